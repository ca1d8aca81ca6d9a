package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A video uploaded to a channel a gadget names, kept to show again; "uploaded" is its publish time in ms.
 */
public class YouTubeChannelVideo extends RealmObject {

    /** The channel name and the video key. */
    @PrimaryKey
    private String id;
    private String channelName;
    private String videoKey;
    private String videoTitle;
    private long uploaded;

    public void setId(String id) {
        this.id = id;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setUploaded(long uploaded) {
        this.uploaded = uploaded;
    }
}
