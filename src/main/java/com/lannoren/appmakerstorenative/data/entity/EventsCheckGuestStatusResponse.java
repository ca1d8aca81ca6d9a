package com.lannoren.appmakerstorenative.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** This device's attendance of an event: "pending", "approved" or "refused". */
public class EventsCheckGuestStatusResponse {

    @SerializedName("event_id")
    public long eventId;
    public String status;

    public static class EventsCheckGuestStatusResponseList extends ArrayList<EventsCheckGuestStatusResponse> {
    }
}
