/*
 * Confirms an order by sending the PayPal payment id with the session token read at run time. The
 * service's ErrorResponse answer is returned unchanged.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken;

/** Confirms the processed cart with the id of a PayPal payment. */
public class TakeAwayProcessPaypalCartRequest extends BaseRetrofitRequest<ErrorResponse> {

    private long gadgetId;
    private String paymentId;

    public TakeAwayProcessPaypalCartRequest(long gadgetId, String paymentId) {
        this.gadgetId = gadgetId;
        this.paymentId = paymentId;
    }

    @Override
    public ErrorResponse loadDataFromNetwork() throws Exception {
        return getService().takeAwayConfirmPaypalOrder(gadgetId, paymentId, SessionToken.getSessionToken());
    }
}
