package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

/** The status label of a take-away product ("New", "Hot", ...). */
public class TakeAwayStatus extends RealmObject {
    private String name;

    public String getName() {
        return name;
    }
}
