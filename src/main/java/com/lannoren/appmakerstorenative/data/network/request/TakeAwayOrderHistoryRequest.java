/*
 * Fetches the order history for one period string and returns the server's orders response. No
 * gadget id or session token is passed from here.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrdersResponse;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

/** The end user's take-away orders of a period ("week", "month", "year"). */
public class TakeAwayOrderHistoryRequest extends BaseRetrofitRequest<TakeAwayOrdersResponse> {

    private String period;

    public TakeAwayOrderHistoryRequest(String period) {
        this.period = period;
    }

    @Override
    public TakeAwayOrdersResponse loadDataFromNetwork() throws Exception {
        return getService().getOrderHistory(period);
    }
}
