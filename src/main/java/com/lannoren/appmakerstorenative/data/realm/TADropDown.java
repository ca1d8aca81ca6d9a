package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Describes one drop-down of a take-away checkout: id, name, its options and two flags mapped from
 * snake_case JSON keys. It is read through getters only, and the getter returns the options list
 * itself.
 */
public class TADropDown extends RealmObject {
    private long id;
    private String name;
    private RealmList<TADropDownOption> options;
    /**
     * is_delivery_related and is_obligatory are independent flags, so a drop-down can be either,
     * both or neither.
     */
    @SerializedName("is_delivery_related")
    private boolean isDeliveryRelated;
    @SerializedName("is_obligatory")
    private boolean isObligatory;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public RealmList<TADropDownOption> getOptions() {
        return options;
    }

    public boolean isDeliveryRelated() {
        return isDeliveryRelated;
    }

    public boolean isObligatory() {
        return isObligatory;
    }
}
