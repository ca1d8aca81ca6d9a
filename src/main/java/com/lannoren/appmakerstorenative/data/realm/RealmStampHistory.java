package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** What happened to a stamp card of this device's session: "code" or "geo" (a stamp added) or "clear". */
public class RealmStampHistory extends RealmObject {

    @PrimaryKey
    private long id;
    @SerializedName("gadget_id")
    private long gadgetId;
    private String action;
    /** Seconds. */
    @SerializedName("created_at")
    private long createdAt;

    public void setGadgetId(long gadgetId) {
        this.gadgetId = gadgetId;
    }

    public String getAction() {
        return action;
    }

    public long getCreatedAt() {
        return createdAt;
    }
}
