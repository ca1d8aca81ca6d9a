package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

/** A group of extras of a take-away product: one choice when limited, any number otherwise. */
public class SubProduct extends RealmObject {
    private String name;
    private boolean limited;
    private RealmList<TakeAwayPrice> children;

    public String getName() {
        return name;
    }

    public boolean isLimited() {
        return limited;
    }

    public RealmList<TakeAwayPrice> getChildren() {
        return children;
    }
}
