/*
 * Robolectric tests of the stamp gadget, built on the GadgetScreens helpers (`open`, `start`,
 * `idle` and `shown` for the current fragment). The init block fixes the device id before any test
 * runs, so the app's requests and the direct `TestBackend.api()` calls act on the same device. A
 * test usually seeds stamps through the API first, then opens a card and waits until the server's
 * answer is stored in Realm and the progress bar matches the expected count. Code entry goes
 * through the dialog fragment tagged "stamp". Geo stamps are driven by calling
 * `StampGeoService.issue` directly with fixed locations.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.numberprogressbar.NumberProgressBar
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem
import com.lannoren.appmakerstorenative.data.realm.ServerCorrelation
import com.lannoren.appmakerstorenative.gadgets.GadgetScreens
import com.lannoren.appmakerstorenative.testing.AppHost
import com.lannoren.appmakerstorenative.testing.TestBackend
import com.lannoren.appmakerstorenative.testing.waitFor
import io.realm.Realm
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import stubs.backend.StampEndpoints

/** The stamp gadget (115: a coffee card of 4 stamps, code 4711; 140: a geo card at Aker Brygge) for device "device-1". */
class StampGadgetTest : GadgetScreens() {

    /**
     * Robolectric application, shared by the init block, the notification lookup and the
     * permission grant.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * JUnit makes a new instance for each test, so this runs before every test; the secure
     * ANDROID_ID becomes "device-1", which matches the device argument passed to `createStamp` and
     * `clearStamp`.
     */
    init {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    /** The card once the server's answer for this device is shown. */
    private fun card(gadgetId: Long, collected: Int = 0): AppCompatActivity = open(gadgetId).also { a ->
        waitFor { answered() && a.findViewById<TextView>(R.id.tvTitle).text.isNotEmpty() && progress(a).progress == collected }
    }

    /** The server's answer (cards, history and its clock) is stored. */
    private fun answered() = Realm.getDefaultInstance().use { it.where(ServerCorrelation::class.java).count() > 0 }

    /**
     * The progress value is the number of collected stamps and its max is the card size, e.g. 4
     * for card 115.
     */
    private fun progress(a: AppCompatActivity) = a.findViewById<NumberProgressBar>(R.id.progressBar)

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both give false.
     */
    private fun shown(a: AppCompatActivity, id: Int) = a.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Robolectric does no real layout pass, so the list is measured and laid out by hand at
     * 480x2000 before its children exist; the result is each laid-out row's activated flag in
     * order, e.g. one stamp on card 115 gives [true, false, false, false].
     */
    private fun stamps(a: AppCompatActivity) = a.findViewById<RecyclerView>(R.id.rvStamps)
            .also { it.measure(0, 0); it.layout(0, 0, 480, 2000) }
            .let { list -> (0 until list.childCount).map { list.getChildAt(it).isActivated } }

    /**
     * Adds stamps on the server with the shop code 4711 for gadget 115 and item 14001, bypassing
     * the UI, so a card opened afterwards already holds them.
     */
    private fun stampByApi(times: Int) = repeat(times) {
        TestBackend.api().createStamp(115, 14001, "device-1", JsonObject().apply { addProperty("code", "4711") })
    }

    /** Opens the code dialog with [button] and sends [code]. */
    private fun send(a: AppCompatActivity, button: Int, code: String): StampCreateDialogFragment {
        // The click only schedules the dialog fragment, so the wait below is needed before the
        // dialog can be looked up.
        a.findViewById<View>(button).performClick()
        // `isResumed` means the fragment transaction has run and `dialog` is non-null, which the
        // `!!` on the next lines relies on.
        waitFor { a.supportFragmentManager.findFragmentByTag("stamp")?.isResumed == true }
        val dialog = a.supportFragmentManager.findFragmentByTag("stamp") as StampCreateDialogFragment
        // The code is typed into the dialog's field and sent by its button, the same path a user
        // takes.
        dialog.dialog!!.findViewById<EditText>(R.id.etCode).setText(code)
        dialog.dialog!!.findViewById<View>(R.id.button_send).performClick()
        return dialog
    }

    @Test
    fun `STAMP-1 the card shows its title, an empty grid of its stamps and the add button`() {
        // `collected` defaults to 0, so this also waits for an empty card.
        val a = card(115)
        assertEquals("Coffee card", a.findViewById<TextView>(R.id.tvTitle).text.toString())
        // With 4 stamps the card uses the grid, so the counter stays hidden; the counter appears
        // for larger cards, as the last test shows.
        assertFalse(shown(a, R.id.stamp_counter))
        assertEquals(4, progress(a).max)
        assertEquals(listOf(false, false, false, false), stamps(a))
        assertTrue(shown(a, R.id.button))
        assertFalse(shown(a, R.id.btnClearStamps))
    }

    @Test
    fun `STAMP-2 a wrong code is refused, the shop's code adds a stamp`() {
        val a = card(115)
        // "0000" is not the shop code, so the dialog stays open with an error, and the same dialog
        // is reused below.
        val dialog = send(a, R.id.button, "0000")
        val til = dialog.dialog!!.findViewById<TextInputLayout>(R.id.tilCode)
        waitFor { til.error != null }
        assertEquals(a.getString(R.string.code_is_not_correct), til.error.toString())

        // Retrying in the same dialog with 4711 is accepted, and the progress moves from 0 to 1.
        dialog.dialog!!.findViewById<EditText>(R.id.etCode).setText("4711")
        dialog.dialog!!.findViewById<View>(R.id.button_send).performClick()
        waitFor { progress(a).progress == 1 }
        assertEquals(a.getString(R.string.stamp_was_added_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(true, false, false, false), stamps(a))
    }

    @Test
    fun `STAMP-3 a full card offers clearing, which the code does`() {
        // Four stamps fill card 115 (max 4), so it opens full and offers clearing instead of the
        // add button.
        stampByApi(4)
        val a = card(115, collected = 4)
        assertFalse(shown(a, R.id.button))
        assertTrue(shown(a, R.id.btnClearStamps))

        // Clearing asks for the same shop code through the same dialog, started from the clear
        // button.
        send(a, R.id.btnClearStamps, "4711")
        waitFor { progress(a).progress == 0 }
        assertEquals(a.getString(R.string.stamps_were_cleared), ShadowToast.getTextOfLatestToast())
        assertTrue(shown(a, R.id.button))
        assertFalse(shown(a, R.id.btnClearStamps))
    }

    @Test
    fun `STAMP-5 the history lists the stamps added and the clearing, newest first`() {
        // Four stamps plus one clearing give the five history rows counted below; newest first
        // puts the clearing at the top and the oldest stamp at the bottom.
        stampByApi(4)
        TestBackend.api().clearStamp(115, 14001, "device-1", JsonObject().apply { addProperty("code", "4711") })
        val a = card(115)
        shadowOf(a).clickMenuItem(R.id.stamp_history)
        // Runs the pending fragment transaction started by the menu click.
        idle()
        assertTrue(shown(a) is StampHistoryFragment)
        val rows = rowTexts(a, R.id.rvHistory)
        assertEquals(5, rows.size)
        assertEquals(a.getString(R.string.stamps_were_cleared), rows.first())
        assertEquals(a.getString(R.string.stamp_was_added_successfully), rows.last())
    }

    private fun rowTexts(a: AppCompatActivity, id: Int): List<String> {
        // Laid out 4000px tall so all five history rows get a view.
        val list = a.findViewById<RecyclerView>(id).also { it.measure(0, 0); it.layout(0, 0, 480, 4000) }
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
    }

    @Test
    fun `STAMP-4 a geo card without a known location says where its stamps are given`() {
        // Card 140 is a geo card, and no location has been given, so the add button stays hidden.
        val a = card(140)
        assertFalse(shown(a, R.id.button))
        waitFor { shown(a, R.id.tvNotInRadius) }
        val text = a.findViewById<TextView>(R.id.tvNotInRadius).text.toString()
        // The message is the not_in_radius text followed by the card's place name, and it ends
        // with the location error text.
        assertTrue(text, text.startsWith(a.getString(R.string.not_in_radius) + " Aker Brygge, Oslo"))
        assertTrue(text, text.endsWith(a.getString(R.string.form_editor_location_error)))
    }

    @Test
    fun `STAMP-6 a geo stamp in the radius is given once per interval, its notification opens the card`() {
        // The geo card is opened before the service is created.
        open(140)
        val service = Robolectric.buildService(StampGeoService::class.java).create().get()
        // The first location lies inside the radius and gives a stamp; the same point again falls
        // within the same interval and gives none.
        service.issue(Location("test").apply { latitude = 59.9099; longitude = 10.7270 })
        service.issue(Location("test").apply { latitude = 59.9099; longitude = 10.7270 })
        // This point lies outside the radius, so it adds nothing, and the issuance count stays at
        // 1.
        service.issue(Location("test").apply { latitude = 59.95; longitude = 10.80 })
        Realm.getDefaultInstance().use {
            assertEquals(1L, it.where(RealmStampItem::class.java).equalTo("id", 14002L).findFirst()!!.issuances.where().count())
        }

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // `single()` throws unless exactly one notification was posted, so this also checks that
        // the repeated and out-of-radius calls posted none.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Harbour walk", shadowOf(notification).contentTitle.toString())
        // The notification's PendingIntent is started as an activity, which must land on the card
        // screen and show the toast.
        val a = start(shadowOf(notification.contentIntent).savedIntent)
        assertTrue(shown(a) is StampMainFragment)
        assertEquals("Added stamp", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `more than 10 stamps show a counter and no grid, an unlimited card only the count and clearing`() {
        // The server's card 115 now holds 12 stamps; above 10 the screen shows a counter
        // "collected/quantity" and sets no grid adapter.
        StampEndpoints.setCard(server, 115, 14001, "quantity", JsonPrimitive(12))
        stampByApi(1)
        var a = card(115, collected = 1)
        assertEquals("1/12", a.findViewById<TextView>(R.id.stamp_counter).text.toString())
        assertNull(a.findViewById<RecyclerView>(R.id.rvStamps).adapter)
        // One of 12 stamps is not full, so clearing is hidden.
        assertFalse(shown(a, R.id.btnClearStamps))

        // An unlimited card is reopened; it shows only the count, with no progress bar, and offers
        // both adding and clearing.
        StampEndpoints.setCard(server, 115, 14001, "is_unlimited", JsonPrimitive(true))
        a = open(115)
        waitFor { a.findViewById<TextView>(R.id.stamp_counter).text.toString() == "1" }
        assertFalse(shown(a, R.id.progressBar))
        assertTrue(shown(a, R.id.button))
        assertTrue(shown(a, R.id.btnClearStamps))
    }

    @Test
    fun `SYS-3 with location allowed the home screen adds the stamp geofences, unregistered without Play services`() {
        // Both location permissions are granted before the home screen starts, so its geofence
        // setup takes the permitted path, which the log tag and the fragment tag below reveal.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val home = AppHost.launchMain().get()
        waitFor { ShadowLog.getLogsForTag("StampGeofences").isNotEmpty() }
        assertNotNull(home.supportFragmentManager.findFragmentByTag("StampGeofencesFragment"))
    }
}
