package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/** A field of the end-user profile that the app asks for (key: "email", "phone", "name", ...). */
public class EndUserField extends RealmObject {
    private String key;
    /**
     * A key absent from the JSON reads as false, that is, not obligatory.
     */
    @SerializedName("is_obligatory")
    private boolean isObligatory;

    public String getKey() {
        return key;
    }

    public boolean isObligatory() {
        return isObligatory;
    }
}
