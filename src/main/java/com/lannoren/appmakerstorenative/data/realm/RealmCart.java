package com.lannoren.appmakerstorenative.data.realm;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A take-away cart line kept on the device: how many of one product (id = the product's id) are in the cart.
 */
public class RealmCart extends RealmObject {

    @PrimaryKey
    private long id;
    private long gadgetId;
    private int quantity;

    public RealmCart() {
    }

    public RealmCart(long id, long gadgetId) {
        this.id = id;
        this.gadgetId = gadgetId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /** Empties the cart (on logout and after a payment). */
    public static void clear() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.delete(RealmCart.class));
        }
    }
}
