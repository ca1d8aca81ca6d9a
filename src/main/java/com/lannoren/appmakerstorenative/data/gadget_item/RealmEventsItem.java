/*
 * An event stored in Realm: the server JSON fills its fields, setGadgetId links it to its gadget,
 * and deleteCascade removes it together with its photo.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** An event of the events (guest list) gadget. */
public class RealmEventsItem extends RealmObject implements RealmItem, RealmListItem {
    @PrimaryKey
    private long id;
    @SerializedName("gadget_id")
    private long gadgetId;
    private String name;
    private String description;
    private Photo photo;
    private String address;
    @SerializedName("start_at")
    private long startAt;
    @SerializedName("auto_approve")
    private boolean isAutoApprove;
    @SerializedName("attends_count")
    private int attendsCount;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void deleteCascade() {
        // The photo is deleted first, because the event's fields can't be read once the event
        // itself has been deleted. An event without a photo skips this step.
        if (photo != null) {
            photo.deleteFromRealm();
        }
        deleteFromRealm();
    }

    /**
     * The only setter: the gadget link can be set after parsing, while every other field comes
     * only from the JSON.
     */
    public void setGadgetId(long gadgetId) {
        this.gadgetId = gadgetId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Photo getPhoto() {
        return photo;
    }

    public String getAddress() {
        return address;
    }

    public long getStartAt() {
        return startAt;
    }

    public boolean isAutoApprove() {
        return isAutoApprove;
    }

    public int getAttendsCount() {
        return attendsCount;
    }

    @Override
    public String toString() {
        // Returns the name, so anything that turns the event into text shows its name; a null name
        // gives null.
        return name;
    }
}
