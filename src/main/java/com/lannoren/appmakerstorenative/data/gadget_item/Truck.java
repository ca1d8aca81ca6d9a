/*
 * A truck kept in Realm and filled by Gson with its id, status and registration number
 * (reg_number); only getters exist, and id is not a primary key.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Truck extends RealmObject {
    private long id;
    private String status;
    @SerializedName("reg_number")
    private String regNumber;

    public long getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getRegNumber() {
        return regNumber;
    }
}
