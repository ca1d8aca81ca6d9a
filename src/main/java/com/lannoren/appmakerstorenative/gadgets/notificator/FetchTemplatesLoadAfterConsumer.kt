/*
 * Finishes a load-after request of a page-keyed data source by giving the fetched list to the
 * paging callback. Along with it goes the next page key, or null to stop paging.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator

import androidx.paging.PageKeyedDataSource

import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorTemplate

import io.reactivex.functions.Consumer

internal class FetchTemplatesLoadAfterConsumer(private val params: PageKeyedDataSource.LoadParams<Int>,
                                               private val callback: PageKeyedDataSource.LoadCallback<Int, NotificatorTemplate>) : Consumer<List<NotificatorTemplate>> {
    override fun accept(list: List<NotificatorTemplate>) {
        // A short page marks the end. With key 3, a full page gives next key 4, while a page with
        // fewer than DEFAULT_ITEMS_PER_PAGE items gives null, so no further page is loaded.
        val nextPageKey = if (list.size < NotificatorViewModel.DEFAULT_ITEMS_PER_PAGE) { null } else { params.key + 1 }
        callback.onResult(list, nextPageKey)
    }
}
