package com.lannoren.appmakerstorenative.gadgets.poi

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Headless fragment the home screen adds once location is allowed; it keeps the POI geofences
 * across configuration changes. (The geofences belong to the POI gadget.)
 */
class PoiGeofencesRetainFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }
}
