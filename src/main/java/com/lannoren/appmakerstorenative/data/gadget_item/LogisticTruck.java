/*
 * Realm object that wraps a single Truck link, which can be read only through getTruck.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import io.realm.RealmObject;

public class LogisticTruck extends RealmObject {
    private Truck truck;

    public Truck getTruck() {
        return truck;
    }
}
