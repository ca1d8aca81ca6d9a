package com.lannoren.appmakerstorenative.gadgets.take_away.main

/** How product rows are shown: a list or a grid (row view types, apart from the adapters' header types). */
class ViewModeController {
    companion object {
        const val VIEW_TYPE_LIST = 1
        const val VIEW_TYPE_GRID = 2
    }
}
