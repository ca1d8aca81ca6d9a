package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

/**
 * Declares a Realm object with no fields or methods of its own.
 */
public class Setting extends RealmObject {
}
