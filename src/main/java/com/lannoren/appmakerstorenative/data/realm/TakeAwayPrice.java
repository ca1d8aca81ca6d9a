package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

/** A priced size of a take-away product, or one choice of a subproduct group. */
public class TakeAwayPrice extends RealmObject {
    private long id;
    private String name;
    private float price;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }
}
