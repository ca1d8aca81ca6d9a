package com.lannoren.appmakerstorenative.data.network;

/** Result of a request run by {@link AppSpiceManager}: any failure comes as a Throwable. */
public interface RequestListener<T> {

    void onRequestSuccess(T result);

    void onRequestFailure(Throwable throwable);
}
