/*
 * Creates a new FetchTemplatesDataSource each time paging asks for one. It passes in this factory,
 * whose public model and liveData the source can read.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList

import com.lannoren.appmakerstorenative.base.ViewModelResult
import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorTemplate

class FetchTemplatesDataSourceFactory(val model: NotificatorViewModel,
                                      val liveData: MutableLiveData<ViewModelResult<PagedList<NotificatorTemplate>>>) : DataSource.Factory<Int, NotificatorTemplate>() {

    override fun create(): DataSource<Int, NotificatorTemplate> {
        // Each call returns a fresh instance because paging discards an invalidated data source
        // and asks the factory for a replacement.
        return FetchTemplatesDataSource(this)
    }

}
