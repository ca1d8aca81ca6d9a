package com.lannoren.appmakerstorenative.utils

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

/**
 * Makes sure the device's location is on, for the geofences of the stamp and POI gadgets:
 * when no location provider is enabled it opens the location settings.
 */
class LocationSettingsApiResolver(private val activity: Activity?) {

    /** Checks the location settings; [onResolved] runs when they already allow locating. */
    fun connectAndResolve(onResolved: (() -> Unit)?) {
        val activity = activity ?: return
        val manager = activity.getSystemService(Activity.LOCATION_SERVICE) as? LocationManager ?: return
        val enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (enabled) {
            onResolved?.invoke()
        } else {
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }
}
