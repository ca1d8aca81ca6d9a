/*
 * A service of a booking gadget kept in Realm; Gson reads interval_minutes into intervalMinutes,
 * and only the name and that interval have getters.
 */
package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class BookingService extends RealmObject {
    private long id;
    private String name;
    @SerializedName("interval_minutes")
    private int intervalMinutes;

    public String getName() {
        return name;
    }

    public int getIntervalMinutes() {
        return intervalMinutes;
    }
}
