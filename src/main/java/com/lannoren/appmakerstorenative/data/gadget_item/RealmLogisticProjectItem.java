/*
 * Realm wrapper holding one RealmProjectItem, read through its only getter.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import io.realm.RealmObject;

public class RealmLogisticProjectItem extends RealmObject {
    private RealmProjectItem project;

    public RealmProjectItem getProject() {
        return project;
    }
}
