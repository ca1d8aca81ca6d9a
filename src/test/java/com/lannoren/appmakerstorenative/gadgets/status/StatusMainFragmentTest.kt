/*
 * Robolectric tests of the status gadget as reached from the home screen: the toolbar badge and
 * the status screen opened from its home row. Each test gets a fresh backend from
 * `TestBackend.start`, and teardown clears the static token and stops it, so sign-ins do not carry
 * over. Status changes go through an AlertDialog list, and the result is checked on both views
 * and, where signed in, on the server.
 */
package com.lannoren.appmakerstorenative.gadgets.status

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import com.lannoren.appmakerstorenative.GadgetActivity
import com.lannoren.appmakerstorenative.MainActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.network.SpiceServiceHost.idleUntil
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.testing.AppHost
import com.lannoren.appmakerstorenative.testing.LoginHost
import com.lannoren.appmakerstorenative.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** The status gadget as the app joins it: the home list makes the status component, its row opens the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h3000dp") // every home row laid out

class StatusMainFragmentTest {
    /**
     * Set anew in each setUp and stopped in tearDown.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestBackend.start()
    }

    @After
    fun tearDown() {
        // The token is cleared so a sign-in does not leak into the next test.
        UserToken.setStaticToken(null)
        TestBackend.stop(server)
    }

    /**
     * The badge is found by its view tag in the toolbar; `toolBar!!` throws if the activity has
     * none.
     */
    private fun badge(home: MainActivity): TextView = home.toolBar!!.findViewWithTag("StatusToolBarView")

    private fun openStatusScreen(home: MainActivity): GadgetActivity = AppHost.openFromHome("Status", home)

    /**
     * Waits for the latest dialog to show, finds the row whose adapter item equals `title`
     * (`first` throws if there is none), and clicks it with a freshly built row view so the list's
     * item listener fires.
     */
    private fun chooseInDialog(title: String) {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == title }
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
    }

    @Test
    fun `STAT-1 the home badge and the status screen show my current status and its colour`() {
        // Signing in before launch lets the home screen load the status at start.
        TestBackend.signIn()
        val home = AppHost.launchMain().get()
        idleUntil { badge(home).text.toString() == "Available" }
        assertEquals(View.VISIBLE, badge(home).visibility)

        val screen = openStatusScreen(home)
        idleUntil { screen.findViewById<TextView>(R.id.statusTextView).text.toString() == "Available" }
        // Available is expected to be drawn in green #4CAF50 on the header card.
        assertEquals(Color.parseColor("#4CAF50"),
                screen.findViewById<CardView>(R.id.cardStatusHeader).cardBackgroundColor.defaultColor)
    }

    @Test
    fun `STAT-1 signed in from the home menu after the start, the status screen and the badge show my status`() {
        // This launch is signed out; the sign-in happens afterwards from the menu, so the screen
        // and the badge must pick it up later.
        val home = AppHost.launchMain().get()
        LoginHost.signInFromMenu(home)
        val screen = openStatusScreen(home)
        idleUntil { screen.findViewById<TextView>(R.id.statusTextView).text.toString() == "Available" }
        assertEquals("Available", badge(home).text.toString())
    }

    @Test
    fun `STAT-2 choosing a status sets it on the server and updates the screen and the home badge`() {
        TestBackend.signIn()
        val home = AppHost.launchMain().get()
        val screen = openStatusScreen(home)
        val text = screen.findViewById<TextView>(R.id.statusTextView)
        idleUntil { text.text.toString() == "Available" }

        screen.findViewById<View>(R.id.changeStatusBtn).performClick()
        chooseInDialog("Busy")

        idleUntil { text.text.toString() == "Busy" }
        assertEquals("Busy", badge(home).text.toString())
        // The server is asked directly for the status of user 112, which confirms the choice was
        // stored and not only shown.
        assertEquals("Busy", TestBackend.api().getCurrentStatus(112).status!!.title)
    }

    @Test
    fun `signed out, no status shows and choosing one fails with an error`() {
        val home = AppHost.launchMain().get()
        // Signed out, the badge still opens the chooser, but the request fails with the generic
        // error toast and the badge stays hidden.
        badge(home).performClick()
        chooseInDialog("Away")

        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(home.getString(R.string.error_request_error), ShadowToast.getTextOfLatestToast())
        assertTrue(badge(home).visibility != View.VISIBLE)
    }
}
