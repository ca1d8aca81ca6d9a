/*
 * Drives MainActivity and the screens it opens under Robolectric against the test server: banners,
 * privacy policy, sharing, search, the like and powered-by footers, the picture viewer and the
 * side menu. Each test may change app settings on its own server before launching, then advances
 * the paused main looper by hand so delayed UI work runs. Started activities are read back from
 * Robolectric's record and checked for the gadget, item id and item flag they carry.
 */
package com.lannoren.appmakerstorenative

import android.app.Activity
import android.app.SearchManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.share.internal.LikeButton
import com.facebook.share.widget.LikeView
import com.google.gson.JsonPrimitive
import com.lannoren.appmakerstorenative.data.network.SpiceServiceHost
import com.lannoren.appmakerstorenative.fragments.ZoomImageViewerFragment
import com.lannoren.appmakerstorenative.fragments.privacy_policy.PrivacyPolicyFragment
import com.lannoren.appmakerstorenative.gadgets.events.EventsDetailsFragment
import com.lannoren.appmakerstorenative.testing.AppHost
import com.lannoren.appmakerstorenative.testing.TestBackend
import com.lannoren.appmakerstorenative.testing.views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import stubs.backend.HomeEndpoints
import java.time.Duration

/** The home screen's other jobs against the backend stand-in: banners, policy, share, search, footers, menu. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Created in setUp and released in tearDown for every test, so settings a test changes apply
     * to that test's server only.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestBackend.start()
    }

    @After
    fun tearDown() = TestBackend.stop(server)

    /** Launches the app and lets the home screen's delayed set-up (footers, app content) run. */
    private fun launch(): MainActivity = AppHost.launchMain().get().also { idle(300) }

    /**
     * Advances Robolectric's paused main looper by the given time, running every task posted or
     * delayed within it, instead of waiting in real time.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The list's last rows (footer) laid out on screen. */
    private fun showFooter(activity: MainActivity) {
        val list = activity.findViewById<RecyclerView>(R.id.rvGadgets)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle(100)
        // lay the whole list out at once, so the footer row is attached whatever the screen height and timing
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 5000)
    }

    /**
     * Pops the next intent the activity started from Robolectric's record, so each call consumes
     * one start and calls must follow the order of the clicks.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * A whole gadget carries item 0 and false, as in (101, 0, false); an item carries its own id
     * and true, as in (103, 401, true).
     */
    private fun assertOpens(intent: Intent, gadgetId: Long, itemId: Long, isItem: Boolean) {
        assertEquals(GadgetActivity::class.java.name, intent.component!!.className)
        val bundle = intent.getBundleExtra(BaseGadgetActivity.EXTRA_BUNDLE)!!
        assertEquals(gadgetId, bundle.getLong("gadget_id"))
        assertEquals(itemId, bundle.getLong("param_id"))
        assertEquals(isItem, bundle.getBoolean("is_item"))
    }

    /**
     * One banner view is clicked three times with five seconds of looper time in between, and each
     * click must start a different target (a web link, gadget 101, then item 401 of gadget 103),
     * so the shown banner must change within those pauses.
     */
    @Test
    fun `SHELL-4 a tap on each home banner opens its link, gadget or item`() {
        val activity = launch()
        activity.findViewById<RecyclerView>(R.id.rvGadgets).scrollToPosition(0)
        idle(100)
        val banner = activity.findViewById<View>(R.id.free_banner)
        assertTrue(banner.isShown)

        banner.performClick()
        assertEquals("https://shop.example/summer", started(activity).dataString)
        idle(5000)
        banner.performClick()
        assertOpens(started(activity), 101, 0, false)
        idle(5000)
        banner.performClick()
        assertOpens(started(activity), 103, 401, true)
    }

    @Test
    fun `SHELL-6 the info menu shows the privacy policy from the app status`() {
        val activity = launch()

        // performIdentifierAction runs the info item as if tapped and returns true only when the
        // item is handled.
        assertTrue(activity.toolBar!!.menu.performIdentifierAction(R.id.menu_item_info, 0))
        idle(10)

        // The policy fragment is found by its tag, and its text view must hold the policy text
        // from the server's app status.
        val policy = activity.supportFragmentManager.findFragmentByTag("PrivacyPolicyFragment") as PrivacyPolicyFragment
        assertEquals("We keep your data safe.", policy.view!!.findViewById<TextView>(R.id.tvPrivacyPolicy).text.toString())
    }

    @Test
    fun `SHELL-7 the policy is asked for at start until accepted`() {
        // the code asks when the home list is created, from the stored status: the first start only fetches it
        AppHost.launchMain()
        // No dialog follows the first start; the second MainActivity must show the policy alert.
        assertNull(ShadowDialog.getLatestDialog())
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(10)
        Robolectric.buildActivity(MainActivity::class.java).setup()

        // After accepting, a third MainActivity must bring no new dialog: the latest dialog is
        // still the accepted one, and it is dismissed.
        assertFalse(dialog.isShowing)
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun `SHELL-8 share sends the sharing text and the store link`() {
        val activity = launch()

        activity.toolBar!!.menu.performIdentifierAction(R.id.menu_item_share, 0)

        // Sharing goes through a chooser, so the send intent is unwrapped from EXTRA_INTENT; its
        // text must end in the store link built from the package name.
        val chooser = started(activity)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Try our app! https://play.google.com/store/apps/details?id=" + activity.packageName,
                send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun `SHELL-9 a search lists the matching items from the server and a hit opens the item's own screen`() {
        // Search is turned on in the status before launch, and the toolbar is then checked on a
        // second MainActivity, after the first start has run against the server.
        HomeEndpoints.setAppSetting(server, "status", "is_search_in_app_available", JsonPrimitive(true))
        AppHost.launchMain()
        val toolbar = Robolectric.buildActivity(MainActivity::class.java).setup().get().toolBar!!
        assertTrue((0 until toolbar.childCount).any { toolbar.getChildAt(it) is SearchView })

        val search = Robolectric.buildActivity(SearchActivity::class.java,
                Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "PARTY")).setup().get()
        val results = search.findViewById<ListView>(R.id.lvSearchResults)
        // The list has no adapter until the search answer arrives, so the test waits for one
        // before reading rows.
        SpiceServiceHost.idleUntil { results.adapter != null }

        // The query PARTY in capitals must match only Summer party, so matching is expected to
        // ignore case.
        assertEquals(listOf("Summer party"), (0 until results.adapter.count).map { results.adapter.getItem(it) })
        results.performItemClick(null, 0, 0)
        val hit = started(search)
        assertOpens(hit, 103, 401, true)
        // The hit's intent is replayed into a new GadgetActivity, which must show the events
        // detail fragment in its container.
        val event = Robolectric.buildActivity(GadgetActivity::class.java, hit).setup().get()
        assertTrue(event.supportFragmentManager.findFragmentById(R.id.container) is EventsDetailsFragment)
    }

    @Test
    fun `SHELL-9 a search without hits says so, and the search view stays off unless the status allows it`() {
        AppHost.launchMain()
        val toolbar = Robolectric.buildActivity(MainActivity::class.java).setup().get().toolBar!!
        assertFalse((0 until toolbar.childCount).any { toolbar.getChildAt(it) is SearchView })

        val search = Robolectric.buildActivity(SearchActivity::class.java,
                Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "nothing like it")).setup().get()
        SpiceServiceHost.idleUntil { search.findViewById<ListView>(R.id.lvSearchResults).adapter != null }
        assertTrue(search.findViewById<View>(R.id.tvSearchEmpty).isShown)
    }

    @Test
    fun `SHELL-10 the like footer shows when an fblike gadget and a Facebook app id exist, and a tap likes nothing`() {
        // A Facebook app id is set in the credentials before launch; together with an fblike
        // gadget on the server, this should bring the like footer.
        HomeEndpoints.setAppSetting(server, "credentials", "facebook_app_id", JsonPrimitive("1234567890"))
        // the footer is set up 200 ms after the list from the stored gadgets: the first start may still be fetching
        // them, so the next start shows it
        AppHost.launchMain()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(300) }
        showFooter(activity)

        // the SDK, set up by its init provider, answers the home screen at once
        assertTrue(activity.findViewById<View>(R.id.stubFbLike).isShown)
        // The LikeButton is taken from the views listed for the LikeView, then clicked, with 300
        // ms of looper time for the SDK to answer.
        val like = views(activity.findViewById<LikeView>(R.id.likeView)).first { it is LikeButton }
        like.performClick()
        idle(300)

        // no Facebook app, no web fallback for likes and no publishing session here: the SDK keeps its button off
        // and likes nothing
        assertFalse(like.isEnabled || like.isSelected || activity.isFinishing)
    }

    @Test
    fun `SHELL-10 without a Facebook app id there is no like footer`() {
        // Default settings carry no Facebook app id, so the like stub must stay hidden even once
        // the footer is laid out.
        val activity = launch()
        showFooter(activity)

        assertFalse(activity.findViewById<View>(R.id.stubFbLike).isShown)
    }

    @Test
    fun `SHELL-11 the powered-by footer opens the builder's site`() {
        val activity = launch()
        showFooter(activity)
        val footer = activity.findViewById<View>(R.id.llContainerPoweredByAms)
        assertTrue(footer.isShown)

        footer.performClick()
        assertEquals("https://apps.builder.example", started(activity).dataString)
    }

    @Test
    fun `SHELL-11 no powered-by footer when the status says so`() {
        HomeEndpoints.setAppSetting(server, "status", "is_powered_by_ams", JsonPrimitive(false))
        val activity = launch()
        showFooter(activity)

        assertFalse(activity.findViewById<View>(R.id.llContainerPoweredByAms).isShown)
    }

    @Test
    fun `SHELL-14 the picture viewer opens with its title and says when the picture fails`() {
        val home = launch()
        ZoomImageViewerFragment.start(home, server.url() + "/pictures/missing.jpg", "Margherita")

        val intent = started(home)
        // The viewer runs inside ThemedActivity, so the started intent is replayed there, and its
        // action bar must carry the given title.
        assertEquals(ThemedActivity::class.java.name, intent.component!!.className)
        val viewer = Robolectric.buildActivity(ThemedActivity::class.java, intent).setup().get()
        assertEquals("Margherita", viewer.supportActionBar!!.title)
        assertNotNull(viewer.findViewById<View>(R.id.ivPicture))
        // The picture load fails later, so the test waits for any toast and then expects the
        // generic error text.
        SpiceServiceHost.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `SHELL-15 the side menu lists Home and the gadgets and opens one`() {
        val activity = launch()
        // Opening the drawer and idling 500 ms lets the slide and the menu's layout finish before
        // its rows are read.
        activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
        idle(500)
        val menu = activity.findViewById<RecyclerView>(R.id.rvSlidingMenu)
        val rows = (0 until menu.childCount).map { menu.getChildAt(it) }
        // Each row's title sits in android.R.id.text1; only the first three are checked: Home,
        // then the gadgets by position.
        val titles = rows.map { it.findViewById<TextView>(android.R.id.text1).text.toString() }
        assertEquals(listOf("Home", "Information", "Booking"), titles.take(3))

        // The third row is Booking, so a click on its container must open gadget 101 as a whole
        // gadget.
        rows[2].findViewById<View>(R.id.llContainer).performClick()
        assertOpens(started(activity), 101, 0, false)
    }
}
