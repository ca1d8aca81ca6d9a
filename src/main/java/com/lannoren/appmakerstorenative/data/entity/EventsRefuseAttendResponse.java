package com.lannoren.appmakerstorenative.data.entity;

/** The attendance after declining: its status ("refused"). */
public class EventsRefuseAttendResponse {

    public String status;
}
