package com.lannoren.appmakerstorenative.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TakeAwayOrder {

    @SerializedName("total_price")
    private double totalPrice;
    public List<OrderItem> items;

    public double getTotalPrice() {
        return totalPrice;
    }

    public List<OrderItem> getItems() {
        return items;
    }
}
