/* Stand-in for Anko (anko-commons 0.10.x, not served): the view lookup the app calls, as Anko defines it. */
package org.jetbrains.anko

import android.app.Activity
import android.view.View

inline fun <reified T : View> Activity.find(id: Int): T = findViewById<View>(id) as T
