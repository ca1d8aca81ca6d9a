/*
 * Gson's model of the answer to a cart change: how many lines were added and how many were
 * removed.
 */
package com.lannoren.appmakerstorenative.data.entity;

import com.google.gson.annotations.SerializedName;

public class TakeAwayAddToCartResponse {
    @SerializedName("items_added")
    private int itemsAdded;
    @SerializedName("items_removed")
    private int itemsRemoved;

    public int getItemsAdded() {
        return itemsAdded;
    }

    public int getItemsRemoved() {
        return itemsRemoved;
    }
}
