package com.lannoren.appmakerstorenative.gadgets.poi;

import com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A geofence registered with the location service around a point of interest; its id is the
 * point's id, which is also the geofence's request id.
 */
public class PoiStoredGeofence extends RealmObject {

    @PrimaryKey
    private long id;
    private long gadgetId;
    private String title;
    private double latitude;
    private double longitude;
    private int radius;

    public PoiStoredGeofence() {
    }

    public PoiStoredGeofence(RealmPoiItem item) {
        id = item.getId();
        gadgetId = item.getGadgetId();
        title = item.getTitle();
        latitude = item.getLatitude();
        longitude = item.getLongitude();
        radius = item.getRadius();
    }

    public long getId() {
        return id;
    }

    public long getGadgetId() {
        return gadgetId;
    }

    public String getTitle() {
        return title;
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
