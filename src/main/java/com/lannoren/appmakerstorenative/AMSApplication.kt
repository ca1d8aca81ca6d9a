/*
 * Application subclass that sets up process-wide services and holds the objects many screens
 * share. The constructor installs a global RxJava error handler and publishes the instance through
 * the companion. onCreate then starts crash reporting, Realm, the user token and the notification
 * channels. The Dagger components and the DeviceApi client are built lazily on first access, and
 * the status component is created on demand and torn down in onTerminate.
 */
package com.lannoren.appmakerstorenative

import android.content.Context
import android.os.Bundle

import androidx.multidex.MultiDexApplication

import com.lannoren.appmakerstorenative.component.StatusComponent
import com.lannoren.appmakerstorenative.data.network.DeviceApi
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.di.ApiComponent
import com.lannoren.appmakerstorenative.di.ApiModule
import com.lannoren.appmakerstorenative.di.DaggerApiComponent
import com.lannoren.appmakerstorenative.di.DaggerYoutubeComponent
import com.lannoren.appmakerstorenative.di.YoutubeComponent
import com.lannoren.appmakerstorenative.di.YoutubeModule
import com.lannoren.appmakerstorenative.managers.RealmUtils
import com.lannoren.appmakerstorenative.managers.ReminderManager
import com.lannoren.appmakerstorenative.utils.LauncherUtils
import com.crashlytics.android.Crashlytics

import io.fabric.sdk.android.Fabric
import io.reactivex.plugins.RxJavaPlugins

class AMSApplication : MultiDexApplication() {

    var intentExtras: Bundle? = null
    var statusComponent: StatusComponent? = null
    var reminderManager: ReminderManager? = null

    val apiComponent: ApiComponent by lazy {
        DaggerApiComponent.builder()
                .apiModule(ApiModule(this))
                .build()
    }

    val youTubeComponent: YoutubeComponent by lazy {
        DaggerYoutubeComponent.builder()
                .youtubeModule(YoutubeModule(this))
                .build()
    }

    val apiService: DeviceApi by lazy { DeviceApi.create() }

    /**
     * Runs during construction, before onCreate, so the companion's app is set before any
     * lifecycle code can reach it.
     */
    init {
        // errors that RxJava cannot deliver to a subscriber
        RxJavaPlugins.setErrorHandler { it.printStackTrace() }

        app = this
    }

    override fun onCreate() {
        super.onCreate()

        checkForCrashes()
        RealmUtils.initRealm(this)

        UserToken.init()

        LauncherUtils.createNotificationChannels(this)
    }

    /**
     * The first call wins: later calls with a different gadgetId keep the component created for
     * the first id.
     */
    fun initStatusComponent(gadgetId: Long) {
        if (statusComponent == null) {
            statusComponent = StatusComponent(gadgetId)
        }
    }

    private fun initReminderManager() {
        if (reminderManager == null) {
            reminderManager = ReminderManager()
        }
    }

    private fun checkForCrashes() {
        Fabric.with(this, Crashlytics())
    }

    override fun onTerminate() {
        super.onTerminate()
        // Safe-call because the status component exists only if initStatusComponent was called.
        statusComponent?.onDestroy()
    }

    companion object {
        /**
         * Without this the property getter would compile to getApp() and clash with the explicit
         * getApp() below; Java callers use instance() instead.
         */
        @get:JvmName("instance")
        lateinit var app: AMSApplication

        fun getApp(): AMSApplication = app

        /**
         * Lets callers write AMSApplication[context]; the cast throws ClassCastException if the
         * application context is not this class.
         */
        operator fun get(context: Context): AMSApplication {
            return context.applicationContext as AMSApplication
        }
    }
}
