/*
 * Pays for the cart by sending the Stripe token given at construction together with the session
 * token read at run time. The service's ErrorResponse answer is returned unchanged.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken;

/** Pays the processed cart with a Stripe card token. */
public class TakeAwayStripePurchaseRequest extends BaseRetrofitRequest<ErrorResponse> {

    private long gadgetId;
    private String stripeToken;

    public TakeAwayStripePurchaseRequest(long gadgetId, String stripeToken) {
        this.gadgetId = gadgetId;
        this.stripeToken = stripeToken;
    }

    @Override
    public ErrorResponse loadDataFromNetwork() throws Exception {
        return getService().takeAwayStripePurchase(gadgetId, stripeToken, SessionToken.getSessionToken());
    }
}
