package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

/**
 * Pairs a title with a description in a Realm object, read through getters only.
 */
public class Info extends RealmObject {
    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
