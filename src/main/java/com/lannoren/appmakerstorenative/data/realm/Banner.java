package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A home-screen banner: a picture that opens a link (type null or "url") or a gadget, or one of
 * its items (itemId > 0; type "item" picks the item screen).
 */
public class Banner extends RealmObject {

    private String type;
    private String url;
    private Photo image;
    @SerializedName("gadget_id")
    private long gadgetId;
    @SerializedName("gadget_key")
    private String gadgetKey;
    @SerializedName("item_id")
    private long itemId;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public Photo getImage() {
        return image;
    }

    public long getGadgetId() {
        return gadgetId;
    }

    public String getGadgetKey() {
        return gadgetKey;
    }

    public long getItemId() {
        return itemId;
    }
}
