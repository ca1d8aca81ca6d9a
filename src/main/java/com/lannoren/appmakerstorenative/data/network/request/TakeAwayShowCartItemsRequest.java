/*
 * Fetches the cart for a gadget with the current session token, read from SessionToken each time
 * the request runs, and returns it as a TakeAwayOrder.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken;

/** The end user's take-away cart with its items and total. */
public class TakeAwayShowCartItemsRequest extends BaseRetrofitRequest<TakeAwayOrder> {

    private long gadgetId;

    public TakeAwayShowCartItemsRequest(long gadgetId) {
        this.gadgetId = gadgetId;
    }

    @Override
    public TakeAwayOrder loadDataFromNetwork() throws Exception {
        return getService().takeAwayShowCartItems(gadgetId, SessionToken.getSessionToken());
    }
}
