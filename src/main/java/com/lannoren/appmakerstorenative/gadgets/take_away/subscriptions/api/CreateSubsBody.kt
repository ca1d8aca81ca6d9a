package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api

import com.google.gson.annotations.SerializedName

/** What a subscription is made or changed with. */
class CreateSubsBody(
        @SerializedName("product_id") val productId: Long,
        @SerializedName("added_widget_id") val addedWidgetId: Long,
        val quantity: Int,
        val frequency: String?,
        @SerializedName("card_id") val cardId: Long?
)
