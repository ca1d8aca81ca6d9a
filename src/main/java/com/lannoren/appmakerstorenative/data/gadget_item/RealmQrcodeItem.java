/*
 * Realm-stored QR code entry filled by Gson from server JSON; it keeps a Photo for the code image,
 * a type string and one string field per kind of content, and removes the image together with
 * itself.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import com.google.gson.annotations.SerializedName;
import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.managers.RealmUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A QR code of a QR code gadget: its picture and what it holds (a site, text, e-mail, phone or SMS).
 */
public class RealmQrcodeItem extends RealmObject implements RealmItem, RealmListItem {

    @PrimaryKey
    private long id;
    @SerializedName("gadget_id")
    private long gadgetId;
    private String name;
    /**
     * Owned by this entry: deleteCascade removes it along with the entry.
     */
    private Photo image;
    private String type;
    private String link;
    private String text;
    private String email;
    private String phone;
    /**
     * The SMS target has its own field, separate from phone.
     */
    @SerializedName("sms_phone")
    private String smsPhone;
    @SerializedName("sms_text")
    private String smsText;
    private String description;

    @Override
    public Long getId() {
        // Boxed to satisfy RealmItem.
        return id;
    }

    public String getName() {
        return name;
    }

    public Photo getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public String getText() {
        return text;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getSmsPhone() {
        return smsPhone;
    }

    public String getSmsText() {
        return smsText;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public void deleteCascade() {
        // Image first, since this object's fields cannot be read once deleteFromRealm has run.
        RealmUtils.deleteNotNull(image);
        deleteFromRealm();
    }

    /** The row text of the item list. */
    @Override
    public String toString() {
        // Rows show the name, not a title; null if the server sent none.
        return name;
    }
}
