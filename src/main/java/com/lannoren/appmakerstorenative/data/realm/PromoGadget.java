/*
 * The group is kept in Realm under its primary key id and is reached through RealmPromoContent's
 * gadgets list. Its items link to stored RealmTakeAwayItem objects.
 */
package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A take-away gadget's group on a promo gadget: its id, title, currency and promoted products. */
public class PromoGadget extends RealmObject {
    @PrimaryKey
    private long id;
    private String title;
    /**
     * Maps currency_symbol to currencySymbol, one symbol for every item in the group.
     */
    @SerializedName("currency_symbol")
    private String currencySymbol;
    private RealmList<RealmTakeAwayItem> items;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    /**
     * Returns the list itself, not a copy. On a managed object, changes to it need a Realm write
     * transaction.
     */
    public RealmList<RealmTakeAwayItem> getItems() {
        return items;
    }
}
