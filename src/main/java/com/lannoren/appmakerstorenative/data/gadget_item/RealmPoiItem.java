/*
 * Realm-stored point of interest of a gadget, filled by Gson from server JSON; it deletes its own
 * photo before itself and shows its title in list rows.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import com.google.gson.annotations.SerializedName;
import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.managers.RealmUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A point of interest of a POI gadget; the app alerts when the device comes within "radius" metres.
 */
public class RealmPoiItem extends RealmObject implements RealmItem, RealmListItem {

    @PrimaryKey
    private long id;
    @SerializedName("gadget_id")
    private long gadgetId;
    private String title;
    private String description;
    private String address;
    /**
     * Boxed coordinates: null when the server sends none, so check before building a location.
     */
    private Double latitude;
    private Double longitude;
    private int radius;
    private Photo photo;

    @Override
    public Long getId() {
        return id;
    }

    public long getGadgetId() {
        return gadgetId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    /** Metres. */
    public int getRadius() {
        return radius;
    }

    public Photo getPhoto() {
        return photo;
    }

    @Override
    public void deleteCascade() {
        // The photo is removed first, because once deleteFromRealm runs this object is invalid and
        // its photo link can no longer be read.
        RealmUtils.deleteNotNull(photo);
        deleteFromRealm();
    }

    /** The row text of the item list. */
    @Override
    public String toString() {
        // May be null when the item has no title.
        return title;
    }
}
