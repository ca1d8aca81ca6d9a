/*
 * Each start asks the fused location provider for the last known location. It then checks every
 * stored stamp card against that location on a background thread. For each card in range it
 * requests a stamp from the server, stores the response and posts a notification. The service
 * stops itself on a null location, on a failed lookup, or once the thread is done. It is started
 * by start() or by the geofence PendingIntent registered in StampGeofencesRetainFragment.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.android.gms.location.LocationServices
import com.google.gson.JsonObject
import com.lannoren.appmakerstorenative.AMSApplication
import com.lannoren.appmakerstorenative.BaseGadgetActivity
import com.lannoren.appmakerstorenative.GadgetTransactionImpl
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem
import com.lannoren.appmakerstorenative.utils.AndroidIdDeviceParameter
import com.lannoren.appmakerstorenative.utils.LauncherUtils

import io.realm.Realm

/**
 * Asks for the geo stamps due here (when a card's timer ends, or on entering a stamp geofence): with the
 * device's location (Google Play services), each geo card in whose radius it is gets its stamp from the
 * server, kept in Realm, with a notification that opens the card.
 */
class StampGeoService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * The lint check is silenced, and nothing here checks the location permission. The permission
     * must already be granted when the service is started.
     */
    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // lastLocation can be null when no fix is cached; then no request is made at all. The work
        // moves to a plain Thread because createStamp is called synchronously and waits for the
        // server.
        LocationServices.getFusedLocationProviderClient(this).lastLocation
                .addOnSuccessListener { location ->
                    if (location == null) stopSelf() else Thread { issue(location); stopSelf() }.start()
                }
                .addOnFailureListener { e ->
                    Log.w(TAG, "No location for the geo stamps", e)
                    stopSelf()
                }
        // START_NOT_STICKY: if the process is killed, the service is not restarted with a null
        // intent.
        return START_NOT_STICKY
    }

    /**
     * Runs off the main thread and opens its own Realm instance for that thread.
     */
    internal fun issue(location: Location) {
        // copyFromRealm detaches the cards, so they can still be read after use{} closes the
        // instance. The radius filter runs on these copies.
        val cards = Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(RealmStampItem::class.java).findAll())
                    .filter { StampUtils.isStampInRadius(it, location) }
        }
        val api = AMSApplication[this].apiComponent.api
        // The same latitude/longitude body is sent for every card in range.
        val body = JsonObject().apply {
            addProperty("latitude", location.latitude)
            addProperty("longitude", location.longitude)
        }
        for (card in cards) {
            // A failure for one card is logged and the loop goes on with the remaining cards.
            try {
                // The device is identified by its generated Android id. The response is stored
                // under the card's gadget id before the notification is posted.
                api.createStamp(card.gadgetId, card.id, AndroidIdDeviceParameter.generateAndroidId(this), body).save(card.gadgetId)
                notifyAdded(card)
            } catch (e: Exception) {
                Log.w(TAG, "No geo stamp for card ${card.id}", e)
            }
        }
    }

    private fun notifyAdded(card: RealmStampItem) {
        // Without a start intent for the stamp gadget, no notification is posted.
        val open = GadgetTransactionImpl.getStartIntent(this, "stamp", card.gadgetId) ?: return
        // The open-stamp flag goes into the intent's existing bundle extra. If the intent has no
        // such bundle, the flag is not added.
        open.getBundleExtra(BaseGadgetActivity.EXTRA_BUNDLE)?.putBoolean(StampMainFragment.PARAM_OPEN_STAMP, true)
        // Needed because the activity is started from a service context, not from an activity.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // card.id.toInt() is both the PendingIntent request code and the notification id, so each
        // card keeps one notification that FLAG_UPDATE_CURRENT refreshes. Ids beyond the Int range
        // are truncated, so two such cards can share a slot.
        val notification = NotificationCompat.Builder(this, LauncherUtils.AMS_NOTIFICATION_CHANNEL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(card.title)
                .setContentText(getString(R.string.added_) + getString(R.string._stamp))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, card.id.toInt(), open, PendingIntent.FLAG_UPDATE_CURRENT))
                .build()
        NotificationManagerCompat.from(this).notify(card.id.toInt(), notification)
    }

    companion object {
        private const val TAG = "StampGeoService"

        @JvmStatic
        fun start(context: Context?) {
            // A null context makes this a no-op.
            context?.startService(Intent(context, StampGeoService::class.java))
        }
    }
}
