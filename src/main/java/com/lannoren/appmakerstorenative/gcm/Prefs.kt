package com.lannoren.appmakerstorenative.gcm

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's push-registration preferences (registration id, app version, notification id).
 */
object Prefs {
    private const val NAME = "gcm_prefs"

    fun get(context: Context): SharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
}
