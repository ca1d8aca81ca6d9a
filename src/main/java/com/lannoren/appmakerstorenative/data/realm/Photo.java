package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

/**
 * Holds three string variants of one image, original, large and tablet, none derived from another;
 * any may be null.
 */
public class Photo extends RealmObject {
    private String original;
    private String large;
    private String tablet;

    public String getOriginal() {
        return original;
    }

    public String getTablet() {
        return tablet;
    }

    public String getLarge() {
        return large;
    }
}
