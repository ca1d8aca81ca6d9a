/*
 * Sends the gadget id and the session token, read at run time, to ask for invoice payment, and
 * returns the service's ErrorResponse object unchanged.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken;

/** Orders the processed cart against an invoice. */
public class TakeAwayRequestInvoiceRequest extends BaseRetrofitRequest<ErrorResponse> {

    private long gadgetId;

    public TakeAwayRequestInvoiceRequest(long gadgetId) {
        this.gadgetId = gadgetId;
    }

    @Override
    public ErrorResponse loadDataFromNetwork() throws Exception {
        return getService().takeAwayRequestInvoice(gadgetId, SessionToken.getSessionToken());
    }
}
