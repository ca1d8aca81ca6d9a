/*
 * Shows the page whose URL is in the fragment's arguments inside a WebView, with a progress bar, a
 * button that opens the same link in another app and a container for fullscreen custom views.
 * newInstance packs the URL, title and button flag into the arguments. onCreateView wires the
 * views, installs the chrome client and download listener, then loads the link. Downloads go first
 * to an app that can view the content and fall back to the system DownloadManager. Back presses
 * walk the WebView history before the host handles them.
 */
package com.lannoren.appmakerstorenative.gadgets.links

import android.Manifest
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.lannoren.appmakerstorenative.OnBackPressedListener
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment
import com.lannoren.appmakerstorenative.utils.CheckInternetConnection
import com.lannoren.appmakerstorenative.utils.IntentUtils
import com.lannoren.appmakerstorenative.utils.PermissionUtils
import com.lannoren.appmakerstorenative.utils.Toaster
import com.lannoren.appmakerstorenative.view.ActionBarUtils

class LinksContentFragment : BaseRealmGadgetFragment(), DownloadListener, OnBackPressedListener {

    /**
     * Set to null in onDestroy, so every later use goes through a safe call.
     */
    private var webView: WebView? = null
    private var btnGoToBrowser: Button? = null
    private var progressBar: ProgressBar? = null
    /**
     * Non-null only while a page shows a custom fullscreen view, and it guards both the show and
     * hide callbacks against repeated calls.
     */
    private var customView: View? = null
    private var flFullscreenContainer: FrameLayout? = null
    /**
     * Kept so the WebView can be told when the custom view is taken down in onHideCustomView.
     */
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        // Progress runs from 0 to 100, and the bar hides only at exactly 100, so 99 keeps it
        // visible and any later load reporting less shows it again.
        override fun onProgressChanged(view: WebView, progress: Int) {
            progressBar?.progress = progress
            if (progress == 100) {
                progressBar?.visibility = View.GONE
            } else {
                progressBar?.visibility = View.VISIBLE
            }
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            super.onShowCustomView(view, callback)
            // Only one custom view is allowed at a time, so a second request is refused at once by
            // reporting it hidden.
            if (customView != null) {
                callback.onCustomViewHidden()
                return
            }
            customView = view
            mCustomViewCallback = callback
            flFullscreenContainer?.addView(view)
            flFullscreenContainer?.visibility = View.VISIBLE

            // The action bar is hidden so the custom view fills the screen, and onHideCustomView
            // shows it again.
            ActionBarUtils.show(activity, false)
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            // A hide with nothing shown is ignored, so the stored callback is not fired twice and
            // the action bar is not re-shown.
            if (customView == null) {
                return
            }
            flFullscreenContainer?.visibility = View.GONE
            flFullscreenContainer?.removeAllViews()
            mCustomViewCallback?.onCustomViewHidden()
            customView = null

            ActionBarUtils.show(activity, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(com.lannoren.appmakerstorenative.R.layout.fragment_gadget_links_content, container, false)

        // Each cast throws if the inflated layout lacks the id.
        webView = view.findViewById<View>(com.fridker.apps.appWingsSupremes.R.id.webView) as WebView
        btnGoToBrowser = view.findViewById<View>(com.fridker.apps.appWingsSupremes.R.id.btnGoToBrowser) as Button
        progressBar = view.findViewById<View>(com.fridker.apps.appWingsSupremes.R.id.progressBar) as ProgressBar
        flFullscreenContainer = view.findViewById<View>(com.lannoren.appmakerstorenative.R.id.flFullscreenContainer) as FrameLayout

        // Settings the WebChromeClient and DownloadListener
        webView?.webChromeClient = mWebChromeClient
        webView?.setDownloadListener(this)

        // The link loads before the hide check, and loadLink still sets the click listener, since
        // hiding changes only visibility.
        loadLink()

        val arguments = arguments
        if (arguments != null && arguments.getBoolean(ARG_HIDE_BTN)) {
            btnGoToBrowser?.visibility = View.GONE
        }

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title argument is read once the activity exists, and a missing argument passes null.
        ActionBarUtils.setTitle(activity, this.arguments?.getString(ARG_TITLE))
    }

    override fun onDownloadStart(url: String,
                                 userAgent: String,
                                 contentDisposition: String,
                                 mimeType: String,
                                 contentLength: Long) {
        Log.d("LinksContent", "download url: $url")

        if ("yg9qqz4t50sxqn" == "lbb9lk5wrrg32c" && url.endsWith("mp4")) {
            return; //NO SAVE
        }

        // A viewing app is preferred, and only when none matches the URL and MIME type does the
        // ActivityNotFoundException branch download the file.
        try {
            val pdfIntent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), mimeType)
            startActivity(pdfIntent)
        } catch (e: ActivityNotFoundException) {
            // Without write permission, permission is requested with code 0 and this download is
            // dropped, so the user must start it again after granting.
            if (!PermissionUtils.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
                return
            }
            // The name comes from the URL, the Content-Disposition header and the MIME type, and
            // the file lands in the public Downloads folder with a notification on completion.
            val filename = URLUtil.guessFileName(url, contentDisposition, mimeType)
            val request = DownloadManager.Request(Uri.parse(url))
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
            (activity?: throw NullPointerException()).getSystemService(Context.DOWNLOAD_SERVICE).let{ it as DownloadManager }.enqueue(request)
            Toaster.showShort(activity, com.lannoren.appmakerstorenative.R.string.downloading_file)
        }

    }

    private fun loadLink() {
        val arguments = arguments
        val url = arguments?.getString(ARG_URL)
        // With no URL or no connection nothing loads and the button gets no listener, and this
        // class never retries.
        if (url != null && CheckInternetConnection.isConnected(activity)) {
            webView?.loadUrl(url)
            btnGoToBrowser?.setOnClickListener { IntentUtils.openLink(activity, url) }
        }
    }

    /**
     * True means the WebView consumed the press by going back, and false leaves it to the host.
     */
    override fun onBackPressed(): Boolean {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroyed in onDestroy rather than when the view is torn down, and then cleared so later
        // calls become no-ops.
        webView?.destroy()
        webView = null
    }

    companion object {
        const val ARG_URL = "arg_url"
        const val ARG_TITLE = "arg_title"
        const val ARG_HIDE_BTN = "arg_hide_btn"
        fun newInstance(gadgetId: Long, itemId: Long, title: String, url: String, hideGoButton: Boolean): LinksContentFragment {
            val fragment = LinksContentFragment()
            val bundle = Bundle()
            // Stored under literal keys next to the three ARG_ keys, and hideGoButton true hides
            // the browser button.
            bundle.putLong("gadget_id", gadgetId)
            bundle.putLong("param_id", itemId)
            bundle.putString(ARG_URL, url)
            bundle.putString(ARG_TITLE, title)
            bundle.putBoolean(ARG_HIDE_BTN, hideGoButton)
            fragment.arguments = bundle
            return fragment
        }
    }
}
