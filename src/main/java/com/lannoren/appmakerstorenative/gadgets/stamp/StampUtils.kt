package com.lannoren.appmakerstorenative.gadgets.stamp

import android.location.Location

import com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem
import com.lannoren.appmakerstorenative.data.realm.RealmStampLocation

/** Where a geo stamp is given: within the radius of one of the card's locations (or of its own point). */
object StampUtils {

    fun isStampInRadius(item: RealmStampItem?, location: Location?): Boolean {
        if (item == null || location == null) return false
        if (item.locations.orEmpty().any { distance(location, it.latitude, it.longitude) <= it.radius }) return true
        val latitude = item.latitude ?: return false
        val longitude = item.longitude ?: return false
        return distance(location, latitude, longitude) <= item.radius
    }

    /** The location with an address nearest to the device, or the first one while the device's location is unknown. */
    fun getNearestLocationWithAddress(location: Location?, item: RealmStampItem?): RealmStampLocation? {
        val locations = item?.locations.orEmpty().filter { !it.address.isNullOrEmpty() }
        if (location == null) return locations.firstOrNull()
        return locations.minByOrNull { distance(location, it.latitude, it.longitude) }
    }

    private fun distance(location: Location, latitude: Double, longitude: Double): Float {
        val result = FloatArray(1)
        Location.distanceBetween(location.latitude, location.longitude, latitude, longitude, result)
        return result[0]
    }
}
