package com.lannoren.appmakerstorenative.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The end user's take-away orders of a period, with their count and total. */
public class TakeAwayOrdersResponse {
    public List<TakeAwayOrder> orders;
    @SerializedName("orders_count")
    public int ordersCount;
    @SerializedName("total_price")
    public double totalPrice;
}
