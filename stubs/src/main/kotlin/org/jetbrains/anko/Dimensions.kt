/* Stand-in for Anko (anko-commons 0.10.x is not served): the members the app calls, as Anko defines them. */
package org.jetbrains.anko

import android.content.Context

/** Density-independent pixels to pixels. */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
