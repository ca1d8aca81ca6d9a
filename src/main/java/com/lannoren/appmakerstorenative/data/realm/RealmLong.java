package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

/**
 * Wraps one long in a Realm object so lists of ids can be stored as RealmList<RealmLong>; the
 * no-argument constructor leaves value at 0.
 */
public class RealmLong extends RealmObject {
    private long value;

    public RealmLong() {
    }

    public RealmLong(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
