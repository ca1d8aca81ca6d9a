package com.lannoren.appmakerstorenative.gadgets.links

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.gadgets.GadgetScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LinksMainFragmentTest {

    private val screens = GadgetScreens()

    @After
    fun tearDown() = screens.stop()

    private fun openFirstLink() = screens.open(104).also { screens.clickRow(it, 0) }

    @Test
    fun `LINK-1 the links gadget lists its links and a tap opens the link`() {
        val activity = screens.open(104)
        assertTrue(screens.shown(activity) is LinksMainFragment)
        assertEquals("Links", screens.title(activity))
        assertEquals(listOf("Our website", "Opening hours"), screens.rowTexts(activity))

        screens.clickRow(activity, 1)
        assertTrue(screens.shown(activity) is LinksContentFragment)
        assertEquals("Opening hours", screens.title(activity))
    }

    @Test
    fun `LINK-2 the page loads in the web view and back goes back in the page first`() {
        val activity = openFirstLink()
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals("https://shop.example", shadowOf(webView).lastLoadedUrl)

        shadowOf(webView).setCanGoBack(true)
        activity.onBackPressed()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertTrue(screens.shown(activity) is LinksContentFragment)

        shadowOf(webView).setCanGoBack(false)
        activity.onBackPressed()
        screens.idle()
        assertTrue(screens.shown(activity) is LinksMainFragment)
    }

    @Test
    fun `LINK-3 open in browser views the link's url`() {
        val activity = openFirstLink()
        activity.findViewById<View>(R.id.btnGoToBrowser).performClick()
        val intent = screens.nextStarted(activity)!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://shop.example"), intent.data)
    }

    @Test
    fun `LINK-4 a download goes to an app for its type, else to Downloads once writing is allowed`() {
        val activity = openFirstLink()
        val fragment = screens.shown(activity) as LinksContentFragment
        val url = "https://shop.example/menu.pdf"
        fragment.onDownloadStart(url, "agent", "attachment; filename=menu.pdf", "application/pdf", 10)
        assertEquals("application/pdf", screens.nextStarted(activity)!!.type)

        val app = RuntimeEnvironment.getApplication()
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app).checkActivities(true)
        fragment.onDownloadStart(url, "agent", "attachment; filename=menu.pdf", "application/pdf", 10)
        assertEquals(1, downloads.requestCount)
        assertEquals(Uri.parse(url), shadowOf(downloads.getRequest(0)).uri)
        assertTrue(shadowOf(downloads.getRequest(0)).destination.toString().endsWith("/menu.pdf"))
        assertEquals("Downloading the file…", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `a gadget with one link opens it directly, without the browser button when the link hides it`() {
        val activity = screens.open(200)
        assertTrue(screens.shown(activity) is LinksContentFragment)
        assertEquals("Partner site", screens.title(activity))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnGoToBrowser).visibility)
    }
}
