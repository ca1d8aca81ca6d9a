/*
 * An extra field of an order form kept in Realm: its id, its title and whether it is obligatory
 * (JSON is_obligatory), all read-only.
 */
package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class CustomOrderField extends RealmObject {
    private long id;
    private String title;
    @SerializedName("is_obligatory")
    private boolean isObligatory;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isObligatory() {
        return isObligatory;
    }
}
