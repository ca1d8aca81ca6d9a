/*
 * Registers an attendee for a gadget by sending the caller's map of form fields as given. The
 * result is Void, so a caller learns only whether the call succeeded or threw.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

import java.util.HashMap;

public class EventsCreateAttendeeRequest extends BaseRetrofitRequest<Void> {

    private final long gadgetId;
    private final HashMap<String, String> fields;

    public EventsCreateAttendeeRequest(long gadgetId, HashMap<String, String> fields) {
        this.gadgetId = gadgetId;
        this.fields = fields;
    }

    @Override
    public Void loadDataFromNetwork() throws Exception {
        return getService().eventsCreateAttendee(gadgetId, fields);
    }
}
