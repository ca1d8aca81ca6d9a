/*
 * Represents one country as a Realm object keyed by id, with its name, phone code and ISO-2 code
 * readable through getters only.
 */
package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A country of the phone-code and address choosers (countries.json; read by CountryDeserializer). */
public class Country extends RealmObject {
    @PrimaryKey
    private long id;
    private String name;
    /**
     * Maps the JSON key phone_code to phoneCode.
     */
    @SerializedName("phone_code")
    private String phoneCode;
    private String iso2;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getIso2() {
        return iso2;
    }

    /**
     * A named subclass keeps the element type Country recoverable by reflection, which a plain
     * ArrayList class token cannot do.
     */
    public static class CountryList extends ArrayList<Country> {
    }
}
