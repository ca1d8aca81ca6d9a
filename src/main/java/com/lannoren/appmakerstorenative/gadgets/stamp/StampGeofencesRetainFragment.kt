package com.lannoren.appmakerstorenative.gadgets.stamp

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Headless fragment the home screen adds once location is allowed; it keeps the stamp geofences
 * across configuration changes. (The geofences belong to the stamp gadget.)
 */
class StampGeofencesRetainFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }
}
