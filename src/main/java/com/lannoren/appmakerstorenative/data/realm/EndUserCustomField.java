package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

public class EndUserCustomField extends RealmObject {
    private long id;
    private String title;
    private String value;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
