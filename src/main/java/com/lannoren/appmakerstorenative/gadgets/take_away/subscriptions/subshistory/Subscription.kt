/*
 * Gson model of a subscription from SubsApi; the snake_case keys are mapped by SerializedName, and
 * the other fields use their own names.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subshistory

import com.google.gson.annotations.SerializedName
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem

class Subscription(
        val id: Long,
        val title: String?,
        val quantity: Int?,
        val price: Double?,
        @SerializedName("created_at") val createdAt: String?,
        val status: String?,
        @SerializedName("added_widget_id") val addedWidgetId: Long?,
        val product: RealmTakeAwayItem?,
        val frequency: String?,
        @SerializedName("card_id") val cardId: Long?
)
