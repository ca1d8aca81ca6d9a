/*
 * Default ErrorRequestListener for AppSpiceManager.execute, tied to an activity for its messages.
 */
package com.lannoren.appmakerstorenative.data.network;

import android.app.Activity;
import android.widget.Toast;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;

/**
 * Shows the server's error (or "no connection") on the activity and ends every request
 * with {@link #onRequestFinished(boolean)}. Subclasses override what they need and call super.
 */
public class BaseErrorRequestListener<T> implements ErrorRequestListener<T> {

    /**
     * May be null: messages are then skipped, but onRequestFinished still runs.
     */
    protected Activity activity;

    public BaseErrorRequestListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(T result) {
        onRequestFinished(true);
    }

    @Override
    public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
        if (activity != null) {
            // The server's message is used only when the body parsed into an ErrorResponse with a
            // non-null error; otherwise a generic toast is shown.
            if (errorResponse != null && errorResponse.error != null) {
                errorResponse.showMultilineError(activity);
            } else {
                Toast.makeText(activity, R.string.error_request_error, Toast.LENGTH_LONG).show();
            }
        }
        onRequestFinished(false);
    }

    @Override
    public void onNoNetwork() {
        if (activity != null) {
            Toast.makeText(activity, R.string.error_no_connection, Toast.LENGTH_LONG).show();
        }
        onRequestFinished(false);
    }

    /**
     * Empty hook: each of the three callbacks calls it once, with true only from onRequestSuccess.
     */
    public void onRequestFinished(boolean success) {
    }
}
