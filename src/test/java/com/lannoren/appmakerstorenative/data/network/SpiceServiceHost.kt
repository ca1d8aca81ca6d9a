package com.lannoren.appmakerstorenative.data.network

import android.content.ComponentName
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host part of AppSpiceManager's bound service, which Robolectric does not start by itself:
 * the service is created and its binder answers the manager's bindService.
 */
object SpiceServiceHost {

    fun bind() {
        val app = RuntimeEnvironment.getApplication()
        // The service is created here, and its binder is handed out to any bindService for this
        // component.
        val service = Robolectric.setupService(AppSpiceService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
                ComponentName(app, AppSpiceService::class.java), service.onBind(null))
    }

    /** Runs the main looper (PAUSED mode) until [done], as the replies come on it. */
    fun idleUntil(done: () -> Boolean) {
        // 20 s deadline. check throws IllegalStateException "no reply in time" once it has passed.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "no reply in time" }
            // In PAUSED mode, replies posted to the main looper run only when it is idled. The 10
            // ms sleep lets the request thread progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
