/* Stand-in for Anko (anko-commons 0.10.x, not served): the intent helpers the app calls, as Anko defines them. */
package org.jetbrains.anko

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
        createIntent(this, T::class.java, params)

/**
 * Anko bounds T to Activity here and to Service in startService and stopService; this stub takes
 * any class.
 */
inline fun <reified T : Any> Context.startActivity(vararg params: Pair<String, Any?>) =
        startActivity(createIntent(this, T::class.java, params))

inline fun <reified T : Any> Context.startService(vararg params: Pair<String, Any?>): ComponentName? =
        startService(createIntent(this, T::class.java, params))

inline fun <reified T : Any> Context.stopService(vararg params: Pair<String, Any?>): Boolean =
        stopService(createIntent(this, T::class.java, params))

/** An intent for the class with the pairs as extras. */
fun <T> createIntent(context: Context, clazz: Class<out T>, params: Array<out Pair<String, Any?>>): Intent {
    val intent = Intent(context, clazz)
    for ((key, value) in params) {
        // Anko throws AnkoException for an unsupported type, not IllegalArgumentException.
        when (value) {
            null -> intent.putExtra(key, null as Serializable?)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is CharSequence -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is Char -> intent.putExtra(key, value)
            is Short -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Bundle -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
        }
    }
    return intent
}
