/*
 * Launches the app under Robolectric against the test server and checks the start path: the home
 * list and notification channels, opening gadgets and items through GadgetActivity, and picking up
 * a server change at a later refresh. Each test starts its own server in setUp. Home titles come
 * from the rows of rvGadgets, and started activities from Robolectric's record of starts.
 */
package com.lannoren.appmakerstorenative

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.lannoren.appmakerstorenative.fragments.GadgetListFragment
import com.lannoren.appmakerstorenative.fragments.SubGadgetFragment
import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.gadgets.booking.BookingMainFragment
import com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorMainFragment
import com.lannoren.appmakerstorenative.gadgets.form_editor_multiple.FormEditorMultipleMainFragment
import io.realm.Realm
import com.lannoren.appmakerstorenative.gadgets.events.EventsDetailsFragment
import com.lannoren.appmakerstorenative.testing.AppHost
import com.lannoren.appmakerstorenative.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** The app starts against the backend stand-in: launch, home list, opening gadgets, background refresh. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestBackend.start()
    }

    @After
    fun tearDown() = TestBackend.stop(server)

    /**
     * Collects the texts AppHost.visibleTexts finds in the home list; the tests read index 1 as
     * the second gadget row.
     */
    private fun homeTitles(activity: MainActivity): List<String> =
            AppHost.visibleTexts(activity.findViewById<RecyclerView>(R.id.rvGadgets))

    @Test
    fun `SHELL-1 launching starts the app and shows the home list`() {
        val activity = AppHost.launchMain().get()

        assertTrue("Information" in homeTitles(activity))
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is GadgetListFragment)
        val notifications = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Start-up must have created exactly three notification channels.
        assertEquals(3, notifications.notificationChannels.size)
    }

    @Test
    fun `SHELL-2 the home list shows the loaded gadgets by position, without sub gadgets`() {
        val titles = homeTitles(AppHost.launchMain().get())

        // Titles follow gadget position (Information, Booking, Calendar), and Partner links, a sub
        // gadget, must not appear at all.
        assertEquals(listOf("Information", "Booking", "Calendar"), titles.take(3))
        assertTrue("Partner links" !in titles)
    }

    /**
     * Clicks the first attached row whose texts include the title; first throws when no such row
     * is on screen.
     */
    private fun tapGadget(activity: MainActivity, title: String) {
        val list = activity.findViewById<RecyclerView>(R.id.rvGadgets)
        (0 until list.childCount).map { list.getChildAt(it) }.first { AppHost.visibleTexts(it).contains(title) }.performClick()
    }

    @Test
    fun `SHELL-3 tapping a gadget opens its screen in the gadget host`() {
        val activity = AppHost.launchMain().get()

        tapGadget(activity, "Booking")

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(GadgetActivity::class.java.name, intent.component!!.className)
        assertEquals(BookingMainFragment::class.java.name, intent.getStringExtra(BaseGadgetActivity.EXTRA_FRAGMENT_NAME))
        val bundle = intent.getBundleExtra(BaseGadgetActivity.EXTRA_BUNDLE)!!
        // Booking opens as gadget 101, with param 0 and is_item false, because the whole gadget is
        // opened.
        assertEquals(listOf(101L, 0L, false), listOf(bundle.getLong("gadget_id"), bundle.getLong("param_id"), bundle.getBoolean("is_item")))
    }

    @Test
    fun `SHELL-3 a gadget without a screen says it is not implemented`() {
        val activity = AppHost.launchMain().get()

        // no file of the first commit shows a twitter gadget; a tap on such a row calls this
        GadgetTransactionImpl(activity).onNewGadgetSelected("twitter", 117)

        assertEquals("This gadget is not implemented yet", ShadowToast.getTextOfLatestToast())
        // (the home asks for location first, for the seeded points of interest)
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertNull(started.firstOrNull { it.component?.className == GadgetActivity::class.java.name })
    }

    @Test
    fun `SHELL-3 a form editor that keeps several drafts opens the multiple-drafts editor`() {
        val activity = AppHost.launchMain().get()
        val transactions = GadgetTransactionImpl(activity)

        transactions.onNewGadgetSelected("form_editor", 118)
        assertEquals(FormEditorMainFragment::class.java.name,
                shadowOf(activity).nextStartedActivity.getStringExtra(BaseGadgetActivity.EXTRA_FRAGMENT_NAME))

        // Setting isEditorMultiple on stored gadget 118 inside a Realm transaction switches the
        // same selection to the multiple-drafts editor, so the flag is read at each selection.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.where(RealmGadget::class.java).equalTo("id", 118L).findFirst()!!.isEditorMultiple = true }
        }
        transactions.onNewGadgetSelected("form_editor", 118)
        assertEquals(FormEditorMultipleMainFragment::class.java.name,
                shadowOf(activity).nextStartedActivity.getStringExtra(BaseGadgetActivity.EXTRA_FRAGMENT_NAME))
    }

    @Test
    fun `SHELL-12 tapping an item opens its screen in the gadget with the sub-gadget strip and a way back`() {
        val home = AppHost.launchMain().get()
        tapGadget(home, "Events")
        val gadget = Robolectric.buildActivity(GadgetActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Idling runs the gadget's pending main-looper work, so the events list is filled before
        // its rows are searched.
        shadowOf(Looper.getMainLooper()).idle()
        val events = gadget.findViewById<RecyclerView>(R.id.recyclerView)

        (0 until events.childCount).map { events.getChildAt(it) }.first { AppHost.visibleTexts(it).contains("Wine tasting") }.performClick()
        // Idling again lets the item click's fragment transaction run before the container is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle()

        val child = gadget.supportFragmentManager.findFragmentById(R.id.container)!!
        assertTrue(child is EventsDetailsFragment)
        assertEquals(402L, child.arguments!!.getLong("param_id"))
        assertTrue(gadget.supportFragmentManager.findFragmentById(R.id.subgadgets) is SubGadgetFragment)
        // Item 402 opens on top of the gadget's own screen, so the back stack holds exactly one
        // entry, the way back.
        assertEquals(1, gadget.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun `SYS-1 a gadget changed on the server reaches the home list at the next refresh`() {
        val controller = AppHost.launchMain()
        server.renameGadget(101, "Book a table")

        // Pausing and resuming the same activity, then running AppHost's started updates, must
        // carry the rename of gadget 101 into the list; index 1 is Booking's position, now titled
        // Book a table.
        controller.pause().resume()
        AppHost.runStartedUpdates()

        assertEquals("Book a table", homeTitles(controller.get())[1])
    }
}
