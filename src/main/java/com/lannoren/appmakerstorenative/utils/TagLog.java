/*
 * Writes a debug log entry tagged with the owner's simple class name.
 */
package com.lannoren.appmakerstorenative.utils;

import android.util.Log;

public class TagLog {

    public static void d(Object owner, String message) {
        Log.d(owner.getClass().getSimpleName(), message);
    }
}
