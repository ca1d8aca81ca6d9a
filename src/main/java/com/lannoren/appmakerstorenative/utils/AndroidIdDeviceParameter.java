/*
 * Reads the device's Android ID from the system's secure settings; a null context yields null
 * without any lookup.
 */
package com.lannoren.appmakerstorenative.utils;

import android.content.Context;
import android.provider.Settings;

public class AndroidIdDeviceParameter {

    public static String generateAndroidId(Context context) {
        if (context == null) {
            return null;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
