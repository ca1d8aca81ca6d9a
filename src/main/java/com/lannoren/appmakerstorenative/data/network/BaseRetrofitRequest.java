package com.lannoren.appmakerstorenative.data.network;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

/**
 * A call of {@link LannorenApi} run by {@link AppSpiceManager}, which gives it the api it was
 * started with ({@link #getService()}). Not retried: most calls change data on the server.
 */
public abstract class BaseRetrofitRequest<T> extends RetrofitSpiceRequest<T, LannorenApi> {

    @SuppressWarnings("unchecked")
    public BaseRetrofitRequest() {
        super((Class<T>) Object.class, LannorenApi.class);
        setRetryPolicy(null);
    }

    @Override
    public abstract T loadDataFromNetwork() throws Exception;
}
