/*
 * Stores, per gadget id (the primary key, read from the JSON key "gadget_id"), how many points are
 * still available for that gadget.
 */
package com.lannoren.appmakerstorenative.data.user_realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PointDetails extends RealmObject {
    @PrimaryKey
    @SerializedName("gadget_id")
    private long gadgetId;
    private int available;

    public int getAvailable() {
        return available;
    }
}
