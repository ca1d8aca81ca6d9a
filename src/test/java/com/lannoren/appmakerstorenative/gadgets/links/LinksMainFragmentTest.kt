/*
 * Tests the links gadget through the GadgetScreens helpers. Gadget 104 lists two links, and each
 * opens in a web content screen. Gadget 200 has a single link and opens straight into it. The
 * tests check the listed titles, the url loaded into the WebView, back navigation inside the page,
 * and the browser intent. They also check download handling, which starts a viewer for the file
 * type or else queues a DownloadManager request.
 */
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
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LinksMainFragmentTest : GadgetScreens() {

    private fun openFirstLink() = open(104).also { clickRow(it, 0) }

    @Test
    fun `LINK-1 the links gadget lists its links and a tap opens the link`() {
        val activity = open(104)
        assertTrue(shown(activity) is LinksMainFragment)
        assertEquals("Links", title(activity))
        assertEquals(listOf("Our website", "Opening hours"), rowTexts(activity))

        clickRow(activity, 1)
        assertTrue(shown(activity) is LinksContentFragment)
        assertEquals("Opening hours", title(activity))
    }

    @Test
    fun `LINK-2 the page loads and back goes back in the page`() {
        val activity = openFirstLink()
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals("https://shop.example", shadowOf(webView).lastLoadedUrl)

        // Robolectric's WebView keeps no history, so canGoBack is forced true to reach the in-page
        // branch of back handling.
        shadowOf(webView).setCanGoBack(true)
        activity.onBackPressed()
        // One back press goes back once inside the page, and the content screen stays shown.
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertTrue(shown(activity) is LinksContentFragment)
    }

    @Test
    fun `LINK-3 open in browser views the link's url`() {
        val activity = openFirstLink()
        activity.findViewById<View>(R.id.btnGoToBrowser).performClick()
        val intent = nextStarted(activity)!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://shop.example"), intent.data)
    }

    @Test
    fun `LINK-4 a download opens in an app for its type, else goes to Downloads`() {
        val activity = openFirstLink()
        val fragment = shown(activity) as LinksContentFragment
        val url = "https://shop.example/menu.pdf"
        // Calls the WebView's download callback directly with a pdf url, its content disposition
        // and its mime type.
        val download = { fragment.onDownloadStart(url, "agent", "attachment; filename=menu.pdf", "application/pdf", 10) }
        download()
        // The first call starts an activity for the pdf type, which Robolectric records.
        assertEquals("application/pdf", nextStarted(activity)!!.type)

        val app = RuntimeEnvironment.getApplication()
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // checkActivities(true) makes startActivity fail when no activity resolves the intent, so
        // the second call takes the download path.
        shadowOf(app).checkActivities(true)
        download()
        // One request is queued, saved under the file name from the content disposition.
        assertEquals(1, downloads.requestCount)
        assertTrue(shadowOf(downloads.getRequest(0)).destination.toString().endsWith("/menu.pdf"))
        assertEquals("Downloading the file…", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `one link opens directly, its browser button hidden when the link says so`() {
        // Gadget 200 has one link, so no list is shown first.
        val activity = open(200)
        assertTrue(shown(activity) is LinksContentFragment)
        assertEquals("Partner site", title(activity))
        // This link hides its browser button.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnGoToBrowser).visibility)
    }
}
