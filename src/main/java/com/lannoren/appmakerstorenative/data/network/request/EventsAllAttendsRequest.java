/*
 * Fetches the attendance answer for one event of a gadget through the service that
 * BaseRetrofitRequest provides. The event is picked by gadget id, event id and a uuid string, and
 * the response comes back as is, with nothing stored locally.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.EventsAllAttendsResponse;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

public class EventsAllAttendsRequest extends BaseRetrofitRequest<EventsAllAttendsResponse> {

    private final long gadgetId;
    private final long eventId;
    private final String uuid;

    public EventsAllAttendsRequest(long gadgetId, long eventId, String uuid) {
        this.gadgetId = gadgetId;
        this.eventId = eventId;
        this.uuid = uuid;
    }

    @Override
    public EventsAllAttendsResponse loadDataFromNetwork() throws Exception {
        return getService().eventsAllAttends(gadgetId, eventId, uuid);
    }
}
