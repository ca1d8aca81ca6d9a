package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

/**
 * One choice of a drop-down: id, display text and a float price, read through getters only.
 */
public class TADropDownOption extends RealmObject {
    private long id;
    private String option;
    private float price;

    public long getId() {
        return id;
    }

    public String getOption() {
        return option;
    }

    public float getPrice() {
        return price;
    }
}
