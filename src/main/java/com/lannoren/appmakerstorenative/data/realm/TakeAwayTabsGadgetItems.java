package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TakeAwayTabsGadgetItems extends RealmObject {
    @PrimaryKey
    private long id;
}
