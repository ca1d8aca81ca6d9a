package com.lannoren.appmakerstorenative.data.gadget_item;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A point of interest of a POI gadget.
 */
public class RealmPoiItem extends RealmObject {

    @PrimaryKey
    private long id;
    @SerializedName("gadget_id")
    private long gadgetId;
}
