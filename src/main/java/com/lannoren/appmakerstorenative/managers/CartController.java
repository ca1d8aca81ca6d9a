package com.lannoren.appmakerstorenative.managers;

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;
import com.lannoren.appmakerstorenative.data.realm.RealmCart;

import io.realm.Realm;

/** The take-away cart kept on the device (RealmCart): counts per product, changed before the server answers. */
public final class CartController {

    private CartController() {
    }

    /** Adds one of the product to the cart (add) or takes one out; a line at 0 is deleted. */
    public static void addProduct(Realm realm, long gadgetId, RealmTakeAwayItem product, boolean add) {
        if (realm == null || product == null) return;
        realm.executeTransaction(r -> {
            RealmCart line = r.where(RealmCart.class).equalTo("id", product.getId()).findFirst();
            if (line == null) {
                if (!add) return;
                line = r.copyToRealm(new RealmCart(product.getId(), gadgetId));
            }
            line.setQuantity(line.getQuantity() + (add ? 1 : -1));
            if (line.getQuantity() <= 0) {
                line.deleteFromRealm();
            }
        });
    }

    /** Sets the count of a product to what the server's cart holds. */
    public static void setProductCount(Realm realm, long gadgetId, long productId, int count) {
        if (realm == null) return;
        realm.executeTransaction(r -> {
            RealmCart line = r.where(RealmCart.class).equalTo("id", productId).findFirst();
            if (count <= 0) {
                if (line != null) line.deleteFromRealm();
                return;
            }
            if (line == null) {
                line = r.copyToRealm(new RealmCart(productId, gadgetId));
            }
            line.setQuantity(count);
        });
    }

    public static int getTotalProductCount(Realm realm, long gadgetId, long productId) {
        if (realm == null) return 0;
        RealmCart line = realm.where(RealmCart.class)
                .equalTo("gadgetId", gadgetId)
                .equalTo("id", productId)
                .findFirst();
        return line != null ? line.getQuantity() : 0;
    }
}
