package com.lannoren.appmakerstorenative.data.gadget_item;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmInformationItem extends RealmObject {
    @PrimaryKey
    private long id;

    public long getId() {
        return id;
    }
}
