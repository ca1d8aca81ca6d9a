package com.lannoren.appmakerstorenative.data.gadget_item;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A link of a links gadget: a web page shown in the app.
 */
public class RealmLinksItem extends RealmObject implements RealmItem, RealmListItem {

    @PrimaryKey
    private long id;
    @SerializedName("gadget_id")
    private long gadgetId;
    private String title;
    private String url;
    @SerializedName("hide_go_button")
    private boolean hideGoButton;

    @Override
    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHideGoButton() {
        return hideGoButton;
    }

    @Override
    public void deleteCascade() {
        deleteFromRealm();
    }

    /** The row text of the item list. */
    @Override
    public String toString() {
        return title;
    }
}
