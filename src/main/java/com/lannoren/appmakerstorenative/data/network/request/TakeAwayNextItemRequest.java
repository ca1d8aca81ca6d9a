/*
 * Steps from one product to its neighbour by passing a direction string along with the product id.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

/** The product after (or before) this one in its category; 404 at the end. */
public class TakeAwayNextItemRequest extends BaseRetrofitRequest<RealmTakeAwayItem> {

    private final long gadgetId;
    private final long itemId;
    private final boolean isNext;

    public TakeAwayNextItemRequest(long gadgetId, long itemId, boolean isNext) {
        this.gadgetId = gadgetId;
        this.itemId = itemId;
        this.isNext = isNext;
    }

    @Override
    public RealmTakeAwayItem loadDataFromNetwork() throws Exception {
        // true sends "next" and false sends "prev". For example, isNext false from item 12 asks
        // for the product before item 12.
        return getService().getTakeAwayNextItem(gadgetId, itemId, isNext ? "next" : "prev");
    }
}
