package com.lannoren.appmakerstorenative.data.realm;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A take-away cart line kept on the device.
 */
public class RealmCart extends RealmObject {

    @PrimaryKey
    private long id;

    /** Empties the cart (on logout and after a payment). */
    public static void clear() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.delete(RealmCart.class));
        }
    }
}
