/*
 * Shows one blog item from Realm in a WebView. onViewCreated sets up the WebView first: links open
 * outside it, script popups are allowed, and a progress bar tracks loading. It then calls
 * initViews, which finds the item by parentId, fills an HTML template from assets and loads the
 * result. Windows opened by page scripts go through FacebookPopupChromeClient, which hands a new
 * WebView back to the engine through the message transport. initViews finds the WebView through
 * requireView, so it must run after the view exists and after the clients are set.
 */
package com.lannoren.appmakerstorenative.gadgets.blog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmBlogItem
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment
import com.lannoren.appmakerstorenative.utils.AssetUtils
import com.lannoren.appmakerstorenative.utils.WebViewUtils
import com.lannoren.appmakerstorenative.view.ActionBarUtils
import com.lannoren.appmakerstorenative.view.CustomWebView
import com.lannoren.appmakerstorenative.view.ThemedProgressBar

import java.io.IOException
import java.lang.ref.WeakReference

class BlogContentFragment : BaseRealmGadgetFragment() {

    // Shows windows opened by page scripts in a dialog with its own WebView
    private open class FacebookPopupChromeClient(context: Context) : WebChromeClient() {
        /**
         * Held weakly so the client does not keep the context strongly reachable; if the reference
         * has been cleared, onCreateWindow returns false and no popup is created.
         */
        private val mContextRef: WeakReference<Context>

        /**
         * Returning true tells the engine a new window was supplied. Links clicked in the popup
         * load inside the popup's own WebView, and a script closing the window dismisses the
         * dialog.
         */
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            val context: Context? = mContextRef.get()
            if (context != null) {
                val webDialog = Dialog(context)
                webDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val webFrameView = layoutInflater.inflate(R.layout.fragment_gadget_blog_dialog_popup, null)
                val webView: WebView = webFrameView.findViewById(com.fridker.apps.appWingsSupremes.R.id.webView)

                webView.settings.saveFormData = false
                val closeWebView: ImageButton = webFrameView.findViewById(android.R.id.button1)
                closeWebView.setOnClickListener { webDialog.dismiss() }
                webView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        view.loadUrl(url)
                        return true
                    }
                }

                webView.settings.javaScriptEnabled = true
                webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
                webView.webChromeClient = object : WebChromeClient() {
                    override fun onCloseWindow(window: WebView?) {
                        webDialog.dismiss()
                    }
                }
                webDialog.setContentView(webFrameView)

                // The transport must hold the new WebView before sendToTarget. That message lets
                // the engine attach the new window's content to it; if the message is never sent,
                // the popup stays blank.
                val transport: WebView.WebViewTransport = resultMsg.obj as WebView.WebViewTransport
                transport.webView = webView
                resultMsg.sendToTarget()
                webDialog.show()
                return true
            }
            return false
        }

        override fun onCloseWindow(window: WebView) {
            super.onCloseWindow(window)
        }

        init {
            mContextRef = WeakReference(context)
        }

        companion object
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gadget_blog_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var customWebView: CustomWebView? = null
        // The double-bang on the next line throws if the inflated layout lacks this id.
        customWebView = requireView().findViewById(R.id.webViewComments)
        val webView: WebView = customWebView!!.webView
        val webViewSettings: WebSettings = webView.settings
        webViewSettings.javaScriptEnabled = true
        webViewSettings.setAppCacheEnabled(true)
        webViewSettings.javaScriptCanOpenWindowsAutomatically = true
        // Without multiple-window support, the WebView does not call onCreateWindow, and
        // script-opened windows load in place instead of in the popup dialog.
        webViewSettings.setSupportMultipleWindows(true)

        // Open link in browser
        webView.webViewClient = WebViewUtils.OpenLinkExternalWebViewClient(activity)

        // activity!! throws if the fragment is detached; during onViewCreated it is attached.
        webView.webChromeClient = object : FacebookPopupChromeClient(activity!!) {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar is hidden. Any other value shows it and sets it, so 40 shows the
                // bar at 40. The bar is looked up through the fragment's view on each call, so
                // once that view is gone these calls do nothing.
                if (newProgress == 100) {
                    this@BlogContentFragment.view?.findViewById<ThemedProgressBar?>(R.id.progressBar)?.apply { visibility = View.GONE }
                } else {
                    this@BlogContentFragment.view?.findViewById<ThemedProgressBar?>(R.id.progressBar)?.apply { visibility = View.VISIBLE }
                    this@BlogContentFragment.view?.findViewById<ThemedProgressBar?>(R.id.progressBar)?.apply { progress = newProgress }
                }
            }
        }

        // These settings exist only from API 21, so older devices skip them.
        if (Build.VERSION.SDK_INT >= 21) {
            val webSettings: WebSettings = webView.settings
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }
        initViews()
    }

    private fun initViews() {
        // findFirst gives null when no item has this id; then nothing is loaded and the title is
        // left as it was.
        val item = realm.where(RealmBlogItem::class.java).equalTo("id", parentId).findFirst()
        if (item != null) {
            val isCommentsAllowed = item.isCommentsAllowed
            val body = item.body
            val title = item.title
            val originalPhoto = item.originalPhoto
            try {
                val itemHtml = AssetUtils.readAssetToString(activity!!, "blog-item.html")

                // The same permalink serves as the page's base URL and as the {url} value in the
                // comments block.
                val permalink = "https://apps.example/appm/YOUR_APP_ID/#blog-$parentId"
                var facebookCommentsBlock = ""
                // When comments are off, the {comments} placeholder is replaced with an empty
                // string.
                if (isCommentsAllowed) {
                    facebookCommentsBlock = AssetUtils.readAssetToString(activity!!, "facebook-comments.html")
                            .replace("{url}", permalink)
                }

                // A null or empty photo gives no img tag, so {image} is removed rather than left
                // in the page.
                val imgHtml = if (TextUtils.isEmpty(originalPhoto)) {
                    ""
                } else {
                    "<img alt=\"Post image\" src=\"$originalPhoto\">"
                }
                // A null body becomes an empty string, so {text} never shows up as literal text.
                requireView().findViewById<CustomWebView>(R.id.webViewComments)
                        .loadDataWithBaseUrl(permalink, itemHtml
                                .replace("{text}", body ?: "")
                                .replace("{image}", imgHtml)
                                .replace("{comments}", facebookCommentsBlock)
                        )
            } catch (e: IOException) {
                // If an asset read fails, the stack trace is printed and no page is loaded, but
                // the title below is still set.
                e.printStackTrace()
            }
            // Runs whether or not the page was loaded, so the title can appear over an empty
            // WebView.
            ActionBarUtils.setTitle(activity, title)
        }
    }

}
