/*
 * Holds the notificator templates of one gadget and exposes the list, create and remove results as
 * live data wrapped in ViewModelResult. The list stream starts lazily on the first read of
 * templateListLiveData. That read builds a paged list from a data source factory whose source
 * calls back into createGadgetTemplates, addUrlToList and mApi. Create and remove each run one API
 * call on the IO scheduler and post progress, then success or error. Every subscription is added
 * to the inherited composite disposable.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder

import com.lannoren.appmakerstorenative.AMSApplication
import com.lannoren.appmakerstorenative.base.BaseAndroidViewModel
import com.lannoren.appmakerstorenative.base.ViewModelResult
import com.lannoren.appmakerstorenative.data.network.LannorenApi
import com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorTemplate
import com.google.gson.JsonObject

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

class NotificatorViewModel(app: Application, val gadgetId: Long) : BaseAndroidViewModel(app) {

    companion object {
        const val START_PAGE = 1
        const val DEFAULT_ITEMS_PER_PAGE = 20
    }

    /**
     * Internal so that the paging data source can call the API with this model's gadgetId.
     */
    internal val mApi: LannorenApi = AMSApplication.get(app).apiComponent.getApi()

    /**
     * Stays null until the first read. fetchTemplates does nothing while it is null, so
     * reloadTemplates called before that read has no effect.
     */
    private var mTemplateListLiveData: MutableLiveData<ViewModelResult<PagedList<NotificatorTemplate>>>? = null
    val templateListLiveData: LiveData<ViewModelResult<PagedList<NotificatorTemplate>>> get() {
        if (mTemplateListLiveData == null) {
            mTemplateListLiveData = MutableLiveData()
            // The first read both creates the live data and starts loading, so later reads return
            // the same instance without fetching again.
            fetchTemplates()
        }
        return mTemplateListLiveData!!
    }

    private val mCreateTemplateLiveData = MutableLiveData<ViewModelResult<NotificatorTemplate>>()
    val createTemplateLiveData: MutableLiveData<ViewModelResult<NotificatorTemplate>> get() {
        return mCreateTemplateLiveData
    }

    private val mRemoveTemplateLiveData = MutableLiveData<ViewModelResult<Boolean>>()
    val removeTemplateLiveData: MutableLiveData<ViewModelResult<Boolean>> get() {
        return mRemoveTemplateLiveData
    }


    fun reloadTemplates() {
        fetchTemplates()
    }

    internal fun createGadgetTemplates(): List<NotificatorTemplate> {
        // The returns inside the inline use block still close the Realm on the way out. The map
        // runs before they return, so every conversion happens while the Realm is open.
        return Realm.getDefaultInstance().use { realm ->
            val templates = realm
                    .where(RealmGadgetItem::class.java)
                    .equalTo("gadgetId", gadgetId)
                    .findAll()
            if (templates.size > 0) {
                return templates
                        .map { item ->
                            NotificatorTemplate.convertFromRealmGadget(item)
                        }
            } else {
                return listOf()
            }
        }
    }

    internal fun addUrlToList(list: List<NotificatorTemplate>) {
        val user = RealmUser.getUser()
        val refLink: String? = user?.refLink
        // Items are changed in place. When there is no user or the link is empty, they keep
        // whatever url they already had.
        if (!TextUtils.isEmpty(refLink)) {
            for (item in list) {
                item.url = refLink!!
            }
        }
    }

    private fun fetchTemplates() {
        val liveData = mTemplateListLiveData
        if (liveData != null) {
            // Assigned through value rather than postValue, so this must run on the main thread.
            // Each call builds a new data source factory and a new subscription.
            liveData.value = ViewModelResult.progress()

            val dataSourceFactory = FetchTemplatesDataSourceFactory(this, liveData)

            // Page size 20 is the same count that the data source requests from the API per page.
            val disposable = RxPagedListBuilder<Int, NotificatorTemplate>(dataSourceFactory, DEFAULT_ITEMS_PER_PAGE)
                    .buildObservable()
                    .subscribe(FetchTemplatesConsumer(liveData))
            addToCompositeDisposable(disposable)
        }
    }

    fun createTemplate(text: String) {
        mCreateTemplateLiveData.postValue(ViewModelResult.progress())
        val disposable = Single.fromCallable {
            // The request body is {"message_template": {"text": text}}.
            val params = JsonObject().apply {
                val message = JsonObject().apply {
                    addProperty("text", text)
                }
                add("message_template", message)
            }
            return@fromCallable mApi.createNotificatorTemplate(gadgetId, params)
        }.subscribeOn(Schedulers.io()).subscribe(
                {
                    mCreateTemplateLiveData.postValue(ViewModelResult.success(it))
                },
                {
                    mCreateTemplateLiveData.postValue(ViewModelResult.error(it))
                })
        addToCompositeDisposable(disposable)
    }

    fun removeTemplate(id: Long) {
        mRemoveTemplateLiveData.postValue(ViewModelResult.progress())
        val disposable = Single.fromCallable {
            mApi.removeNotificatorTemplate(gadgetId, id)
            // Success only means that the API call returned without throwing, and any value it
            // returns is ignored.
            return@fromCallable true
        }.subscribeOn(Schedulers.io()).subscribe(
                {
                    mRemoveTemplateLiveData.postValue(ViewModelResult.success(true))
                },
                {
                    mRemoveTemplateLiveData.postValue(ViewModelResult.error(it))
                })
        addToCompositeDisposable(disposable)
    }

    class Factory(val app: Application, val gadgetId: Long) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Accepts only NotificatorViewModel or one of its supertypes, and any other class
            // throws.
            if (modelClass.isAssignableFrom(NotificatorViewModel::class.java)) {
                return NotificatorViewModel(app, gadgetId) as T
            }
            throw IllegalArgumentException("Such class is not supported by factory")
        }

    }
}
