/*
 * Checks the points-of-interest gadget 110 along three paths. Tapping a row opens the point's
 * details in GadgetActivityNoActionBar. PoiGeofencesRetainFragment registers geofences for the
 * points. PoiGeofenceReceiver turns a geofence enter event into a notification. The receiver test
 * first stores a PoiStoredGeofence for point 1002 in the default Realm, then delivers an event
 * whose geofence request id is that same id as text.
 */
package com.lannoren.appmakerstorenative.gadgets.poi

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.google.android.gms.location.Geofence
import com.lannoren.appmakerstorenative.BaseGadgetActivity
import com.lannoren.appmakerstorenative.GadgetActivityNoActionBar
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem
import com.lannoren.appmakerstorenative.data.network.SpiceServiceHost
import com.lannoren.appmakerstorenative.gadgets.GadgetScreens
import io.realm.Realm
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class PoiMainFragmentTest : GadgetScreens() {

    @Test
    fun `POI-1 a point of interest opens its details in the host without action bar`() {
        val activity = open(110)
        assertEquals(listOf("Main shop", "Harbour kiosk"), rowTexts(activity))

        // Row 1 is the second row, "Harbour kiosk", so the details below must show that point.
        clickRow(activity, 1)
        val intent = nextStarted(activity)!!
        assertEquals(GadgetActivityNoActionBar::class.java.name, intent.component!!.className)
        val details = start(intent)
        assertTrue(shown(details) is PoiDetailFragment)
        assertEquals("Harbour kiosk", details.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Aker Brygge, Oslo", details.findViewById<TextView>(R.id.tvAddress).text.toString())

        // The back button finishes the details activity itself rather than popping a fragment.
        details.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(details.isFinishing)
    }

    @Test
    fun `POI-2 the geofence fragment registers the points, without Play services none is kept`() {
        val activity = open(110)
        // commitNow attaches the fragment synchronously, so its registration work is already under
        // way before the wait below.
        activity.supportFragmentManager.beginTransaction().add(PoiGeofencesRetainFragment(), "PoiGeofencesFragment").commitNow()
        // Any log line under the PoiGeofences tag marks that registration has run; no Play
        // services are present here, so no geofence may be stored.
        SpiceServiceHost.idleUntil { ShadowLog.getLogsForTag("PoiGeofences").isNotEmpty() }
        Realm.getDefaultInstance().use { assertEquals(0, it.where(PoiStoredGeofence::class.java).count()) }
    }

    @Test
    fun `entering a point's geofence notifies, opening the point`() {
        val activity = open(110)
        Realm.getDefaultInstance().use { realm ->
            val item = realm.where(RealmPoiItem::class.java).equalTo("id", 1002L).findFirst()!!
            realm.executeTransaction { it.copyToRealmOrUpdate(PoiStoredGeofence(item)) }
        }
        // The request id "1002" is the stored point's id as text; region, expiry and transition
        // type are all set because Geofence.Builder refuses to build without them.
        val geofence = Geofence.Builder().setRequestId("1002").setCircularRegion(59.9, 10.7, 150f)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
        // The geofence is written to a Parcel and marshalled to bytes, the form in which the event
        // intent carries its geofence list.
        val parcel = Parcel.obtain().apply { (geofence as Parcelable).writeToParcel(this, 0) }
        // The extras use the keys under which the location API delivers the transition and the
        // geofence list, so the receiver reads them as a real event.
        val event = Intent()
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(parcel.marshall()))
        // onReceive is called directly, with the activity as context and no broadcast sent.
        PoiGeofenceReceiver().onReceive(activity, event)

        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also asserts that exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Harbour kiosk", shadowOf(notification).contentTitle.toString())
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(GadgetActivityNoActionBar::class.java.name, open.component!!.className)
        // The notification's tap reopens the point in GadgetActivityNoActionBar, passing the
        // point's id as param_id in the bundle.
        assertEquals(1002L, open.getBundleExtra(BaseGadgetActivity.EXTRA_BUNDLE)!!.getLong("param_id"))
    }
}
