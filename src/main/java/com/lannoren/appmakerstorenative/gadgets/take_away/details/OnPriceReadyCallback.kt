package com.lannoren.appmakerstorenative.gadgets.take_away.details

/** Gets the price typed into EditCustomPriceDialog (null: cancelled). */
interface OnPriceReadyCallback {
    fun onPriceReady(price: Float?)
}
