package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Holds the order_submitted text as orderSubmitted, read through its one getter; null when absent.
 */
public class SettingsTexts extends RealmObject {
    @SerializedName("order_submitted")
    private String orderSubmitted;

    public String getOrderSubmitted() {
        return orderSubmitted;
    }
}
