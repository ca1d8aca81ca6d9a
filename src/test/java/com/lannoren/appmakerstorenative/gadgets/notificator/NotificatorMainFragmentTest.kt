/*
 * Tests the notificator gadget opened from the home list, against the test backend and without
 * InformationTestBase. Each test starts a server, signs in where needed, seeds templates or logs
 * for gadget 111 through the API, and opens the screen. The screen loads its gadget off the main
 * thread, so steps wait with idleUntil instead of a single idle. Rows are found by laying out the
 * RecyclerView by hand and matching their visible texts. Results are checked on screen and through
 * the server API. The last two tests cover a stopped server and a signed-out request.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.lannoren.appmakerstorenative.GadgetActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.ThemedActivity
import com.lannoren.appmakerstorenative.data.network.SpiceServiceHost.idleUntil
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.testing.AppHost
import com.lannoren.appmakerstorenative.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** The notificator gadget opened from the home list, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h3000dp")
class NotificatorMainFragmentTest {
    /**
     * Set for each test and stopped in tearDown; the out-of-reach test also stops it earlier.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // No sign-in here, because the signed-out test needs the server to refuse.
        server = TestBackend.start()
    }

    @After
    fun tearDown() {
        // The static token is cleared so a sign-in does not carry into the next test.
        UserToken.setStaticToken(null)
        TestBackend.stop(server)
    }

    /**
     * Creates a template on gadget 111 on the server, with its text wrapped in a message_template
     * object.
     */
    private fun template(text: String) = TestBackend.api().createNotificatorTemplate(111,
            JsonObject().apply { add("message_template", JsonObject().apply { addProperty("text", text) }) })

    private fun open(): GadgetActivity {
        // Opens the gadget through the home list by its label.
        val screen = AppHost.openFromHome("Notificator")
        // the screen sets itself up once its gadget has been fetched off the main thread
        idleUntil { screen.findViewById<RecyclerView>(R.id.recyclerView).adapter != null }
        return screen
    }

    /**
     * The list is measured and laid out by hand at 480 by 3000 pixels so its rows exist as
     * children. Only rows that are laid out are returned, as views.
     */
    private fun rows(screen: GadgetActivity) = screen.findViewById<RecyclerView>(R.id.recyclerView).let { list ->
        list.measure(0, 0); list.layout(0, 0, 480, 3000)
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun row(screen: GadgetActivity, text: String): View {
        // Waits until some row shows the text, then returns the first such row.
        idleUntil { rows(screen).any { AppHost.visibleTexts(it).contains(text) } }
        return rows(screen).first { AppHost.visibleTexts(it).contains(text) }
    }

    private fun dialog(screen: GadgetActivity): View {
        // The floating add button opens the template dialog as a DialogFragment. Its decor view is
        // returned so the dialog's fields can be found.
        screen.findViewById<View>(R.id.fabAdd).performClick()
        idleUntil { screen.supportFragmentManager.fragments.any { it is DialogFragment } }
        return (screen.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment).dialog!!.window!!.decorView
    }

    @Test
    fun `NOTI-1 my templates are listed`() {
        // The template exists before the screen opens, so it is part of the first load.
        TestBackend.signIn(); template("Hello from Anna")
        val screen = open()
        // row is itself the check, because it waits for a row with this text.
        row(screen, "Hello from Anna")
    }

    @Test
    fun `NOTI-1 no templates shows the empty text`() {
        TestBackend.signIn()
        val screen = open()
        // With no templates, the list's android.R.id.empty view becomes visible.
        idleUntil { screen.findViewById<View>(android.R.id.empty).visibility == View.VISIBLE }
        assertTrue(AppHost.visibleTexts(screen.window.decorView).contains(screen.getString(R.string.notificator_gadget_empty_templates_text)))
    }

    @Test
    fun `NOTI-2 removing a template deletes it on the server`() {
        TestBackend.signIn(); template("Old news"); template("Keep me")
        val screen = open()
        // btnRemove on the "Old news" row starts the delete.
        row(screen, "Old news").findViewById<View>(R.id.btnRemove).performClick()
        // The server's first page of 20 is polled until the removed template is gone.
        idleUntil { TestBackend.api().getAllNotificatorTemplates(111, 1, 20)!!.none { it.text == "Old news" } }
        // The other template's row stays listed.
        row(screen, "Keep me")
        // The screen drops the removed row only after the server call, so this waits as well.
        idleUntil { rows(screen).none { AppHost.visibleTexts(it).contains("Old news") } }
    }

    @Test
    fun `NOTI-3 tapping a row shows and hides the full text`() {
        TestBackend.signIn(); template("Full text")
        val screen = open()
        val r = row(screen, "Full text")
        assertEquals(View.GONE, r.findViewById<View>(R.id.tvDate).visibility)
        // tvDate starts hidden, and each tap on clContainer toggles it.
        r.findViewById<View>(R.id.clContainer).performClick()
        assertEquals(View.VISIBLE, r.findViewById<View>(R.id.tvDate).visibility)
        r.findViewById<View>(R.id.clContainer).performClick()
        assertEquals(View.GONE, r.findViewById<View>(R.id.tvDate).visibility)
    }

    @Test
    fun `NOTI-4 saving a written template stores it and lists it, an empty one is refused`() {
        TestBackend.signIn()
        val screen = open()
        val view = dialog(screen)
        // Saving with empty text must store nothing.
        view.findViewById<Button>(R.id.btnSave).performClick()
        // Read right after the click with no wait, so the refusal happens before any request.
        assertTrue(TestBackend.api().getAllNotificatorTemplates(111, 1, 20)!!.isEmpty())
        view.findViewById<EditText>(R.id.etText).setText("Come to my party")
        view.findViewById<Button>(R.id.btnSave).performClick()
        // The saved template shows up as a row.
        row(screen, "Come to my party")
        // single() also proves the template was stored once.
        assertEquals("Come to my party", TestBackend.api().getAllNotificatorTemplates(111, 1, 20)!!.single().text)
    }

    @Test
    fun `NOTI-5 NOTI-6 submitting opens the send screen, Messenger gets the text and a log is kept`() {
        TestBackend.signIn()
        val screen = open()
        val view = dialog(screen)
        view.findViewById<EditText>(R.id.etText).setText("Quick hello")
        // Submit starts a ThemedActivity holding the send screen instead of saving. Robolectric
        // only records that intent, so the activity is built from it by hand.
        view.findViewById<Button>(R.id.btnSubmit).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ThemedActivity::class.java.name, next.component!!.className)
        val send = Robolectric.buildActivity(ThemedActivity::class.java, next).setup().get()
        assertTrue(AppHost.visibleTexts(send.window.decorView).contains("Quick hello"))
        // Submitting does not store a template.
        assertTrue(TestBackend.api().getAllNotificatorTemplates(111, 1, 20)!!.isEmpty())

        // btnSendFacebook starts a share intent aimed at one app's package, with the text in
        // EXTRA_TEXT.
        send.findViewById<View>(R.id.btnSendFacebook).performClick()
        val shared = shadowOf(send).nextStartedActivity
        assertEquals("com.facebook.orca", shared.`package`)
        assertEquals("Quick hello", shared.getStringExtra(android.content.Intent.EXTRA_TEXT))
        // The log is written by a background request, so the server is polled. Its channel records
        // which way the text was sent.
        idleUntil { TestBackend.api().getAllNotificatorLogs(111, 1, 20)!!.isNotEmpty() }
        assertEquals("facebook_messenger", TestBackend.api().getAllNotificatorLogs(111, 1, 20)!!.single().channel)
    }

    @Test
    fun `NOTI-7 the logs menu shows the sent messages`() {
        TestBackend.signIn()
        // A log with channel sms and one recipient is seeded, and the list shows it as the
        // channel, a colon, then the recipients.
        TestBackend.api().createNotificatorLog(111, JsonObject().apply {
            add("message_log", JsonObject().apply { addProperty("channel", "sms"); addProperty("recipients", "Bob") })
        })
        val screen = open()
        // The menu is used only after the screen has set itself up, which fabAdd getting a click
        // listener shows.
        idleUntil { screen.findViewById<View>(R.id.fabAdd).hasOnClickListeners() }
        shadowOf(screen).clickMenuItem(R.id.menu_item_logs)
        // The logs screen is another ThemedActivity, built from the recorded intent.
        val logs = Robolectric.buildActivity(ThemedActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        idleUntil { AppHost.visibleTexts(logs.window.decorView).contains("sms: Bob") }
    }

    @Test
    fun `NOTI-1 the gadget out of reach, the error is shown`() {
        // The home screen is launched while the server runs, then the server stops, so fetching
        // the gadget fails.
        val home = AppHost.launchMain().get()
        server.stop()
        AppHost.openFromHome("Notificator", home)
        // Only that some toast appears is checked, not its text.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
    }

    @Test
    fun `NOTI-1 signed out, the server's refusal is shown`() {
        // Without a sign-in the server answers 401, and its status text is shown as the toast.
        open()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("401 Unauthorized", ShadowToast.getTextOfLatestToast())
    }
}
