/*
 * Fetches the app status from the API, stores the status and the app content in Realm, then
 * downloads every gadget that needs an update in parallel on IO threads and stores each one.
 * start() launches the service with an optional ResultReceiver. onStartCommand keeps the intent
 * and begins one pipeline per instance. When the pipeline ends, by completion or by error, it
 * reports RESULT_OK to the receiver and calls stopSelf(); onDestroy then cancels the notification
 * and disposes the subscription. A stop flag held in the companion lets stop() make gadgets still
 * in flight be skipped.
 */
package com.lannoren.appmakerstorenative

import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.ResultReceiver

import androidx.core.app.NotificationCompat

import com.lannoren.appmakerstorenative.data.user_realm.SessionToken
import com.lannoren.appmakerstorenative.managers.RealmContentManager
import com.lannoren.appmakerstorenative.utils.LauncherUtils
import com.lannoren.appmakerstorenative.utils.log

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

class GadgetUpdateService : Service() {

    companion object {
        const val UPDATE_RECEIVER = "com.fridker.apps.appWingsSupremes.update_receiver"
        /**
         * The same id is used to show and to cancel, so there is only ever one of these
         * notifications, and a new one replaces the old.
         */
        const val NOTIFICATION_ID = 3

        /**
         * It lives in the companion, so stop() and every instance share it; onCreate sets it back
         * to false, so a later start clears an earlier stop.
         */
        private var mIsStopped: Boolean = false

        /**
         * When resultReceiver is null no extra is added, and sendUpdateResult then sends nothing.
         */
        fun start(context: Context, resultReceiver: ResultReceiver? = null) {
            val intent = Intent(context, GadgetUpdateService::class.java)
            if (resultReceiver != null) {
                intent.putExtra(UPDATE_RECEIVER, resultReceiver)
            }
            context.startService(intent)
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, GadgetUpdateService::class.java))
            // This is set after stopService(); the pipeline reads it to skip the notification and
            // the Realm writes of any gadget still arriving.
            mIsStopped = true
        }
    }

    /**
     * This prevents repeated startService calls from starting a second pipeline. It is never set
     * back to false here, so only a new instance, created after the service is destroyed, runs
     * again.
     */
    private var mIsRunning = false
    /**
     * Every start overwrites this, so the result goes to the receiver of the most recent start. It
     * is null when the system restarts the sticky service.
     */
    private var mIntent: Intent? = null
    /**
     * This is first resolved inside the pipeline, so the lookup happens on an IO thread.
     */
    private val mApi by lazy {
        AMSApplication.get(this).apiComponent.api
    }

    private val mCompositeDisposable = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        mIsStopped = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mIntent = intent
        if (mIsRunning.not()) {
            mIsRunning = true
            startUpdating()
        }
        return Service.START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        throw UnsupportedOperationException()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelNotification()
        mCompositeDisposable.clear()
    }

    private fun startUpdating() {
        // The blocking status request runs on the IO scheduler chosen by subscribeOn below.
        val d = Flowable.fromCallable {
            return@fromCallable mApi.getAppStatusRequest()
        }
                .map { response ->
                    Realm.getDefaultInstance().use {
                        // Realm instances are bound to a thread, so each stage opens its own;
                        // use() closes it when the block returns.
                        RealmContentManager.updateAppStatus(it, response)
                        RealmContentManager.updateAppContent(it, mApi.getAppContent(SessionToken.getSessionToken(), ""), mApi.getAppCredentials())
                        // With no updates, no notification is shown, flatMap emits nothing and the
                        // pipeline goes straight to doOnTerminate.
                        val result = RealmContentManager.getWidgetUpdates(it, response)
                        return@map if (result.isEmpty() || mIsStopped) {
                            result
                        } else {
                            showNotification()
                            return@map result
                        }
                    }
                }
                // emit each widget update on its own so the gadgets are loaded in parallel
                .flatMap { Flowable.fromIterable(it) }
                .parallel()
                .runOn(Schedulers.io())
                .map { widgetUpdate ->
                    val result = mApi.getGadget(widgetUpdate.id, null)
                    // The gadget gets its updatedAt from the widget update list rather than from
                    // the gadget response.
                    result.updatedAt = widgetUpdate.updatedAt
                    return@map result
                }
                .map { gadget ->
                    if (mIsStopped) {
                        // After stop(), gadgets that were already fetched are dropped instead of
                        // being stored.
                        return@map
                    } else {
                        gadget.log("RECEIVED_GADGET")
                        Realm.getDefaultInstance().use {
                            RealmContentManager.addGadgetToRealm(it, gadget)
                            // Promo gadgets also fetch their promo content and store it in the
                            // same Realm instance.
                            if (gadget.key == "promo") {
                                updatePromoGadget(it, gadget.id)
                            }
                        }
                    }
                }
                .sequentialDelayError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate {
                    // doOnTerminate runs on error as well as on completion, so the receiver gets
                    // RESULT_OK in both cases.
                    sendUpdateResult()
                    stopSelf()
                }
                .doOnError { it.printStackTrace() }
                .subscribe()
        mCompositeDisposable.add(d)
    }

    private fun showNotification() {
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager
        val channelId = LauncherUtils.GADGETS_UPDATE_CHANNEL
        val builder = NotificationCompat.Builder(applicationContext, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.notification_updating_gadgets))
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    private fun cancelNotification() {
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager
        notificationManager.cancel(NOTIFICATION_ID)
    }

    private fun updatePromoGadget(realm: Realm, gadgetId: Long) {
        val promoContent = mApi.getPromoContent(gadgetId)
        // copyToRealmOrUpdate inserts the object, or replaces the stored one with the same primary
        // key.
        realm.executeTransaction { it.copyToRealmOrUpdate(promoContent) }
    }

    private fun sendUpdateResult() {
        val intent = mIntent
        if (intent != null && intent.hasExtra(UPDATE_RECEIVER)) {
            val receiver = intent.getParcelableExtra<ResultReceiver>(UPDATE_RECEIVER)
            receiver?.send(Activity.RESULT_OK, Bundle.EMPTY)
        }
    }

}
