/*
 * Reports the device's position once, through a callback, from the last location Android already
 * knows. When none is known it calls onError; otherwise it calls onLocationChanged and, when
 * asked, onAddressReceived with the reverse-geocoded address. No fresh fix is requested, so the
 * result may be old or missing. currentLocation keeps the last position found.
 */
package com.lannoren.appmakerstorenative.managers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.provider.Settings

import java.io.IOException

/** The device's current place (Android's last known location) and its address (Geocoder). */
class LocationChecker(private val activity: Activity) {

    interface LocationCheckerCallback {
        fun onError()
        fun onAddressReceived(address: Address?)
        fun onLocationChanged(location: Location)
    }

    private var callback: LocationCheckerCallback? = null

    var currentLocation: Location? = null
        private set

    fun setCallback(callback: LocationCheckerCallback) {
        this.callback = callback
    }

    /**
     * Reads the place; [showGps] opens the location settings when GPS is off, [getAddress] also looks the
     * address up. With no place known, the callback's onError is called.
     */
    fun connect(showGps: Boolean, getAddress: Boolean) {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (showGps && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Opens the settings but carries on at once, so this call still sees GPS off.
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        val location = try {
            // GPS first, then network: the first provider with a cached position wins.
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .firstOrNull()
        } catch (e: SecurityException) {
            // Without location permission the read throws; that counts as no position, so onError
            // is called.
            null
        }
        if (location == null) {
            callback?.onError()
            return
        }
        currentLocation = location
        callback?.onLocationChanged(location)
        if (getAddress) {
            val address = try {
                // Runs on the calling thread and asks for one result; an IOException, for example
                // with no network, yields a null address.
                Geocoder(activity).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
            } catch (e: IOException) {
                null
            }
            callback?.onAddressReceived(address)
        }
    }

    companion object {
        @JvmStatic
        fun getAddressAsString(address: Address?): String {
            if (address == null) return ""
            // Joins all address lines: "1 Main St" and "Springfield" give "1 Main St,
            // Springfield"; with no lines the last index is -1 and the result is empty.
            return (0..address.maxAddressLineIndex).joinToString(", ") { address.getAddressLine(it) }
        }
    }
}
