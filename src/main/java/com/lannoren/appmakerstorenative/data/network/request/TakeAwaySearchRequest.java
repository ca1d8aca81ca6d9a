/*
 * Runs a text search over take-away products through a different overload of
 * getTakeAwayGadgetItems than the category listing, without a gadget or category id.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayGadgetItemWrapper;

/** The products of every shop of the app whose name holds the text. */
public class TakeAwaySearchRequest extends BaseRetrofitRequest<TakeAwayGadgetItemWrapper> {

    private final Integer page;
    private final String query;

    public TakeAwaySearchRequest(Integer page, String query) {
        this.page = page;
        this.query = query;
    }

    @Override
    public TakeAwayGadgetItemWrapper loadDataFromNetwork() throws Exception {
        // The middle argument is always null, and page is boxed, so it may be null too.
        return getService().getTakeAwayGadgetItems(page, null, query);
    }
}
