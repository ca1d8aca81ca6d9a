/*
 * Checks blog gadget 107: its list rows, the post screen that is loaded into a WebView as HTML,
 * and that WebView's clients. Post tests open the gadget and click a row through openPost. They
 * then read what the app passed to loadDataWithBaseURL, and call the installed WebViewClient and
 * WebChromeClient directly, as a page would.
 */
package com.lannoren.appmakerstorenative.gadgets.blog

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import android.webkit.WebView
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.gadgets.GadgetScreens
import com.lannoren.appmakerstorenative.view.CustomWebView
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BlogMainFragmentTest : GadgetScreens() {

    /**
     * Each call opens a new activity, so the last assertion of BLOG-2 works on a second activity.
     */
    private fun openPost(position: Int) = open(107).also { clickRow(it, position) }

    /**
     * The post's WebView sits inside the CustomWebView with id webViewComments.
     */
    private fun postWebView(activity: AppCompatActivity): WebView = activity.findViewById<CustomWebView>(R.id.webViewComments).webView

    @Test
    fun `BLOG-1 the blog lists its posts with list title and date`() {
        val activity = open(107)
        val format = SimpleDateFormat("d MMMM yyyy HH:mm", Locale.getDefault())
        // The picture is an image view, not text, so a row's text is only its title and date.
        assertEquals(listOf("Opening day | " + format.format(Date(1765300000000L)),
                "Summer hours | " + format.format(Date(1765350000000L))), rowTexts(activity))
        val list = rows(activity)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.ivPicture).visibility)
        // The second post has no picture, so its image view is gone.
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.ivPicture).visibility)
    }

    @Test
    fun `BLOG-2 a post shows text, picture and comments if allowed, links open outside`() {
        val activity = openPost(0)
        assertEquals("We are open", title(activity))
        val webView = postWebView(activity)
        val page = shadowOf(webView).lastLoadDataWithBaseURL
        // The base URL ends in a fragment built from the post id, and the same URL appears in the
        // page's data-href.
        assertEquals("https://apps.example/appm/YOUR_APP_ID/#blog-701", page.baseUrl)
        assertTrue(page.data.contains("<p>Welcome to our shop.</p>"))
        assertTrue(page.data.contains("<img alt=\"Post image\" src=\"https://shop.example/img/open.jpg\">"))
        assertTrue(page.data.contains("data-href=\"https://apps.example/appm/YOUR_APP_ID/#blog-701\""))

        // True means the WebView does not load the link itself; the app hands it to another
        // activity as the intent data.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://news.example/a"))
        assertEquals(Uri.parse("https://news.example/a"), nextStarted(activity)!!.data)

        // The post in row 1 does not allow comments, so its page has no fb-comments markup.
        assertFalse(shadowOf(postWebView(openPost(1))).lastLoadDataWithBaseURL.data.contains("fb-comments"))
    }

    @Test
    fun `BLOG-3 a window the page opens shows in a dialog that its button closes`() {
        val activity = openPost(0)
        val webView = postWebView(activity)
        // WebViewTransport is an inner class of WebView; the message carries it as obj, and the
        // client hands it the new window's WebView.
        val transport = webView.WebViewTransport()
        val message = Message.obtain(Handler(Looper.getMainLooper()), 1, transport)

        // Returning true tells the caller that the client created the window.
        assertTrue(shadowOf(webView).webChromeClient.onCreateWindow(webView, false, true, message))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(transport.webView != null)

        // button1 is the dialog's positive button.
        dialog.findViewById<View>(android.R.id.button1).performClick()
        assertFalse(dialog.isShowing)
    }
}
