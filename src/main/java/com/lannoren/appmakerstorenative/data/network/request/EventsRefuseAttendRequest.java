/*
 * Tells the service that the given uuid refuses to attend one event of a gadget and returns the
 * server's response object unchanged. It uses the same gadget, event and uuid parameters as the
 * other event attendance requests.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.EventsRefuseAttendResponse;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

public class EventsRefuseAttendRequest extends BaseRetrofitRequest<EventsRefuseAttendResponse> {

    private final long gadgetId;
    private final long eventId;
    private final String uuid;

    public EventsRefuseAttendRequest(long gadgetId, long eventId, String uuid) {
        this.gadgetId = gadgetId;
        this.eventId = eventId;
        this.uuid = uuid;
    }

    @Override
    public EventsRefuseAttendResponse loadDataFromNetwork() throws Exception {
        return getService().eventsRefusedAttend(gadgetId, eventId, uuid);
    }
}
