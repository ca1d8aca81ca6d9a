package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Keeps an ordered list of RealmString values under order; the getter returns that list itself.
 */
public class SettingsObligatoryFields extends RealmObject {
    private RealmList<RealmString> order;

    public RealmList<RealmString> getOrder() {
        return order;
    }
}
