/*
 * Callbacks a promo adapter fires on its host: "more" and cart for a group, a product tap, and
 * plus or minus on a product, with isAdd telling which.
 */
package com.lannoren.appmakerstorenative.gadgets.promo

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.data.realm.PromoGadget

interface OnItemClickListener {
    fun onMoreClicked(gadget: PromoGadget)
    fun onCartClicked(gadget: PromoGadget)
    fun onItemClicked(item: RealmTakeAwayItem)
    fun onAddRemoveItemClicked(gadget: PromoGadget, item: RealmTakeAwayItem, isAdd: Boolean)
}
