/*
 * Drives paging for a RecyclerView with a linear layout. init resets to the first page and marks
 * it as loading. setTotalPagesCount reports each finished page along with the page count.
 * onScrolled asks for the next page through onLoadMore.
 */
package com.lannoren.appmakerstorenative.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Asks for the next page when the list is scrolled near its end, until the last page is loaded. */
abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener() {
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var currentPage = STARTING_PAGE_INDEX
    private var totalPagesCount = STARTING_PAGE_INDEX
    private var loading = false

    abstract fun onLoadMore(page: Int, totalItemsCount: Int)

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        this.layoutManager = layoutManager
    }

    fun init() {
        currentPage = STARTING_PAGE_INDEX
        totalPagesCount = STARTING_PAGE_INDEX
        loading = true
    }

    fun setTotalPagesCount(count: Int) {
        totalPagesCount = count
        loading = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Any other layout manager, or none set, turns paging off.
        val manager = layoutManager as? LinearLayoutManager ?: return
        val total = manager.itemCount
        // Example: 20 items with item 17 last visible gives 17 + 3 ≥ 20, so page 2 is asked for;
        // loading blocks repeats until setTotalPagesCount is called.
        if (!loading && currentPage < totalPagesCount && manager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= total) {
            currentPage++
            loading = true
            onLoadMore(currentPage, total)
        }
    }

    companion object {
        const val STARTING_PAGE_INDEX = 1
        private const val VISIBLE_THRESHOLD = 3
    }
}
