package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A place where a geo stamp is given: within "radius" metres of it. */
public class RealmStampLocation extends RealmObject {

    @PrimaryKey
    private long id;
    private String address;
    private double latitude;
    private double longitude;
    private int radius;

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getRadius() {
        return radius;
    }
}
