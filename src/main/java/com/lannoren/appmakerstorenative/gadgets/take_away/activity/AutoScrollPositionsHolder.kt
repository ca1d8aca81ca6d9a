package com.lannoren.appmakerstorenative.gadgets.take_away.activity

/** The product last shown per category, so that the product list scrolls back to it. */
object AutoScrollPositionsHolder {
    private val positions = HashMap<Long, Long>()

    fun addCategoryId(parentId: Long?, id: Long) {
        positions[parentId ?: 0L] = id
    }

    fun getItemId(parentId: Long?): Long? = positions[parentId ?: 0L]
}
