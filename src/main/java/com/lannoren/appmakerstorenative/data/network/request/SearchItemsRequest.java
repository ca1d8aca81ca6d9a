package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.SearchItem;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

/** The items of every gadget of the app that match the text (the home screen's search). */
public class SearchItemsRequest extends BaseRetrofitRequest<SearchItem.SearchItemsList> {

    private final String query;

    public SearchItemsRequest(String query) {
        this.query = query;
    }

    @Override
    public SearchItem.SearchItemsList loadDataFromNetwork() throws Exception {
        return getService().getSearchItems(query);
    }
}
