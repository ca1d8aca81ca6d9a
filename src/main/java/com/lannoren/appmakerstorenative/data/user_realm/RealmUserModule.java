/*
 * Groups exactly the eight listed model classes into one Realm module, so a Realm configuration
 * that uses this module includes only these classes in its schema and no others.
 */
package com.lannoren.appmakerstorenative.data.user_realm;

import com.lannoren.appmakerstorenative.data.realm.EndUserCustomField;
import com.lannoren.appmakerstorenative.data.realm.Photo;

import io.realm.annotations.RealmModule;

@RealmModule(
        classes = {
                SessionToken.class,
                UserToken.class,
                RealmUser.class,
                EndUserCustomField.class,
                Points.class,
                PointDetails.class,
                Photo.class,
                BookingFields.class
        }
)
public class RealmUserModule {
}
