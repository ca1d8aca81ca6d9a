package com.lannoren.appmakerstorenative.data.gadget_item;

import io.realm.RealmList;
import io.realm.RealmObject;

/** The logistics data of a form field: the customers (with projects) or the supplier (with trucks). */
public class RealmObjectValue extends RealmObject {
    private RealmList<RealmCustomerItem> customers;
    private RealmSupplierItem supplier;

    public RealmList<RealmCustomerItem> getCustomers() {
        return customers;
    }

    public RealmSupplierItem getSupplier() {
        return supplier;
    }
}
