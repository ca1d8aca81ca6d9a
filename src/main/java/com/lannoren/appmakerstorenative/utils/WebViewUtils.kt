package com.lannoren.appmakerstorenative.utils

import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient

object WebViewUtils {

    /** Opens the links of a page in the browser instead of the web view. */
    class OpenLinkExternalWebViewClient(private val activity: Activity?) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            IntentUtils.openLink(activity, url)
            return true
        }
    }
}
