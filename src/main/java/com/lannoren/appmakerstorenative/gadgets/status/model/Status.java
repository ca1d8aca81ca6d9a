package com.lannoren.appmakerstorenative.gadgets.status.model;

/**
 * A status of the status gadget: its id, its title and its colour (hex, "#rrggbb").
 */
public class Status {

    private long id;
    private String title;
    private String color;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }
}
