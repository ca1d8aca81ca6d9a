package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmPromoContent extends RealmObject {
    @PrimaryKey
    private long id;
}
