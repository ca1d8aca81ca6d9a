package com.lannoren.appmakerstorenative.data.realm;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** How far the device's clock is ahead of the server's (milliseconds), from the last stamp answer. */
public class ServerCorrelation extends RealmObject {

    @PrimaryKey
    private long id;
    private long millis;

    public ServerCorrelation() {
    }

    public ServerCorrelation(long millis) {
        this.millis = millis;
    }

    public static long getInMillis(Realm realm) {
        ServerCorrelation correlation = realm.where(ServerCorrelation.class).findFirst();
        return correlation == null ? 0 : correlation.millis;
    }
}
