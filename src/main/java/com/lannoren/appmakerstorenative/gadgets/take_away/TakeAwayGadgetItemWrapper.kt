/*
 * Gson body of a take-away list request: one page of items and the total page count.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.google.gson.annotations.SerializedName

class TakeAwayGadgetItemWrapper(
        val items: List<RealmTakeAwayItem>,
        @SerializedName("total_pages_count") val totalPagesCount: Int
)
