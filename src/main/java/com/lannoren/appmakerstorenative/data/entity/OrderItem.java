package com.lannoren.appmakerstorenative.data.entity;

/** One line of a take-away cart or order. */
public class OrderItem {

    private String name;

    public String getName() {
        return name;
    }
}
