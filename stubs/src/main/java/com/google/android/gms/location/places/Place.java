/* Stand-in for Google Places' Place (the place picker's result; Places SDK for play-services is not served). */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    CharSequence getAddress();

    LatLng getLatLng();
}
