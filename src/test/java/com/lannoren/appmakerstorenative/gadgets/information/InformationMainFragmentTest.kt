/*
 * Robolectric tests that open InformationMainFragment through the app host against fixture data
 * and compare the texts of the rows shown. They cover browsing from the root into a category, an
 * item's header with contacts, picture and rating, distances once a location is known, and search
 * from both the toolbar field and search(). After each action the tests call idle() before reading
 * the list.
 */
package com.lannoren.appmakerstorenative.gadgets.information

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.testing.AppHost
import com.lannoren.appmakerstorenative.view.RatingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * A tall screen keeps every row of these short lists laid out, so their view holders and texts can
 * be read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class InformationMainFragmentTest : InformationTestBase() {


    @Test
    fun `INFO-1 browse the categories, then a category's items with tags and ratings`() {
        val activity = AppHost.openFromHome("Information")
        idle()
        val root = activity.shown()
        assertTrue(root is InformationMainFragment)
        // Root rows read as a title followed by its count.
        assertEquals(listOf("Sights", "2", "Food", "1"), texts(list(root)))

        list(root).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val sights = activity.shown()
        // Each item row reads as title, tags, then the rating count in brackets.
        assertEquals(listOf("Sights", "Old Town Hall", "history, architecture", " (2)", "City Park", "nature", " (0)"),
                texts(list(sights)))
    }

    @Test
    fun `INFO-2 read an item with its text, photo, contacts, map and rating`() {
        val activity = openInformation(1003)
        val header = activity.header()
        assertEquals(listOf("Old Town Hall", "history, architecture", "Main Square 1", "Office", "hall@example.com",
                "Desk", "4722000000", "Website", "https://hall.example", "Open on map", " (2)"), texts(header))
        assertTrue(shadowOf(header.findViewById<WebView>(R.id.webViewDescription)).lastLoadDataWithBaseURL.data.contains("<b>1897</b>"))
        val llRating = header.findViewById<LinearLayout>(R.id.llRating)
        assertEquals(4, (llRating.getChildAt(0) as RatingView).rating) // (5 + 2) / 2, rounded

        val contacts = header.findViewById<LinearLayout>(R.id.llInformationContacts)
        contacts.getChildAt(0).performClick()
        // The first contact, an e-mail address, starts a mailto intent.
        assertEquals(Uri.parse("mailto:hall@example.com"), shadowOf(activity).nextStartedActivity.data)
        header.findViewById<View>(R.id.ivPicture).performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.getBundleExtra("bundle")!!.getString("arg_image_url")!!.endsWith("hall.jpg"))
        llRating.performClick()
        idle()
        assertTrue(activity.shown() is InfoRatingsListFragment)
    }

    @Test
    fun `the distance to an item shows when the gadget says so and the position is known`() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A nonzero time makes this a usable fix; only fine permission is granted, which
        // lastKnownLocation accepts.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.9127; longitude = 10.7461; time = 1 }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(here)

        val rows = texts(list(openInformation(1001).shown()))
        // The expected distance in km is computed the same way. Old Town Hall sits at the
        // simulated position, so it shows 0.00 km.
        val park = SphericalUtil.computeDistanceBetween(LatLng(59.9127, 10.7461), LatLng(59.92, 10.73)) / 1000
        assertTrue(rows.toString(), rows.contains("Old Town Hall (0.00 km)"))
        assertTrue(rows.toString(), rows.contains(String.format("City Park (%.2f km)", park)))
    }

    @Test
    fun `INFO-1 a query typed in the search field stays there while its results show`() {
        val activity = openInformation()
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        menu.findItem(R.id.menu_item_search).expandActionView()
        (menu.findItem(R.id.menu_item_search).actionView as SearchView).setQuery("sig", false)
        idle()
        // The query has to survive the reload its own change triggered.
        assertEquals("sig", (menu.findItem(R.id.menu_item_search).actionView as SearchView).query.toString())
        assertEquals(listOf("Results found: 1", "Sights", "2"), texts(list(activity.shown())))
    }

    @Test
    fun `search counts the results here and shows those below on request`() {
        val activity = openInformation()
        val root = activity.shown() as InformationMainFragment
        root.search("sig")
        idle()
        assertEquals(listOf("Results found: 1", "Sights", "2"), texts(list(root)))

        root.search("park")
        idle()
        // With nothing found directly, the row at position 1 holds the button that reveals the
        // results in subcategories.
        list(root).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnShowMore).performClick()
        idle()
        assertEquals(listOf("Nothing found here; see the results in subcategories", "Results in subcategories: 1", "City Park", "nature", " (0)"),
                texts(list(root)))
    }
}
