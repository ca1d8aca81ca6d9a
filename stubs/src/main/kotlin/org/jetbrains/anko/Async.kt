/* Stand-in for Anko (anko-commons 0.10.x, not served): the UI-thread helper the app calls, as Anko defines it. */
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper

/** Runs [f] now on the main thread, or posts it there from another thread. */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.getMainLooper() === Looper.myLooper()) f() else Handler(Looper.getMainLooper()).post { f() }
}
