package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subscriptiondetails.multi_card_support

/** A payment card the end user keeps for subscriptions: only its brand and last digits come back. */
class Card(val id: Long, val brand: String?, val last4: String?) {
    override fun toString(): String = "$brand •••• $last4"
}
