package com.lannoren.appmakerstorenative.data.network;

import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;

/**
 * Result of a request run by {@link AppSpiceManager}, with the server's error body:
 * an HTTP error comes with its status code and the parsed {@link ErrorResponse}
 * (empty when the body is none), no connection to the server comes as {@link #onNoNetwork()}.
 */
public interface ErrorRequestListener<T> {

    void onRequestSuccess(T result);

    void onRequestFailure(int statusCode, ErrorResponse errorResponse);

    void onNoNetwork();
}
