package com.lannoren.appmakerstorenative.gadgets.take_away.main

/** The take-away host's bottom bar: opens the screen of one of its buttons (R.id.btnProducts, R.id.btnCart, ...). */
interface BottomBarInteractionListener {
    fun openFragmentById(id: Int)
}
