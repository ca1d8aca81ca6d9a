package com.lannoren.appmakerstorenative.testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.lannoren.appmakerstorenative.GadgetUpdateService
import com.lannoren.appmakerstorenative.MainActivity
import com.lannoren.appmakerstorenative.data.network.SpiceServiceHost
import com.lannoren.appmakerstorenative.managers.RealmUtils
import io.realm.Realm
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The host parts that Robolectric leaves out when the app starts: the manifest's Firebase provider, the bound
 * request service, and the started GadgetUpdateService, which is run here until it stops itself.
 */
object AppHost {

    /** Launches MainActivity (the manifest's launcher) on empty stores and runs the refresh it starts. */
    fun launchMain(): ActivityController<MainActivity> {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.lannoren.appmakerstorenative.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.lannoren.appmakerstorenative.FacebookInitProvider")
        SpiceServiceHost.bind()
        Realm.getDefaultInstance().use { it.executeTransaction { r -> r.deleteAll() } }
        RealmUtils.getUserRealm().use { it.executeTransaction { r -> r.deleteAll() } }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        runStartedUpdates()
        return controller
    }

    /** Runs each GadgetUpdateService start the app asked for until the service stops itself. */
    fun runStartedUpdates() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedService ?: break
            if (intent.component?.className != GadgetUpdateService::class.java.name) continue
            val service = Robolectric.buildService(GadgetUpdateService::class.java, intent).create().startCommand(0, 1).get()
            SpiceServiceHost.idleUntil { shadowOf(service).isStoppedBySelf }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts a user sees under the view, in screen order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
