/*
 * Submits the cart for processing as form fields and returns null whatever the service answers.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import java.util.HashMap;
import java.util.Map;

import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken;

/** Turns the cart into an order to be paid with the chosen payment type. */
public class TakeAwayProcessCartRequest extends BaseRetrofitRequest<Void> {

    private long gadgetId;
    private String paymentType;

    public TakeAwayProcessCartRequest(long gadgetId, String paymentType) {
        this.gadgetId = gadgetId;
        this.paymentType = paymentType;
    }

    @Override
    public Void loadDataFromNetwork() throws Exception {
        Map<String, String> fields = new HashMap<>();
        // The map holds exactly two fields. The token is read from SessionToken at run time.
        fields.put("api_session_token", SessionToken.getSessionToken());
        fields.put("payment_type", paymentType);
        getService().takeAwayProcessOrder(gadgetId, fields);
        // Any result of takeAwayProcessOrder is discarded, so failures reach the caller only as
        // exceptions.
        return null;
    }
}
