/*
 * Drives the RSS screen of gadget 109 through the GadgetScreens helpers: each test opens the
 * gadget, reads or clicks rows of the recycler list, and checks what the activity produced.
 * Download requests are read back from Robolectric's shadow DownloadManager. The completion path
 * is driven by broadcasting ACTION_DOWNLOAD_COMPLETE and then draining the main looper, so the
 * notification is posted before it is read.
 */
package com.lannoren.appmakerstorenative.fragments.rss

import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.gadgets.GadgetScreens
import com.lannoren.appmakerstorenative.testing.forgetFileProviderRoots
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RssMainFragmentTest : GadgetScreens() {

    @Test
    fun `RSS-1 the feed lists its entries with description, date and favourite mark`() {
        val activity = open(109)
        assertTrue(shown(activity) is RssMainFragment)
        // The expected date uses the same pattern and the device's default locale as the screen,
        // so the assertion holds whatever locale the test runs in.
        val date = SimpleDateFormat("d MMMM yyyy HH:mm", Locale.getDefault()).format(Date(1765300000000L))
        // rowTexts joins a row's visible TextViews with " | " in layout order, so row 0 reads as
        // title, description and date.
        assertEquals("Episode 1: Coffee | How we roast. | $date", rowTexts(activity)[0])
        val list = rows(activity)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.ivFavoriteMark).visibility)
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.ivFavoriteMark).visibility)
    }

    @Test
    fun `RSS-2 a tap downloads the episode over Wi-Fi into Downloads named after its title and type`() {
        val activity = open(109)
        val downloads = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Row 1 is clicked before row 0, so request 0 is the second episode and request 1 is the
        // first.
        clickRow(activity, 1)
        clickRow(activity, 0)

        assertEquals(2, downloads.requestCount)
        val video = shadowOf(downloads.getRequest(0))
        assertEquals(Uri.parse("https://shop.example/pod/ep2.mp4"), video.uri)
        assertEquals("Episode 2: Tea?", video.title.toString())
        // The title "Episode 2: Tea?" becomes the file name "Episode 2 Tea" without its colon and
        // question mark, and the mp4 link gets the .mpeg extension.
        assertTrue(video.destination.toString().endsWith("/Episode 2 Tea.mpeg"))
        assertEquals(DownloadManager.Request.NETWORK_WIFI, video.allowedNetworkTypes)
        assertTrue(shadowOf(downloads.getRequest(1)).destination.toString().endsWith("/Episode 1 Coffee.mp3"))
    }

    @Test
    fun `RSS-2 the finished download is notified on the channel the app made`() {
        val activity = open(109)
        forgetFileProviderRoots()
        clickRow(activity, 0)
        // Android reports the stored file (encoded, under external storage); the host reports the destination as it was set
        val request = shadowOf(activity.getSystemService(DownloadManager::class.java)).getRequest(0)
        ReflectionHelpers.setField(request, "mDestinationUri", Uri.fromFile(File(Environment.getExternalStorageDirectory(), "Download/Episode 1 Coffee.mp3")))
        // The download id 0L names the first enqueued request, and idle() runs the receiver's work
        // before the notification manager is queried.
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
        idle()
        val notifications = activity.getSystemService(NotificationManager::class.java)
        // single() fails if no notification or more than one was posted.
        val shown = shadowOf(notifications).allNotifications.single()
        // The title is the downloaded file's name without its extension.
        assertEquals("Episode 1 Coffee", shown.extras.getString(Notification.EXTRA_TITLE))
        // getNotificationChannel returns null for an unknown id, so a non-null result shows the
        // app created the channel the notification uses.
        assertNotNull(notifications.getNotificationChannel(shown.channelId))
    }
}
