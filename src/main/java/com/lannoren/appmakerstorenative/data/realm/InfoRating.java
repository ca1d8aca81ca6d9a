package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class InfoRating extends RealmObject {
    @PrimaryKey
    private long id;

    public long getId() {
        return id;
    }
}
