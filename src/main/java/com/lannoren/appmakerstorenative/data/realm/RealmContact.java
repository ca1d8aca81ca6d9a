package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/** A contact of an information item: an e-mail, phone or link with its label. */
public class RealmContact extends RealmObject {
    private long id;
    @SerializedName("item_type")
    private String itemType;
    private String label;
    private String value;

    public long getId() {
        return id;
    }

    public String getItemType() {
        return itemType;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
