/*
 * Tests the route map screen without a working map. A dynamic proxy records every call made on the
 * map and camera-factory delegate interfaces into calls, and the tests assert on those recorded
 * names and arguments. open starts RouteActivity for category 1001 of gadget 100, optionally with
 * one item, and hands it a GoogleMap built on a recording delegate through onMapReady. A position
 * change is sent by fetching the listener the activity registered and calling it with a Location.
 * Route and add requests run on the background service, so those tests wait until the expected
 * recorded call appears.
 */
package com.lannoren.appmakerstorenative.gadgets.information

import android.Manifest
import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzax
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem
import com.lannoren.appmakerstorenative.data.network.SpiceServiceHost
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

/** Up to the map: Google's map needs Play services (absent on the JVM); the map given to onMapReady records its calls. */
@RunWith(RobolectricTestRunner::class)
class RouteActivityTest : InformationTestBase() {

    /**
     * Shared by every proxy of one test, in call order. JUnit makes a new instance per test, so
     * each test starts with an empty list.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * Every call is recorded, then answered by return type. An interface gets a new recording
     * proxy, so chained delegates are recorded too. A boolean is true only when the single
     * argument is this same proxy, which makes equals behave as identity. An int gets the identity
     * hash, agreeing with that equals. Anything else, void included, gets null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> recorder(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        val arguments = args?.toList() ?: emptyList()
        calls.add(method.name to arguments)
        when {
            // Returning a proxy here means the map gets a usable delegate back from calls such as
            // newLatLngBounds, not null.
            method.returnType.isInterface -> recorder(method.returnType)
            method.returnType == Boolean::class.javaPrimitiveType -> arguments.size == 1 && proxy === arguments[0]
            method.returnType == Int::class.javaPrimitiveType -> System.identityHashCode(proxy)
            else -> null
        }
    } as T

    /**
     * Gives the argument lists of every recorded call with that method name, oldest first.
     */
    private fun called(name: String) = calls.filter { it.first == name }.map { it.second }

    @Before
    fun setUp() {
        // The permission is granted before any activity starts, so the screen can turn on its
        // my-location layer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The recording delegate goes into CameraUpdateFactory before any activity starts, so the
        // factory's calls work and are recorded.
        CameraUpdateFactory.zza(recorder(ICameraUpdateFactoryDelegate::class.java))
    }

    private fun open(item: RealmInformationItem? = null): RouteActivity {
        // The intent carries gadget 100, category 1001 and permission to add items. With no item,
        // the item extra is null.
        val intent = Intent(RuntimeEnvironment.getApplication(), RouteActivity::class.java)
                .putExtra("gadget_id", 100L).putExtra("param_id", 1001L)
                .putExtra(RouteActivity.ARG_ALLOW_ADDING_ITEMS, true).putExtra(RouteActivity.ARG_INFO_ITEM, item)
        val activity = Robolectric.buildActivity(RouteActivity::class.java, intent).setup().get()
        // The map is handed over directly, as the activity would get it once the map is ready.
        activity.onMapReady(GoogleMap(recorder(IGoogleMapDelegate::class.java)))
        idle()
        return activity
    }

    /**
     * copyFromRealm gives a detached copy of item 1003, which stays usable after the Realm is
     * closed and can go into the intent.
     */
    private fun hallItem() = Realm.getDefaultInstance().use { it.copyFromRealm(it.where(RealmInformationItem::class.java).equalTo("id", 1003L).findFirst()!!) }

    private fun moveTo(latitude: Double, longitude: Double) {
        // The last registered my-location listener is the current one. Its first argument is the
        // listener object, which is called with a wrapped Location to act as a fix.
        val listener = called("setOnMyLocationChangeListener").last()[0] as zzax
        listener.zza(ObjectWrapper.wrap(Location("gps").apply { this.latitude = latitude; this.longitude = longitude }))
    }

    @Test
    fun `INFO-6 a category's items show as markers, the map zooms to fit them`() {
        open()
        // Category 1001's two items get one marker each, in this order.
        assertEquals(listOf(LatLng(59.9127, 10.7461), LatLng(59.92, 10.73)), called("addMarker").map { (it[0] as MarkerOptions).position })
        // single() also proves the fit-to-markers bounds are computed once.
        val bounds = called("newLatLngBounds").single()[0] as LatLngBounds
        assertTrue(bounds.contains(LatLng(59.9127, 10.7461)) && bounds.contains(LatLng(59.92, 10.73)))
        // The camera moves once, to those bounds.
        assertEquals(1, called("moveCamera").size)
        // My-location is switched on exactly once, with true.
        assertEquals(listOf(true), called("setMyLocationEnabled").map { it[0] })
    }

    @Test
    fun `INFO-7 a route from my position to the item, once the position is known`() {
        val activity = open(hallItem())
        assertEquals("Old Town Hall", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Before any position is known, the route button only shows a location error toast.
        activity.findViewById<View>(R.id.btnRoute).performClick()
        assertEquals(activity.getString(R.string.form_editor_location_error), ShadowToast.getTextOfLatestToast())

        moveTo(59.9, 10.7)
        // With a position known, the route button asks for a choice in a dialog, and item 2 of it
        // is picked.
        activity.findViewById<View>(R.id.btnRoute).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        // The route comes from a background request, so the test waits for its polyline.
        SpiceServiceHost.idleUntil { called("addPolyline").isNotEmpty() }
        val path = (called("addPolyline").single()[0] as PolylineOptions).points
        // Both ends are rounded to five decimals before comparing, so 59.91270001 becomes
        // round(5991270.001) / 1e5 = 59.9127. The path must run from the position to the item.
        assertEquals(listOf(59.9, 10.7, 59.9127, 10.7461), listOf(path.first().latitude, path.first().longitude,
                path.last().latitude, path.last().longitude).map { Math.round(it * 1e5) / 1e5 })
        // The navigator keeps one drawn line for this route.
        assertEquals(1, activity.navigator!!.pathLines.size)
    }

    @Test
    fun `INFO-8 an item added at my position is stored and gets a marker`() {
        // This test signs in first, and the title expected below starts with the signed-in user's
        // name.
        signIn()
        val activity = open()
        moveTo(59.91, 10.75)
        // The add button comes from the com.fridker R class and must be visible before it is
        // clicked.
        activity.findViewById<View>(com.fridker.apps.appWingsSupremes.R.id.fabAdd).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        // The category already has two markers; a third appears once the new item is stored.
        SpiceServiceHost.idleUntil { called("addMarker").size == 3 }

        assertEquals(LatLng(59.91, 10.75), (called("addMarker").last()[0] as MarkerOptions).position)
        // The new item is the last of the gadget's content on the server.
        val added = serverItems().last()
        // The title is the user's name followed by the position's latitude and longitude.
        assertEquals("Anna Berg - lat:59.91, lon:10.75", added.title)
    }

    @Test
    fun `INFO-9 removing the item from its card removes its marker`() {
        val activity = open(hallItem())
        // btnRemove sits on the card shown for the given item.
        activity.findViewById<View>(R.id.btnRemove).performClick()
        idle()
        // Exactly one marker removal was recorded.
        assertEquals(1, called("remove").size)
        // The item card that was in flContainer is gone.
        assertEquals(null, activity.supportFragmentManager.findFragmentById(R.id.flContainer))
    }

}
