/*
 * Fetches a single take-away product of a gadget by id and returns it as the service gives it.
 * Unlike the create and update requests, nothing is copied into Realm here.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

/** One take-away product by its id. */
public class TakeAwayItemRequest extends BaseRetrofitRequest<RealmTakeAwayItem> {

    private final long gadgetId;
    private final long itemId;

    public TakeAwayItemRequest(long gadgetId, long itemId) {
        this.gadgetId = gadgetId;
        this.itemId = itemId;
    }

    @Override
    public RealmTakeAwayItem loadDataFromNetwork() throws Exception {
        return getService().getTakeAwayGadgetItem(gadgetId, itemId);
    }
}
