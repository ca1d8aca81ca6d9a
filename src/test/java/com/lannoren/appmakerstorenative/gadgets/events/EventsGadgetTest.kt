/*
 * Exercises events gadget 103 through its screens. tap() finds a visible text and clicks its
 * nearest clickable ancestor, and attend() fills and confirms the attendance dialog. The status
 * text and guest list are then read back. The device's Android ID is set before each test.
 * Creating an event needs a signed-in user, and events() reads the gadget's items straight from
 * the backend's JSON endpoint to check what was saved. The static token is cleared after each
 * test.
 */
package com.lannoren.appmakerstorenative.gadgets.events

import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import android.widget.*
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lannoren.appmakerstorenative.GadgetActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.testing.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.net.URL

/** The events gadget (103: "Summer party" approves guests itself, "Wine tasting" does not) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class EventsGadgetTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestBackend.start()
        // the device's Android ID, which a device always has (the guest's uuid)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "android-id-1")
    }

    @After
    fun tearDown() {
        UserToken.setStaticToken(null)
        TestBackend.stop(server)
    }

    private fun tap(a: GadgetActivity, text: String) {
        // first throws if no shown TextView has exactly that text.
        var view: View = views(a.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        // The text is often inside a clickable row, so the search climbs parent views until one
        // has a click listener.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        settle()
    }

    private fun openEvent(name: String): GadgetActivity = open("events", 103).also { tap(it, name); assertTrue(top(it) is EventsDetailsFragment) }

    private fun status(a: GadgetActivity) = a.findViewById<TextView>(R.id.tvStatus).text.toString()

    private fun guests(a: GadgetActivity) = AppHost.visibleTexts(a.findViewById(R.id.llAttendees))

    private fun attend(a: GadgetActivity, name: String) {
        a.findViewById<View>(R.id.btnAttend).performClick()
        settle(100)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.events_name)!!.setText(name)
        dialog.findViewById<EditText>(R.id.events_email)!!.setText("guest@example.com")
        dialog.findViewById<EditText>(R.id.events_message)!!.setText("See you there")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the dialog to close before the screen is read.
        waitFor { !dialog.isShowing }
        settle()
    }

    @Test
    fun `EVT-3 the events list opens an event with its details and guests`() {
        val a = open("events", 103)
        assertTrue(texts(a).containsAll(listOf("Summer party", "Wine tasting")))
        tap(a, "Summer party")
        assertTrue(texts(a).containsAll(listOf("Summer party", "Storgata 1, Oslo", "Music and food in the garden")))
        // A freshly opened event has no guests.
        assertEquals(listOf<String>(), guests(a))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.btnAttend).visibility)
    }

    @Test
    fun `EVT-2 attend an event that approves its guests`() {
        val a = openEvent("Summer party")
        attend(a, "Kari Nordmann")
        assertEquals("You are on the guest list", status(a))
        // The guest entry shows the name and the message given in the dialog.
        assertEquals(listOf("Kari Nordmann", "See you there"), guests(a))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.btnDecline).visibility)
    }

    @Test
    fun `EVT-4 my guest status is checked again when the event opens`() {
        val a = openEvent("Wine tasting")
        attend(a, "Kari Nordmann")
        // Going back and tapping the event again makes the details screen load the guest status
        // anew; waitFor holds until a status is shown.
        a.onBackPressed()
        settle()
        tap(a, "Wine tasting")
        waitFor { status(a).isNotEmpty() }
        // "Wine tasting" does not approve guests itself, so attendance stays pending and the
        // attend button is hidden.
        assertEquals("You are on the guest list, waiting for approval", status(a))
        assertEquals(View.GONE, a.findViewById<View>(R.id.btnAttend).visibility)
    }

    @Test
    fun `EVT-5 decline attendance`() {
        val a = openEvent("Summer party")
        attend(a, "Kari Nordmann")
        a.findViewById<View>(R.id.btnDecline).performClick()
        // Both the status and the emptied guest list must hold at the same time.
        waitFor { status(a) == "You have declined" && guests(a).isEmpty() }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.btnAttend).visibility)
    }

    @Test
    fun `EVT-1 create an event, then edit it`() {
        val a = newEvent()
        assertTrue(top(a) is CreateEventFragment)
        a.findViewById<EditText>(R.id.etTitle).setText("Book club")
        a.findViewById<EditText>(R.id.etDescription).setText("We read Ibsen")
        // The date field opens a dialog and, once it is confirmed, a second one; both are accepted
        // with their preset values.
        a.findViewById<View>(R.id.tvDate).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(100)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(a).clickMenuItem(R.id.menu_item_save)
        waitFor { top(a) is EventsMainFragment }
        settle()
        // first throws if the backend holds no event named "Book club".
        val created = events().first { it.get("name").asString == "Book club" }
        assertEquals("We read Ibsen", created.get("description").asString)
        assertTrue(texts(a).contains("Book club"))

        tap(a, "Book club")
        shadowOf(a).clickMenuItem(R.id.menu_edit_event)
        settle(100)
        assertEquals("Book club", a.findViewById<EditText>(R.id.etTitle).text.toString())
        a.findViewById<EditText>(R.id.etTitle).setText("Book club: Ibsen")
        shadowOf(a).clickMenuItem(R.id.menu_item_save)
        waitFor { events().any { it.get("name").asString == "Book club: Ibsen" } }
        // The id is unchanged, which shows the edit updated the existing event rather than
        // creating a new one.
        assertEquals(created.get("id"), events().first { it.get("name").asString == "Book club: Ibsen" }.get("id"))
    }

    private fun newEvent(): GadgetActivity {
        TestBackend.signIn()
        // Sign-in comes before the gadget opens, so the add-event menu item is available.
        return open("events", 103).also { shadowOf(it).clickMenuItem(R.id.menu_add_event); settle(100) }
    }

    /** The events the stand-in holds for gadget 103, as the gadget's items. */
    private fun events(): List<JsonObject> = JsonParser.parseString(URL(server.url() + "/native/api/v19/apps/YOUR_APP_UID/gadgets/103.json")
            .readText()).asJsonObject.getAsJsonArray("items").map { it.asJsonObject }
}
