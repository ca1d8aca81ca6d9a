/*
 * Pays for the cart with points by sending the gadget id and the current session token, and
 * returns the service's ErrorResponse answer unchanged.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.app.Activity;

import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken;

/** Pays the processed cart with the end user's points. */
public class TakeAwayPointsPurchaseRequest extends BaseRetrofitRequest<ErrorResponse> {

    private long gadgetId;

    public TakeAwayPointsPurchaseRequest(Activity activity, long gadgetId) {
        this.gadgetId = gadgetId;
    }

    @Override
    public ErrorResponse loadDataFromNetwork() throws Exception {
        // The token is read from SessionToken when the request runs, not when it is built.
        return getService().takeAwayPointsPurchase(gadgetId, SessionToken.getSessionToken());
    }
}
