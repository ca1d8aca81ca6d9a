/*
 * Holds one string as a Realm object, set through the constructor and read back with getValue.
 */
package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

public class RealmString extends RealmObject {
    private String value;

    /**
     * Realm needs this empty constructor to create instances itself.
     */
    public RealmString() {
    }

    public RealmString(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
