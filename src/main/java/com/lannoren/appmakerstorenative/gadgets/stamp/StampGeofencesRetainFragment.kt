/*
 * On creation it reads every stamp card from Realm and builds one enter geofence per stored card
 * location. It then registers them with the geofencing client, together with a PendingIntent that
 * starts StampGeoService.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem

import io.realm.Realm

/**
 * Headless fragment the home screen adds once location is allowed; it keeps the stamp geofences
 * across configuration changes: one geofence around each location of a geo stamp card, registered with
 * the location service (Google Play services); entering one starts StampGeoService.
 */
class StampGeofencesRetainFragment : Fragment() {

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance is not recreated on rotation, so onCreate, and with it the
        // registration, is not repeated on each configuration change.
        retainInstance = true
        // The application context keeps the geofencing client and the PendingIntent from holding
        // on to the activity.
        val context = requireContext().applicationContext
        // The index runs over the flattened list of all cards' locations. Example: card 3 with one
        // location, then card 7 with two, gives request ids "3-0", "7-1" and "7-2". Every card
        // with locations is included, and each circle uses that location's radius in metres.
        val geofences = Realm.getDefaultInstance().use { realm ->
            realm.where(RealmStampItem::class.java).findAll().flatMap { card ->
                card.locations.orEmpty().map { "${card.id}" to it }
            }.mapIndexed { index, (cardId, location) ->
                Geofence.Builder()
                        .setRequestId("$cardId-$index")
                        .setCircularRegion(location.latitude, location.longitude, location.radius.toFloat())
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                        .build()
            }
        }
        // With no locations nothing is registered; an empty GeofencingRequest cannot be built.
        if (geofences.isEmpty()) return
        val request = GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofences(geofences)
                .build()
        // Request code 0 and the same intent give one shared PendingIntent. Registering again with
        // the same request ids replaces the earlier geofences.
        val intent = PendingIntent.getService(context, 0, Intent(context, StampGeoService::class.java), PendingIntent.FLAG_UPDATE_CURRENT)
        // A failure, for example with location turned off, is only logged.
        LocationServices.getGeofencingClient(context).addGeofences(request, intent)
                .addOnFailureListener { e -> Log.w(TAG, "The stamp geofences were not registered", e) }
    }

    companion object {
        private const val TAG = "StampGeofences"
    }
}
