package com.lannoren.appmakerstorenative

/** A fragment that handles the back key itself: true when it did. */
interface OnBackPressedListener {
    fun onBackPressed(): Boolean
}
