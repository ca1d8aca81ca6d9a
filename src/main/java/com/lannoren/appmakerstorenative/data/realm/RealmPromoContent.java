/*
 * Stores one promo gadget's content in Realm under id: a header item and the list of PromoGadget
 * groups shown below it. gadgetId is mapped from gadget_id but has no getter here.
 */
package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPromoItem;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmPromoContent extends RealmObject {
    @PrimaryKey
    private long id;
    @SerializedName("gadget_id")
    private long gadgetId;
    private RealmPromoItem header;
    private RealmList<PromoGadget> gadgets;

    /**
     * Returns the linked header object itself, or null when the content has none.
     */
    public RealmPromoItem getHeader() {
        return header;
    }

    public RealmList<PromoGadget> getGadgets() {
        return gadgets;
    }
}
