package com.lannoren.appmakerstorenative.gadgets.status.model;

/**
 * A status of the status gadget: its title and its colour (hex, "#rrggbb").
 */
public class Status {

    private String title;
    private String color;

    public Status(String title, String color) {
        this.title = title;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }
}
