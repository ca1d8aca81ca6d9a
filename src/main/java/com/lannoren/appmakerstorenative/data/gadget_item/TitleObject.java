package com.lannoren.appmakerstorenative.data.gadget_item;

import io.realm.RealmObject;

/** A named choice of a form field (select options, load places and masses). */
public class TitleObject extends RealmObject {
    private String title;

    public String getTitle() {
        return title;
    }
}
