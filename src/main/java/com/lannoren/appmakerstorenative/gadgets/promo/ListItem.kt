package com.lannoren.appmakerstorenative.gadgets.promo

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.data.realm.PromoGadget

/** A row of the promo list: a product of the group, or (no product) the group's header. */
class ListItem(val promoItem: RealmTakeAwayItem?, val gadget: PromoGadget)
