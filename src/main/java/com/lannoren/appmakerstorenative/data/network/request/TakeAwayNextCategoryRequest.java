/*
 * Steps from one category to a neighbouring one by passing a direction string to the service.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

/** The category after (or before) this one among its siblings; 404 at the end. */
public class TakeAwayNextCategoryRequest extends BaseRetrofitRequest<RealmTakeAwayItem> {

    private final long gadgetId;
    private final long categoryId;
    private final boolean isNext;

    public TakeAwayNextCategoryRequest(long gadgetId, long categoryId, boolean isNext) {
        this.gadgetId = gadgetId;
        this.categoryId = categoryId;
        this.isNext = isNext;
    }

    @Override
    public RealmTakeAwayItem loadDataFromNetwork() throws Exception {
        // isNext true sends "next" and false sends "prev". The last argument is always null.
        return getService().getTakeAwayNextCategoryItems(gadgetId, categoryId, isNext ? "next" : "prev", null);
    }
}
