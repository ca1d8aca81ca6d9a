/*
 * Provides a Robolectric base for gadget screen tests. Constructing a subclass starts the test
 * backend, binds SpiceServiceHost and resets the default Realm. open() then fetches a gadget
 * through the backend API, writes it to Realm and launches the activity named by
 * GadgetTransactionImpl's start intent. The row helpers lay out the RecyclerView by hand so that
 * its children exist, and idle() drains the main looper after each launch or click so that posted
 * work has run before anything is asserted.
 */
package com.lannoren.appmakerstorenative.gadgets

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lannoren.appmakerstorenative.GadgetTransactionImpl
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.network.SpiceServiceHost
import com.lannoren.appmakerstorenative.managers.RealmContentManager
import com.lannoren.appmakerstorenative.managers.freshDefaultRealm
import com.lannoren.appmakerstorenative.testing.TestBackend
import io.realm.Realm
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** A gadget downloaded from the backend stand-in into Realm and opened through GadgetTransactionImpl's intent. */
@RunWith(RobolectricTestRunner::class)
abstract class GadgetScreens {

    /**
     * Runs in the field initializer, before the init block. JUnit builds a new instance for each
     * test, so every test gets its own server, which stop() shuts down afterwards.
     */
    protected val server: BackendServer = TestBackend.start()

    init {
        SpiceServiceHost.bind()
        // Only the call's effect on the default Realm is wanted; the returned instance is closed
        // at once.
        freshDefaultRealm().close()
    }

    @After
    fun stop() = TestBackend.stop(server)

    fun open(gadgetId: Long, itemId: Long = 0): AppCompatActivity {
        val gadget = TestBackend.api().getGadget(gadgetId, null)
        // use closes the Realm instance after the gadget is written.
        Realm.getDefaultInstance().use { RealmContentManager.addGadgetToRealm(it, gadget) }
        val app = RuntimeEnvironment.getApplication()
        // With the default itemId of 0, the flag is false and the gadget opens without an item.
        // The !! throws if no start intent exists for the gadget's key.
        return start(GadgetTransactionImpl.getStartIntent(app, gadget.key, gadgetId, itemId, itemId > 0)!!)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): AppCompatActivity {
        // The activity class is loaded from the intent's component, so any activity the intent
        // names can be built.
        val cls = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        // setup() takes the activity through create, start and resume, and idle() then runs
        // anything those steps posted.
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun shown(activity: AppCompatActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    fun rows(activity: AppCompatActivity): RecyclerView =
            activity.findViewById<RecyclerView>(R.id.recyclerView).also { it.measure(0, 0); it.layout(0, 0, 480, 4000) }

    fun rowTexts(activity: AppCompatActivity): List<String> {
        val list = rows(activity)
        // Each row becomes one string of its visible texts in depth-first order.
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" | ") }
    }

    fun clickRow(activity: AppCompatActivity, position: Int) {
        rows(activity).getChildAt(position).performClick()
        idle()
    }

    /**
     * A missing action bar or title yields the string "null".
     */
    fun title(activity: AppCompatActivity): String = activity.supportActionBar?.title.toString()

    fun sharedText(activity: AppCompatActivity): String? =
            nextStarted(activity)?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)

    /**
     * The shadow removes the intent it returns, so successive calls yield successive started
     * activities.
     */
    fun nextStarted(activity: AppCompatActivity): Intent? = shadowOf(activity).nextStartedActivity

    /**
     * Recurses through view groups and keeps only visible TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

}
