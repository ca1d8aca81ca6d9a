/*
 * A goods product kept in Realm with its name, description, link and photo. It is read through
 * getters and removed together with its photo by deleteCascade.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import com.google.gson.annotations.SerializedName;
import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.managers.RealmUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A product of a goods gadget, with a link to where it is sold.
 */
public class RealmGoodsItem extends RealmObject implements RealmItem, RealmListItem {

    @PrimaryKey
    private long id;
    @SerializedName("gadget_id")
    private long gadgetId;
    private String name;
    private String description;
    private String link;
    private Photo photo;

    /**
     * Boxes the primitive id into the Long that the overridden method returns.
     */
    @Override
    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public Photo getPhoto() {
        return photo;
    }

    @Override
    public void deleteCascade() {
        // The photo goes first, because the product's photo field can't be read after the product
        // itself has been deleted from Realm.
        RealmUtils.deleteNotNull(photo);
        deleteFromRealm();
    }

    /** The row text of the item list. */
    @Override
    public String toString() {
        return name;
    }
}
