package com.lannoren.appmakerstorenative.data.gadget_item;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** The header of a promo gadget: a picture and an HTML description. */
public class RealmPromoItem extends RealmObject {
    @PrimaryKey
    private long id;
    private String description;
    @SerializedName("original_photo")
    private String originalPhoto;

    public String getDescription() {
        return description;
    }

    public String getOriginalPhoto() {
        return originalPhoto;
    }
}
