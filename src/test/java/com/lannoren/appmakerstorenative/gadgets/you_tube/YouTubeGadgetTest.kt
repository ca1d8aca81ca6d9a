/*
 * Robolectric tests of the YouTube gadget. Each test opens a gadget id with the inherited open and
 * waits with waitFor, which runs the main looper until the expected rows or grid items appear.
 * Gadget 116 shows videos and channels on two tabs, 150 holds a single video and 151 a channel's
 * uploads. The checks cover tab titles, row texts, the grid's span and paging, the YouTube URLs
 * started, and what Realm keeps for a channel.
 */
package com.lannoren.appmakerstorenative.gadgets.you_tube

import android.app.Activity
import android.widget.GridView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.realm.YouTubeChannel
import com.lannoren.appmakerstorenative.data.realm.YouTubeChannelVideo
import com.lannoren.appmakerstorenative.gadgets.GadgetScreens
import com.lannoren.appmakerstorenative.testing.waitFor
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The YouTube gadget against the stand-ins: its items from the backend, channels from the YouTube Data API's. */
class YouTubeGadgetTest : GadgetScreens() {

    private fun grid(activity: AppCompatActivity): GridView = activity.findViewById(R.id.grid)

    /**
     * Reads every adapter item as a YouTubeChannelVideo, so an item of another type throws
     * ClassCastException.
     */
    private fun gridTitles(activity: AppCompatActivity): List<String> {
        val adapter = grid(activity).adapter
        return (0 until adapter.count).map { (adapter.getItem(it) as YouTubeChannelVideo).videoTitle }
    }

    @Test
    fun `YT-1 a gadget with videos and channels shows them on two tabs`() {
        val activity = open(116)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Videos", "Channels"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The rows come from a network reply, so the test runs the looper until they appear
        // instead of checking at once.
        waitFor { rowTexts(activity) == listOf("Fjord by drone", "Old town tour") }

        tabs.getTabAt(1)!!.select()
        waitFor { rowTexts(activity) == listOf("Lannoren TV", "Harbour Cam") }
    }

    @Test
    fun `YT-2 a video opens on YouTube, or tells that no app can`() {
        val activity = open(116)
        waitFor { rowTexts(activity).size == 2 }
        clickRow(activity, 1)
        // Row 1 is "Old town tour", so its video id is what appears in the watch URL.
        assertEquals("http://www.youtube.com/watch?v=oldTownTour", nextStarted(activity)!!.dataString)

        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
        // that no activity resolves, so the next click takes the app's no-app path and shows its
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        clickRow(activity, 0)
        assertEquals("No app can open this", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `a gadget of one video opens it on YouTube at once and is left when YouTube returns`() {
        val activity = open(150)
        // A gadget holding a single video starts YouTube for a result while opening, with no list
        // shown.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("http://www.youtube.com/watch?v=ourFilm0001", started.intent.dataString)

        // Handing RESULT_OK back and idling lets the activity handle the return, after which it
        // must be finishing.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `YT-3 the gadget's videos show in a two-column grid`() {
        val activity = open(116)
        waitFor { rowTexts(activity) == listOf("Fjord by drone", "Old town tour") }
        assertEquals(2, (rows(activity).layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun `YT-4 a channel lists its uploads newest first and the next page on scroll`() {
        val activity = open(151)
        // The first page holds 50 uploads. With 52 uploads in all and the newest first, "Lannoren
        // TV 52" heads the list.
        waitFor { grid(activity).adapter.count == 50 }
        assertEquals("Lannoren TV 52", gridTitles(activity).first())

        // Selecting index 49, the last loaded item, should request the next page. The 2 remaining
        // uploads raise the count to 52 and end with the oldest, "Lannoren TV 1".
        grid(activity).setSelection(49)
        waitFor { grid(activity).adapter.count == 52 }
        assertEquals("Lannoren TV 1", gridTitles(activity).last())
    }

    @Test
    fun `YT-5 a channel of the list opens its uploads, back returns to the list`() {
        val activity = open(116)
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitFor { rowTexts(activity) == listOf("Lannoren TV", "Harbour Cam") }
        clickRow(activity, 1)
        // The grid is filled only after the channel row is clicked, so its adapter may still be
        // null while waiting.
        waitFor { grid(activity).adapter?.count == 3 }
        assertEquals(listOf("Harbour at night", "Storm at the pier", "Morning boats"), gridTitles(activity))

        // Back must return to the channel list inside the same activity, not close it.
        activity.onBackPressed()
        idle()
        waitFor { rowTexts(activity) == listOf("Lannoren TV", "Harbour Cam") }
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun `a channel's videos, id and uploads playlist are kept and its videos show again without YouTube`() {
        // The first open loads 50 videos; finishing the activity makes the second open start anew.
        open(151).also { waitFor { grid(it).adapter.count == 50 } }.finish()
        Realm.getDefaultInstance().use {
            val channel = it.where(YouTubeChannel::class.java).equalTo("channelName", "Lannoren TV").findFirst()!!
            assertEquals("UClannorenTV" to "UUlannorenTV", channel.channelId to channel.uploadsPlaylistId)
        }

        // Replaces the YouTube base URL that TestBackend.start set, so the second open does not
        // reach the backend for channel data.
        System.setProperty("ams.youtube.url", "http://127.0.0.1:9/")
        val activity = open(151)
        // The toast marks the failed YouTube request, yet the grid must still show the 50 videos
        // kept in Realm.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(50, grid(activity).adapter.count)
    }
}
