/*
 * Realm-stored picture of a photo gadget, with its id exposed boxed through RealmItem.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import com.google.gson.annotations.SerializedName;
import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.managers.RealmUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A picture of a photo gadget.
 */
public class RealmPhotoItem extends RealmObject implements RealmItem, RealmListItem {

    @PrimaryKey
    private long id;
    @SerializedName("gadget_id")
    private long gadgetId;
    private String title;
    private Photo photo;

    @Override
    public Long getId() {
        // Boxed to fit RealmItem.getId.
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Photo getPhoto() {
        return photo;
    }

    @Override
    public void deleteCascade() {
        // Delete the photo first: after deleteFromRealm this object is invalid and its photo field
        // can no longer be read.
        RealmUtils.deleteNotNull(photo);
        deleteFromRealm();
    }
}
