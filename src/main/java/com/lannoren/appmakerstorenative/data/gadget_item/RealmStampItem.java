package com.lannoren.appmakerstorenative.data.gadget_item;

import com.google.gson.annotations.SerializedName;
import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.data.realm.RealmIssuance;
import com.lannoren.appmakerstorenative.data.realm.RealmStampLocation;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A stamp card of a stamp gadget: "quantity" stamps (or unlimited), given by a code or, for a geo
 * stamp, at one of its locations once every "interval" after the last one (server time, milliseconds).
 * The issuances are those of this device's session.
 */
public class RealmStampItem extends RealmObject {

    @PrimaryKey
    private long id;
    @SerializedName("gadget_id")
    private long gadgetId;
    private String title;
    private String description;
    @SerializedName("issued_message")
    private String issuedMessage;
    private int quantity;
    @SerializedName("is_unlimited")
    private boolean unlimited;
    private Photo photo;
    @SerializedName("last_photo")
    private Photo lastPhoto;
    private RealmList<RealmStampLocation> locations;
    private Double latitude;
    private Double longitude;
    /** Metres around latitude/longitude. */
    private int radius;
    @SerializedName("last_update_millis")
    private long lastUpdateMillis;
    @SerializedName("interval_millis")
    private long intervalMillis;
    /** "days": the next geo stamp comes at the start of its day. */
    private String accuracy;
    private RealmList<RealmIssuance> issuances = new RealmList<>();

    public long getId() {
        return id;
    }

    public long getGadgetId() {
        return gadgetId;
    }

    public void setGadgetId(long gadgetId) {
        this.gadgetId = gadgetId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIssuedMessage() {
        return issuedMessage;
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean isUnlimited() {
        return unlimited;
    }

    public Photo getPhoto() {
        return photo;
    }

    public Photo getLastPhoto() {
        return lastPhoto;
    }

    public RealmList<RealmStampLocation> getLocations() {
        return locations;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public int getRadius() {
        return radius;
    }

    public long getLastUpdateMillis() {
        return lastUpdateMillis;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public RealmList<RealmIssuance> getIssuances() {
        return issuances;
    }
}
