/*
 * Stores one feed entry as a Realm object keyed by id, mapping snake_case JSON keys onto its
 * fields. It implements RealmItem and RealmListItem, so shared list and storage code can show its
 * id, texts and picture and delete it. It owns no child objects, so deletion removes only the
 * entry.
 */
package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmListItem;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An entry of an RSS (news or podcast) feed gadget; "url" is its episode file, of type "mime_type".
 */
public class RssItem extends RealmObject implements RealmItem, RealmListItem {

    @PrimaryKey
    private long id;
    @SerializedName("gadget_id")
    private long gadgetId;
    private String title;
    private String description;
    private String picture;
    private String url;
    @SerializedName("mime_type")
    private String mimeType;
    /**
     * Maps published_at to publishedAt, kept as a long count.
     */
    @SerializedName("published_at")
    private long publishedAt;
    /**
     * The JSON key is_favorite fills a field named favorite, read through isFavorite.
     */
    @SerializedName("is_favorite")
    private boolean favorite;

    /**
     * Boxes the primitive id, so the result is never null.
     */
    @Override
    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }

    /** Seconds since 1970. */
    public long getPublishedAt() {
        return publishedAt;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * Removes only this object, since it links to no owned children. It must run inside a write
     * transaction.
     */
    @Override
    public void deleteCascade() {
        deleteFromRealm();
    }
}
