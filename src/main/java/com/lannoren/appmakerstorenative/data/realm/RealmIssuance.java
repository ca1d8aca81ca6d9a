package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A stamp given on a card; a cleared one no longer counts. */
public class RealmIssuance extends RealmObject {

    @PrimaryKey
    private long id;
    @SerializedName("is_cleared")
    private boolean isCleared;
}
