package com.lannoren.appmakerstorenative.gadgets.you_tube

import android.widget.AbsListView

/**
 * Asks for the next page ([onLoadPage] with its number; page 0 is loading when the list starts) when the list is
 * scrolled near its end, once the page before has told whether more pages follow.
 */
abstract class EndlessScrollListener(@Suppress("UNUSED_PARAMETER") listView: AbsListView,
                                     private val onLoadPage: (Int) -> Unit) : AbsListView.OnScrollListener {
    private var page = 0
    private var loading = true
    private var morePages = false

    fun noMorePages() {
        morePages = false
        loading = false
    }

    fun notifyMorePages() {
        morePages = true
        loading = false
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        if (!loading && morePages && totalItemCount > 0 && firstVisibleItem + visibleItemCount + VISIBLE_THRESHOLD >= totalItemCount) {
            loading = true
            page++
            onLoadPage(page)
        }
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
    }

    companion object {
        private const val VISIBLE_THRESHOLD = 4
    }
}
