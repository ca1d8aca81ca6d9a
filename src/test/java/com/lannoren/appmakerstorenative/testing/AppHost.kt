package com.lannoren.appmakerstorenative.testing

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.lannoren.appmakerstorenative.GadgetActivity
import com.lannoren.appmakerstorenative.GadgetUpdateService
import com.lannoren.appmakerstorenative.MainActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.network.SpiceServiceHost
import com.lannoren.appmakerstorenative.managers.freshStores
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
        // a start again in the same test leaves the earlier home screen first, before its delayed set-up meets wiped stores
        lastLaunch?.takeIf { it.get().application === RuntimeEnvironment.getApplication() && !it.get().isDestroyed }
                ?.pause()?.stop()?.destroy()
        // Robolectric creates none of the manifest's providers, so these are set up before
        // MainActivity needs them.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.lannoren.appmakerstorenative.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.lannoren.appmakerstorenative.FacebookInitProvider")
        SpiceServiceHost.bind()
        // Only services started by this launch are kept.
        otherStartedServices.clear()
        freshStores()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // MainActivity's setup only queues the update service; it runs here.
        runStartedUpdates()
        lastLaunch = controller
        return controller
    }

    /** Opens the gadget whose row on the home screen (a new start by default) shows [title], as a tap there does. */
    fun openFromHome(title: String, home: MainActivity = launchMain().get()): GadgetActivity {
        val list = home.findViewById<RecyclerView>(R.id.rvGadgets)
        (0 until list.childCount).map { list.getChildAt(it) }.first { visibleTexts(it).contains(title) }.performClick()
        // The tap only records the intent. The gadget activity is built from it.
        return Robolectric.buildActivity(GadgetActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    private var lastLaunch: ActivityController<MainActivity>? = null

    /** The other services the app started meanwhile (runStartedUpdates takes them off the host's list). */
    val otherStartedServices = mutableListOf<Intent>()

    /** Runs each GadgetUpdateService start the app asked for until the service stops itself. */
    fun runStartedUpdates() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            // nextStartedService takes the intent off the queue, so the loop ends once every
            // queued start is handled.
            val intent = app.nextStartedService ?: break
            if (intent.component?.className != GadgetUpdateService::class.java.name) {
                otherStartedServices.add(intent)
                continue
            }
            val service = Robolectric.buildService(GadgetUpdateService::class.java, intent).create().startCommand(0, 1).get()
            // Waits until the service stops itself, so its results are stored before the next
            // start.
            SpiceServiceHost.idleUntil { shadowOf(service).isStoppedBySelf }
        }
        // Delivers what the update runs posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts a user sees under the view, in screen order. */
    fun visibleTexts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is hidden or detached.
        !view.isShown -> emptyList()
        // Empty texts are left out, so blank labels do not shift positions.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
