/*
 * A blog post stored in Realm and read through getters. deleteCascade removes it from the database
 * together with its photo.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import com.google.gson.annotations.SerializedName;
import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.managers.RealmUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A post of a blog gadget.
 */
public class RealmBlogItem extends RealmObject implements RealmItem, RealmListItem {

    @PrimaryKey
    private long id;
    @SerializedName("gadget_id")
    private long gadgetId;
    private String title;
    @SerializedName("list_title")
    private String listTitle;
    private String body;
    private Photo photo;
    @SerializedName("created_at")
    private long createdAt;
    @SerializedName("comments_allowed")
    private boolean commentsAllowed;

    @Override
    public Long getId() {
        // Boxes the primitive id into the Long that the overridden method declares.
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getListTitle() {
        return listTitle;
    }

    public String getBody() {
        return body;
    }

    public String getOriginalPhoto() {
        // Returns null when the post has no photo, rather than failing on the missing object.
        return photo == null ? null : photo.getOriginal();
    }

    /** Seconds since 1970. */
    public long getCreatedAt() {
        return createdAt;
    }

    public boolean isCommentsAllowed() {
        return commentsAllowed;
    }

    @Override
    public void deleteCascade() {
        // The photo is removed before the post, because after deleteFromRealm the post is no
        // longer valid and its photo field can't be read.
        RealmUtils.deleteNotNull(photo);
        deleteFromRealm();
    }
}
