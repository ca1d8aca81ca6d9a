/*
 * Stand-in for Google's places picker (play-services-places, not served): a place the picker returned.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    CharSequence getAddress();

    LatLng getLatLng();

    CharSequence getName();

    CharSequence getPhoneNumber();
}
