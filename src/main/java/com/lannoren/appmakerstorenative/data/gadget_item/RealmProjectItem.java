/*
 * A project kept in Realm with its id and name; id has no @PrimaryKey, so Realm does not enforce
 * unique ids.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import io.realm.RealmObject;

public class RealmProjectItem extends RealmObject {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
