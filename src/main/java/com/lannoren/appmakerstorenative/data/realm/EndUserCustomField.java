/*
 * A custom end-user profile field kept in Realm, with its id, title, value and obligatory flag;
 * unlike DeliveryCustomField it has no setter, so value is read-only here.
 */
package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class EndUserCustomField extends RealmObject {
    private long id;
    private String title;
    private String value;
    @SerializedName("is_obligatory")
    private boolean isObligatory;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isObligatory() {
        return isObligatory;
    }
}
