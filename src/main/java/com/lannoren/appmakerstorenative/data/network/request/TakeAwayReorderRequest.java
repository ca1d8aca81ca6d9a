package com.lannoren.appmakerstorenative.data.network.request;

import com.google.gson.JsonObject;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

/** Fills the end user's cart again with the lines of a placed order; the answer is the new cart. */
public class TakeAwayReorderRequest extends BaseRetrofitRequest<TakeAwayOrder> {

    private long gadgetId;
    private long orderId;

    public TakeAwayReorderRequest(long gadgetId, long orderId) {
        this.gadgetId = gadgetId;
        this.orderId = orderId;
    }

    @Override
    public TakeAwayOrder loadDataFromNetwork() throws Exception {
        return getService().takeAwayReorder(gadgetId, orderId, new JsonObject());
    }
}
