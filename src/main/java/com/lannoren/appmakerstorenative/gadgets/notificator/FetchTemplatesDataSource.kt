/*
 * Loads notificator templates page by page for the paging library. It uses the view model held by
 * the factory for API calls, Realm reads and disposables, and the factory's live data for empty
 * and error states. The first page joins the gadget templates stored in Realm with API page 1,
 * while later pages come only from the API. Every fetched API template gets the user's referral
 * link before delivery, and each subscription is added to the view model's composite disposable.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator

import androidx.paging.PageKeyedDataSource

import com.lannoren.appmakerstorenative.base.ViewModelResult
import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorTemplate

import io.reactivex.Single
import io.reactivex.functions.Consumer

class FetchTemplatesDataSource(val factory: FetchTemplatesDataSourceFactory) : PageKeyedDataSource<Int, NotificatorTemplate>() {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, NotificatorTemplate>) {
        val model = factory.model
        // Realm templates are listed before API ones, and only the API items get the URL. When
        // both are empty, the paging callback is never called and the empty state goes to the
        // factory's live data instead.
        val disposable = Single.fromCallable {
            return@fromCallable getMembers(NotificatorViewModel.START_PAGE)
        }.subscribe(
                Consumer {
                    val list = mutableListOf<NotificatorTemplate>()
                    val realmTemplates: List<NotificatorTemplate> = factory.model.createGadgetTemplates()
                    list.addAll(realmTemplates)
                    val apiTemplates: List<NotificatorTemplate> = it
                    factory.model.addUrlToList(apiTemplates)
                    list.addAll(apiTemplates)
                    if (list.isEmpty()) {
                        factory.liveData.postValue(ViewModelResult.empty())
                    } else {
                        // Only the API count decides whether more pages exist. For example, 20 API
                        // items give next key 2 (START_PAGE + 1), while 7 API items end paging,
                        // even with 5 Realm items in front.
                        val nextPageKey = if (it.size < NotificatorViewModel.DEFAULT_ITEMS_PER_PAGE) { null } else { 2 }
                        callback.onResult(list, null, nextPageKey)
                    }
                },
                Consumer {
                    factory.liveData.postValue(ViewModelResult.error(it))
                    it.printStackTrace()
                })
        model.addToCompositeDisposable(disposable)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, NotificatorTemplate>) {
        val model = factory.model
        val disposable = Single.fromCallable {
            // Fetches the page for params.key and sets the URLs before the consumer receives it.
            return@fromCallable getMembers(params.key).also { factory.model.addUrlToList(it) }
        }.subscribe(
                FetchTemplatesLoadAfterConsumer(params, callback),
                Consumer {
                    factory.liveData.postValue(ViewModelResult.error(it))
                    it.printStackTrace()
                })
        model.addToCompositeDisposable(disposable)
    }

    private fun getMembers(pageKey: Int): List<NotificatorTemplate> {
        // A null API response is treated as an empty page.
        return factory.model.mApi.getAllNotificatorTemplates(factory.model.gadgetId, pageKey, NotificatorViewModel.DEFAULT_ITEMS_PER_PAGE) ?: listOf()
    }


    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, NotificatorTemplate>) {
        // Ничего не делаем: первая загрузка начинается с первой страницы, предыдущих страниц нет
    }
}
