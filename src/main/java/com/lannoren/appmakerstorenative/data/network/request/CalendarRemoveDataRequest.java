/*
 * Deletes one calendar entry of a gadget by id, sending the id to the service as text (40 as
 * "40"). The Void result is passed back as given.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

public class CalendarRemoveDataRequest extends BaseRetrofitRequest<Void> {

    private final long gadgetId;
    private final long id;

    public CalendarRemoveDataRequest(long gadgetId, long id) {
        this.gadgetId = gadgetId;
        this.id = id;
    }

    @Override
    public Void loadDataFromNetwork() throws Exception {
        return getService().calendarRemoveData(gadgetId, String.valueOf(id));
    }
}
