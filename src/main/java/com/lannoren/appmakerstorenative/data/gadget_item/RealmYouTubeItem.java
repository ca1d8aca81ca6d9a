package com.lannoren.appmakerstorenative.data.gadget_item;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An entry of a YouTube gadget: one video ("url_type" video, its "movie_key") or one channel
 * ("url_type" channel, its name or id in "channel").
 */
public class RealmYouTubeItem extends RealmObject implements RealmItem, RealmListItem {

    @PrimaryKey
    private long id;
    @SerializedName("gadget_id")
    private long gadgetId;
    private String title;
    @SerializedName("url_type")
    private String urlType;
    private String channel;
    @SerializedName("movie_key")
    private String movieKey;

    @Override
    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getChannel() {
        return channel;
    }

    public String getMovieKey() {
        return movieKey;
    }

    @Override
    public void deleteCascade() {
        deleteFromRealm();
    }

    /** The row text of the channel list. */
    @Override
    public String toString() {
        return title;
    }
}
