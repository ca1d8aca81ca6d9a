/*
 * Posts a fetched paged list of notificator templates to the LiveData as a success result, but
 * only when it holds items. An empty list leaves the current value unchanged.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.lannoren.appmakerstorenative.base.ViewModelResult
import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorTemplate

import io.reactivex.functions.Consumer

internal class FetchTemplatesConsumer(private val liveData: MutableLiveData<ViewModelResult<PagedList<NotificatorTemplate>>>): Consumer<PagedList<NotificatorTemplate>> {
    override fun accept(list: PagedList<NotificatorTemplate>) {
        if (!list.isEmpty()) {
            // Setting LiveData's value is allowed only on the main thread, so this consumer must
            // run there.
            liveData.value = ViewModelResult.success(list)
        }
    }

}
