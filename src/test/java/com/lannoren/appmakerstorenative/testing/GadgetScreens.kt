package com.lannoren.appmakerstorenative.testing

import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.lannoren.appmakerstorenative.GadgetActivity
import com.lannoren.appmakerstorenative.GadgetTransactionImpl
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.network.SpiceServiceHost
import io.realm.Realm
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// A gadget's screens as the app opens them (home refresh, then the gadget's activity), and what they show.

fun open(key: String, gadgetId: Long): GadgetActivity {
    // A full launch first, so stores and the home refresh match a real start.
    AppHost.launchMain()
    // the app's content (its time zone) from the stand-in: no screen of the app loads it yet
    Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.insertOrUpdate(TestBackend.api().getAppContent("", "")) } }
    val intent = GadgetTransactionImpl.getStartIntent(RuntimeEnvironment.getApplication(), key, gadgetId)
    // Settles after setup so early replies are applied before the caller checks.
    return Robolectric.buildActivity(GadgetActivity::class.java, intent).setup().get().also { settle() }
}

/** FileProvider keeps each authority's roots for the process; the host gives every test new folders. */
fun forgetFileProviderRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

/** Runs the main looper until [done], with the replies of the stand-in. */
fun waitFor(done: () -> Boolean) = SpiceServiceHost.idleUntil(done)

/** Runs the main looper for a while (replies that change nothing visible). */
fun settle(millis: Long = 400) {
    // Wall-clock time, not looper time, so replies from other threads can arrive between idles.
    // Each pass sleeps 10 ms.
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

fun top(activity: GadgetActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

fun texts(activity: GadgetActivity) = AppHost.visibleTexts(activity.window.decorView)

/**
 * Root first, then each child's subtree in child order.
 */
fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

/**
 * Only a dialog still showing counts; a dismissed one gives null.
 */
fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/**
 * Throws if no dialog is showing or it has no message view.
 */
fun dialogText(): String = dialog()!!.findViewById<TextView>(android.R.id.message).text.toString()

fun press(which: Int = DialogInterface.BUTTON_POSITIVE) {
    (dialog() as AlertDialog).getButton(which).performClick()
    // Gives the button's work 100 ms to run.
    settle(100)
}
