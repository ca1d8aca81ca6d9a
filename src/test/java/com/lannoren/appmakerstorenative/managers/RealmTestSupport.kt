package com.lannoren.appmakerstorenative.managers

import com.google.gson.Gson
import io.realm.Realm
import io.realm.RealmConfiguration
import org.robolectric.RuntimeEnvironment

/** Opens default.realm as the app does at start-up, on new empty stores. */
fun freshDefaultRealm(): Realm {
    // Realm is set up first. Realm.deleteRealm refuses while that file is open, so the wipe must
    // come before getDefaultInstance.
    RealmUtils.initRealm(RuntimeEnvironment.getApplication())
    freshStores()
    return Realm.getDefaultInstance()
}

/**
 * Both stores anew, as in a new process: the screens of earlier tests keep the old ones, so their change
 * listeners no longer run on this test's looper.
 */
fun freshStores() {
    // A configuration with only the name finds the file to delete; its other settings play no part
    // here.
    Realm.deleteRealm(RealmConfiguration.Builder().name("default.realm").build())
    Realm.deleteRealm(RealmConfiguration.Builder().name("user.realm").build())
}

/** Models are built from JSON, as the server sends them. */
inline fun <reified T> fromJson(json: String): T = Gson().fromJson(json, T::class.java)
