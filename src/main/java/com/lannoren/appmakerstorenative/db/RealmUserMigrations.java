/*
 * Realm migration for the user realm whose migrate body is empty, so it changes no data between
 * schema versions.
 */
package com.lannoren.appmakerstorenative.db;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class RealmUserMigrations implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
