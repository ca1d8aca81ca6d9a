package com.lannoren.appmakerstorenative.data.gadget_item;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A booking of the booking gadget: the interval it takes (start and end in seconds). */
public class RealmBookingItem extends RealmObject {
    @PrimaryKey
    private long id;
    @SerializedName("gadget_id")
    private long gadgetId;
    @SerializedName("start_at")
    private long startAt;
    @SerializedName("end_at")
    private long endAt;

    public long getStartAt() {
        return startAt;
    }

    public long getEndAt() {
        return endAt;
    }

    public void setGadgetId(long gadgetId) {
        this.gadgetId = gadgetId;
    }
}
