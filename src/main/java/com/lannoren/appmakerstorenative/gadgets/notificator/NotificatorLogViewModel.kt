/*
 * Talks to the gadget's notificator log endpoints off the main thread. createLog posts one log per
 * sent message and ignores the reply, while fetchLogs loads the logs and publishes the outcome in
 * logsLiveData. Each subscription goes into the base class's composite disposable. Factory exists
 * because the model needs gadgetId as a constructor argument.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lannoren.appmakerstorenative.AMSApplication
import com.lannoren.appmakerstorenative.base.BaseAndroidViewModel
import com.lannoren.appmakerstorenative.base.ViewModelResult
import com.lannoren.appmakerstorenative.data.network.LannorenApi
import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorLog
import com.google.gson.JsonObject

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/** The gadget's record of sent messages: writes a log per send, reads them back for the logs screen. */
class NotificatorLogViewModel(app: Application, val gadgetId: Long) : BaseAndroidViewModel(app) {

    private val mApi: LannorenApi = AMSApplication.get(app).apiComponent.api

    /**
     * For each fetch, moves from progress to one of three outcomes: success with a non-empty list,
     * empty, or error.
     */
    val logsLiveData = MutableLiveData<ViewModelResult<List<NotificatorLog>>>()

    fun createLog(recipients: String?, channel: String) {
        // Runs the blocking API call on the io scheduler; success is ignored, and a failure is
        // only printed.
        val disposable = Single.fromCallable {
            // The body has the shape {"message_log": {"recipients": ..., "channel": ...}}; Gson
            // writes a null recipients as JSON null.
            val params = JsonObject().apply {
                add("message_log", JsonObject().apply {
                    addProperty("recipients", recipients)
                    addProperty("channel", channel)
                })
            }
            return@fromCallable mApi.createNotificatorLog(gadgetId, params)
        }.subscribeOn(Schedulers.io()).subscribe({ }, { it.printStackTrace() })
        addToCompositeDisposable(disposable)
    }

    fun fetchLogs() {
        // Set synchronously, so fetchLogs must be called on the main thread; the outcome arrives
        // later through postValue from the io thread.
        logsLiveData.value = ViewModelResult.progress()
        val disposable = Single.fromCallable {
            // Fetches only the first page, of up to 100 logs. A null reply becomes an empty list,
            // because a Single cannot emit null, and is then reported as empty.
            return@fromCallable mApi.getAllNotificatorLogs(gadgetId, NotificatorViewModel.START_PAGE, 100) ?: listOf()
        }.subscribeOn(Schedulers.io()).subscribe(
                { logsLiveData.postValue(if (it.isEmpty()) ViewModelResult.empty() else ViewModelResult.success(it)) },
                { logsLiveData.postValue(ViewModelResult.error(it)) })
        addToCompositeDisposable(disposable)
    }

    class Factory(val app: Application, val gadgetId: Long) : ViewModelProvider.Factory {
        /**
         * The unchecked cast holds only when the factory is asked for NotificatorLogViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = NotificatorLogViewModel(app, gadgetId) as T
    }
}
