package com.lannoren.appmakerstorenative.data.entity;

import java.util.ArrayList;

public class EventsCheckGuestStatusResponse {

    public static class EventsCheckGuestStatusResponseList extends ArrayList<EventsCheckGuestStatusResponse> {
    }
}
