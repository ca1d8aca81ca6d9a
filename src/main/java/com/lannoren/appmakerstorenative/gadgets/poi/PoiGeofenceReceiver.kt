/*
 * Handles broadcasts from the geofencing client. For an enter transition, each triggering
 * geofence's request id is read as a point id and looked up in the PoiStoredGeofence table, which
 * PoiGeofencesRetainFragment writes once registration succeeds. A notification is posted for each
 * stored point whose start intent can be built; geofences with no stored row are skipped.
 */
package com.lannoren.appmakerstorenative.gadgets.poi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.lannoren.appmakerstorenative.GadgetTransactionImpl
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.utils.LauncherUtils

import io.realm.Realm

import android.app.PendingIntent

/** On entering a point's geofence: a notification that opens the point's detail screen. */
class PoiGeofenceReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val event = GeofencingEvent.fromIntent(intent) ?: return
        // An errored event, or any transition other than enter, is dropped without touching Realm.
        if (event.hasError() || event.geofenceTransition != Geofence.GEOFENCE_TRANSITION_ENTER) return
        // use closes the Realm instance after the loop, including when a lookup throws.
        Realm.getDefaultInstance().use { realm ->
            for (geofence in event.triggeringGeofences.orEmpty()) {
                // The request id is the point's id written as decimal text, as set by
                // PoiGeofencesRetainFragment.
                val stored = realm.where(PoiStoredGeofence::class.java)
                        .equalTo("id", geofence.requestId.toLong()).findFirst() ?: continue
                // A null start intent skips this point. FLAG_ACTIVITY_NEW_TASK is added because a
                // receiver's context has no activity task to start into.
                val open = GadgetTransactionImpl.getStartIntent(context, "poi", stored.gadgetId, stored.id, true)
                        ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) ?: continue
                val notification = NotificationCompat.Builder(context, LauncherUtils.AMS_NOTIFICATION_CHANNEL)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(stored.title)
                        .setContentText(context.getString(R.string.poi_you_are_near))
                        .setAutoCancel(true)
                        .setContentIntent(PendingIntent.getActivity(context, stored.id.toInt(), open, PendingIntent.FLAG_UPDATE_CURRENT))
                        .build()
                // The point id, cut to an int, is both the notification id and the PendingIntent
                // request code. Each point therefore gets its own notification, and a later entry
                // into the same point replaces its notification and refreshes its intent through
                // FLAG_UPDATE_CURRENT.
                NotificationManagerCompat.from(context).notify(stored.id.toInt(), notification)
            }
        }
    }
}
