package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.gadgets.stamp.StampResponse;

/** The stamp cards of this device's session (its Android ID), kept in Realm for the stamp screen. */
public class StampItemsRequest extends BaseRetrofitRequest<StampResponse> {

    private final String sessionId;
    private final long gadgetId;

    public StampItemsRequest(String sessionId, long gadgetId) {
        this.sessionId = sessionId;
        this.gadgetId = gadgetId;
    }

    @Override
    public StampResponse loadDataFromNetwork() throws Exception {
        StampResponse response = getService().getStampItems(gadgetId, sessionId);
        response.save(gadgetId);
        return response;
    }
}
