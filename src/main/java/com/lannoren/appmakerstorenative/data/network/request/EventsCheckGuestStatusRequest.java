/*
 * Asks the service for the guest status of one uuid at one event of a gadget and returns the
 * server's list wrapper unchanged, with no local storage.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.EventsCheckGuestStatusResponse.EventsCheckGuestStatusResponseList;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

public class EventsCheckGuestStatusRequest extends BaseRetrofitRequest<EventsCheckGuestStatusResponseList> {

    private final long gadgetId;
    private final long eventId;
    private final String uuid;

    public EventsCheckGuestStatusRequest(long gadgetId, long eventId, String uuid) {
        this.gadgetId = gadgetId;
        this.eventId = eventId;
        this.uuid = uuid;
    }

    @Override
    public EventsCheckGuestStatusResponseList loadDataFromNetwork() throws Exception {
        // The values go through in the order gadget, event, uuid. gadgetId and eventId are both
        // long, so swapping them would still compile.
        return getService().eventsCheckGuestStatus(gadgetId, eventId, uuid);
    }
}
