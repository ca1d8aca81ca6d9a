package com.lannoren.appmakerstorenative.managers

import com.google.gson.Gson
import io.realm.Realm
import org.robolectric.RuntimeEnvironment

/** Opens default.realm as the app does at start-up, with both stores emptied. */
fun freshDefaultRealm(): Realm {
    RealmUtils.initRealm(RuntimeEnvironment.getApplication())
    RealmUtils.getUserRealm().use { it.executeTransaction { r -> r.deleteAll() } }
    return Realm.getDefaultInstance().apply { executeTransaction { it.deleteAll() } }
}

/** Models are built from JSON, as the server sends them. */
inline fun <reified T> fromJson(json: String): T = Gson().fromJson(json, T::class.java)
