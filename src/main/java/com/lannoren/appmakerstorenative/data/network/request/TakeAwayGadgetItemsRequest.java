/*
 * Fetches one page of a take-away category through the service and returns the wrapper unchanged.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayGadgetItemWrapper;

/** A page of a take-away category's products (load "items") or subcategories (load "categories"); category 0 is the shop's root. */
public class TakeAwayGadgetItemsRequest extends BaseRetrofitRequest<TakeAwayGadgetItemWrapper> {

    private final long gadgetId;
    private final long categoryId;
    /**
     * Boxed Integers, so null paging values can be forwarded as they are.
     */
    private final Integer itemsPerPage;
    private final Integer page;
    private final String load;

    public TakeAwayGadgetItemsRequest(long gadgetId, long categoryId, Integer itemsPerPage, Integer page, String load) {
        this.gadgetId = gadgetId;
        this.categoryId = categoryId;
        this.itemsPerPage = itemsPerPage;
        this.page = page;
        this.load = load;
    }

    @Override
    public TakeAwayGadgetItemWrapper loadDataFromNetwork() throws Exception {
        // Note the order: page goes before itemsPerPage in this call, the reverse of the
        // constructor's parameters.
        return getService().getTakeAwayGadgetItems(gadgetId, categoryId, page, itemsPerPage, "", "", load);
    }
}
