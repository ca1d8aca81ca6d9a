/*
 * Fetches the tabs of one take-away gadget. The constructor fixes the gadget id, and
 * loadDataFromNetwork passes it to the service's getTakeAwayTabsItems and returns the
 * TakeAwayTabsGadgetItems the service yields.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems;

/** The tabs of the shop's product list. */
public class TakeAwayTabsRequest extends BaseRetrofitRequest<TakeAwayTabsGadgetItems> {

    private final long gadgetId;

    public TakeAwayTabsRequest(long gadgetId) {
        this.gadgetId = gadgetId;
    }

    @Override
    public TakeAwayTabsGadgetItems loadDataFromNetwork() throws Exception {
        return getService().getTakeAwayTabsItems(gadgetId);
    }
}
