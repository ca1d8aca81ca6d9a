package com.lannoren.appmakerstorenative.utils

import android.graphics.Color
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment

import com.lannoren.appmakerstorenative.R

fun Any?.log(tag: String = "AMS", msg: String = "") {
    Log.d(tag, if (msg.isEmpty()) "$this" else "$msg: $this")
}

/** Density-independent pixels to pixels. */
fun Fragment.dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

/** Text that stands out on a light (dark text) or dark (white text) background. */
fun setInverseTextColorWithShadow(textView: TextView, isLight: Boolean) {
    textView.setTextColor(if (isLight) Color.BLACK else Color.WHITE)
    textView.setShadowLayer(1f, 1f, 1f, if (isLight) Color.WHITE else Color.BLACK)
}

/** Tints the search view's icons for a light (dark icons) or dark (white icons) bar. */
fun setThemedIcon(searchView: SearchView, isLight: Boolean) {
    val color = if (isLight) Color.BLACK else Color.WHITE
    for (id in intArrayOf(R.id.search_button, R.id.search_close_btn)) {
        val icon = searchView.findViewById<ImageView>(id)?.drawable ?: continue
        DrawableCompat.setTint(DrawableCompat.wrap(icon).mutate(), color)
    }
}

/** Shows an HTML fragment (the server's rich text) in the web view. */
fun WebView.loadData(html: String?) {
    loadDataWithBaseURL(null, html ?: "", "text/html", "UTF-8", null)
}

/** Shows the text, or hides the view when there is none. */
fun TextView.setTextOrHide(text: String?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@JvmName("setTextOrHideOf")
fun setTextOrHide(textView: TextView, text: String?) = textView.setTextOrHide(text)
