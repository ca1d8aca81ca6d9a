/*
 * Registers one enter-only, never-expiring geofence with the Play services geofencing client for
 * each RealmPoiItem that has coordinates and a positive radius. Geofence events go to
 * PoiGeofenceReceiver through the broadcast PendingIntent from getPendingIntent. The
 * PoiStoredGeofence table is replaced by the new snapshot only inside the success listener, so the
 * receiver finds rows only for fences the client accepted.
 */
package com.lannoren.appmakerstorenative.gadgets.poi

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem

import io.realm.Realm

/**
 * Headless fragment the home screen adds once location is allowed; it keeps the POI geofences
 * across configuration changes: one geofence around each point of interest, registered with the
 * location service (Google Play services) and kept as PoiStoredGeofence once registered.
 */
class PoiGeofencesRetainFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the instance is retained, onCreate, and with it the registration, runs once per
        // fragment instance rather than again on each configuration change.
        retainInstance = true
        registerGeofences(requireContext().applicationContext)
    }

    /**
     * addGeofences needs the location permission at runtime; only the lint check is silenced here.
     */
    @SuppressLint("MissingPermission")
    private fun registerGeofences(context: Context) {
        // The managed results are turned into plain PoiStoredGeofence copies inside use, because
        // managed objects cannot be read once the Realm is closed.
        val geofences = Realm.getDefaultInstance().use { realm ->
            realm.where(RealmPoiItem::class.java).isNotNull("latitude").isNotNull("longitude").findAll()
                    .filter { it.radius > 0 }
                    .map { PoiStoredGeofence(it) }
        }
        // With no eligible point, nothing is registered and the stored table is left as it was.
        // GeofencingRequest.Builder refuses to build an empty request.
        if (geofences.isEmpty()) return
        // INITIAL_TRIGGER_ENTER makes a fence fire right away if the device is already inside it
        // when the fence is added. Radius is passed in metres as a float.
        val request = GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofences(geofences.map {
                    Geofence.Builder()
                            .setRequestId(it.id.toString())
                            .setCircularRegion(it.latitude, it.longitude, it.radius.toFloat())
                            .setExpirationDuration(Geofence.NEVER_EXPIRE)
                            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                            .build()
                })
                .build()
        LocationServices.getGeofencingClient(context).addGeofences(request, getPendingIntent(context))
                .addOnSuccessListener {
                    Realm.getDefaultInstance().use { realm ->
                        realm.executeTransaction {
                            // Delete and insert run in one transaction, so the table ends up
                            // holding exactly the points just registered. A point that has lost
                            // its coordinates or radius also loses its row.
                            it.delete(PoiStoredGeofence::class.java)
                            it.copyToRealmOrUpdate(geofences)
                        }
                    }
                }
                .addOnFailureListener { e -> Log.w(TAG, "The POI geofences were not registered", e) }
    }

    companion object {
        private const val TAG = "PoiGeofences"

        /**
         * Request code 0 and the same explicit intent give one PendingIntent identity on every
         * call. FLAG_UPDATE_CURRENT reuses that identity instead of creating another.
         */
        fun getPendingIntent(context: Context): PendingIntent =
                PendingIntent.getBroadcast(context, 0, Intent(context, PoiGeofenceReceiver::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
