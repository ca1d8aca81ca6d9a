/*
 * Gson's model of an event's attendee list; each Attendee carries the person's id, full name,
 * message, status and photo.
 */
package com.lannoren.appmakerstorenative.data.entity;

import com.lannoren.appmakerstorenative.data.realm.Photo;

import java.util.List;

/** The attendees of an event. */
public class EventsAllAttendsResponse {

    public List<Attendee> attends;

    public static class Attendee {
        public long id;
        public String fullname;
        public String message;
        public String status;
        public Photo photo;
    }
}
