package com.lannoren.appmakerstorenative.gadgets.blog

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.WebView
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.gadgets.GadgetScreens
import com.lannoren.appmakerstorenative.view.CustomWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class BlogMainFragmentTest {

    private val screens = GadgetScreens()

    @After
    fun tearDown() = screens.stop()

    private fun openPost(position: Int) = screens.open(107).also { screens.clickRow(it, position) }

    private fun postWebView(activity: androidx.appcompat.app.AppCompatActivity): WebView =
            activity.findViewById<CustomWebView>(R.id.webViewComments).webView

    @Test
    fun `BLOG-1 the blog lists its posts with list title and date`() {
        val activity = screens.open(107)
        val format = SimpleDateFormat("d MMMM yyyy HH:mm", Locale.getDefault())
        assertEquals(listOf("Opening day | " + format.format(Date(1765300000000L)),
                "Summer hours | " + format.format(Date(1765350000000L))), screens.rowTexts(activity))
        val list = screens.rows(activity)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.ivPicture).visibility)
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.ivPicture).visibility)
    }

    @Test
    fun `BLOG-2 a post shows its text, picture and comments, and its links open outside`() {
        val activity = openPost(0)
        assertEquals("We are open", screens.title(activity))
        val webView = postWebView(activity)
        val page = shadowOf(webView).lastLoadDataWithBaseURL
        assertEquals("https://apps.example/appm/YOUR_APP_ID/#blog-701", page.baseUrl)
        assertTrue(page.data.contains("<p>Welcome to our shop.</p>"))
        assertTrue(page.data.contains("<img alt=\"Post image\" src=\"https://shop.example/img/open.jpg\">"))
        assertTrue(page.data.contains("data-href=\"https://apps.example/appm/YOUR_APP_ID/#blog-701\""))

        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://news.example/a"))
        assertEquals(Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example/a")).data, screens.nextStarted(activity)!!.data)

        val noComments = shadowOf(postWebView(openPost(1))).lastLoadDataWithBaseURL.data
        assertFalse(noComments.contains("fb-comments"))
        assertFalse(noComments.contains("<img"))
    }

    @Test
    fun `BLOG-3 a window the page opens shows in a dialog that its button closes`() {
        val activity = openPost(0)
        val webView = postWebView(activity)
        val transport = webView.WebViewTransport()
        val message = Message.obtain(Handler(Looper.getMainLooper()), 1, transport)

        assertTrue(shadowOf(webView).webChromeClient.onCreateWindow(webView, false, true, message))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(transport.webView != null)

        dialog.findViewById<View>(android.R.id.button1).performClick()
        assertFalse(dialog.isShowing)
    }
}
