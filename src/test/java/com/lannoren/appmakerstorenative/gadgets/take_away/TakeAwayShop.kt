/*
 * Base for Robolectric tests of the take-away shop. Setup starts the test backend, builds the
 * app's API client and signs the seeded user in; teardown clears the session token and stops the
 * server. A subclass calls openShop, which launches the main activity and then builds
 * TakeAwayActivity from the intent GadgetTransactionImpl gives for the "take_away" key and gadget
 * GID. openShop must run before the view helpers, since all of them except idle read the lateinit
 * activity.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lannoren.appmakerstorenative.GadgetTransactionImpl
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.network.LannorenApi
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.gadgets.take_away.activity.TakeAwayActivity
import com.lannoren.appmakerstorenative.testing.AppHost
import com.lannoren.appmakerstorenative.testing.TestBackend
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** The take-away shop (gadget 119 of the backend stand-in) in TakeAwayActivity as the app opens it, anna signed in. */
@RunWith(RobolectricTestRunner::class)
abstract class TakeAwayShop {
    protected lateinit var server: BackendServer
    protected lateinit var api: LannorenApi
    protected lateinit var activity: TakeAwayActivity

    @Before
    fun signIn() {
        server = TestBackend.start()
        api = TestBackend.api()
        TestBackend.signIn()
    }

    @After
    fun stop() {
        // Clears the token that TestBackend.signIn set, before the server goes away.
        UserToken.setStaticToken(null)
        TestBackend.stop(server)
    }

    /** Starts the app and opens the shop (again, after a setting changed on the server). */
    fun openShop() {
        AppHost.launchMain()
        // The !! fails the test at once if no start intent exists for this key and id.
        val intent = GadgetTransactionImpl.getStartIntent(RuntimeEnvironment.getApplication(), "take_away", GID)!!
        activity = Robolectric.buildActivity(TakeAwayActivity::class.java, intent).setup().get()
    }

    fun screen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)
    /**
     * Looks in the current fragment's view first. An id that is not there, or a missing fragment,
     * falls back to the activity's whole view tree.
     */
    fun find(id: Int): View? = screen()?.view?.findViewById(id) ?: activity.findViewById(id)
    fun texts(id: Int): List<String> = find(id)?.let { AppHost.visibleTexts(it) } ?: emptyList()
    /**
     * A missing view or a non-TextView gives the string "null", because toString is called on a
     * null CharSequence.
     */
    fun text(id: Int): String = (find(id) as? TextView)?.text.toString()
    fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Idles the main looper after the click, so that whatever the click posted has run before the
     * test checks.
     */
    fun click(id: Int) { find(id)!!.performClick(); idle() }

    companion object {
        const val GID = 119L
    }
}
