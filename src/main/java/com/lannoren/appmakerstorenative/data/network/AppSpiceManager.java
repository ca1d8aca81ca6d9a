/*
 * Bridges the app's request listeners to RoboSpice: both execute overloads wrap the caller's
 * listener and pass through run, which hands the request its api before queuing it on the bound
 * service. The ErrorRequestListener overload also sorts each failure into no network or a status
 * code with a parsed error body. The stored api is used only after start(api) has been called.
 */
package com.lannoren.appmakerstorenative.data.network;

import android.app.ActivityThread;

import com.lannoren.appmakerstorenative.AMSApplication;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.exception.NoNetworkException;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;

import retrofit.RetrofitError;

/**
 * Runs {@link BaseRetrofitRequest}s off the main thread in {@link AppSpiceService} against the api
 * it was started with, and answers the listeners on the main thread.
 */
public class AppSpiceManager extends SpiceManager {

    /**
     * Set by start(api) and read by run for every request.
     */
    private LannorenApi mApi;

    /**
     * Tells RoboSpice which service to bind.
     */
    public AppSpiceManager() {
        super(AppSpiceService.class);
    }

    /** Binds the service from the application, so it needs no activity. */
    public void start(LannorenApi api) {
        mApi = api;
        start(ActivityThread.currentApplication());
    }

    public <T> void execute(BaseRetrofitRequest<? extends T> request, final RequestListener<T> listener) {
        // Failures reach the caller as the raw SpiceException, unsorted.
        run(request, new com.octo.android.robospice.request.listener.RequestListener<T>() {
            @Override
            public void onRequestSuccess(T result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(SpiceException spiceException) {
                listener.onRequestFailure(spiceException);
            }
        });
    }

    public <T> void execute(BaseRetrofitRequest<? extends T> request, final ErrorRequestListener<T> listener) {
        run(request, new com.octo.android.robospice.request.listener.RequestListener<T>() {
            @Override
            public void onRequestSuccess(T result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(SpiceException spiceException) {
                Throwable cause = spiceException.getCause();
                // Checked before the cause, so RoboSpice's own no-connection check wins; a
                // Retrofit NETWORK error is reported the same way.
                if (spiceException instanceof NoNetworkException) {
                    listener.onNoNetwork();
                } else if (cause instanceof RetrofitError) {
                    RetrofitError error = (RetrofitError) cause;
                    if (error.getKind() == RetrofitError.Kind.NETWORK) {
                        listener.onNoNetwork();
                    } else {
                        // A RetrofitError without a response gives status 0, the same code used
                        // below for failures that are not RetrofitErrors.
                        int statusCode = error.getResponse() != null ? error.getResponse().getStatus() : 0;
                        listener.onRequestFailure(statusCode, getErrorResponse(error));
                    }
                } else {
                    listener.onRequestFailure(0, new ErrorResponse());
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T> void run(BaseRetrofitRequest<? extends T> request,
                         com.octo.android.robospice.request.listener.RequestListener<T> listener) {
        // a request queued before start(api), or on a manager started with a context, runs against the app's api
        request.setService(mApi != null ? mApi : AMSApplication.Companion.get(ActivityThread.currentApplication()).getApiComponent().getApi());
        // The cast only widens the declared result type: whatever the request returns is a T.
        execute((SpiceRequest<T>) request, listener);
    }

    private static ErrorResponse getErrorResponse(RetrofitError error) {
        ErrorResponse errorResponse = null;
        try {
            // An unreadable or mismatched body throws from getBodyAs; the catch turns that into an
            // empty ErrorResponse, so listeners never get null from here.
            errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return errorResponse != null ? errorResponse : new ErrorResponse();
    }
}
