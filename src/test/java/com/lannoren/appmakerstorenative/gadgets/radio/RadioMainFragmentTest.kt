/*
 * Tests the radio gadget's MediaStreamingService through the intents that the screen's buttons and
 * the notification's actions send. setUp starts a backend server, binds SpiceServiceHost, stores
 * gadget 114 in a fresh default Realm and registers the stream with ShadowMediaPlayer. Each test
 * opens the screen, captures the intent a button starts and hands it to a service built by
 * Robolectric. It then checks the service state and the play notification, found by
 * RadioLauncherUtils.PLAY_NOTIFICATION_ID.
 */
package com.lannoren.appmakerstorenative.gadgets.radio

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.lannoren.appmakerstorenative.GadgetActivity
import com.lannoren.appmakerstorenative.MainActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.network.SpiceServiceHost
import com.lannoren.appmakerstorenative.gadgets.GadgetLoader
import com.lannoren.appmakerstorenative.managers.RealmContentManager
import com.lannoren.appmakerstorenative.managers.freshDefaultRealm
import com.lannoren.appmakerstorenative.testing.TestBackend
import com.lannoren.appmakerstorenative.utils.LauncherUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import stubs.backend.BackendServer

/** The radio gadget against the stand-in's station; MediaPlayer is Robolectric's, told about the stream. */
@RunWith(RobolectricTestRunner::class)
class RadioMainFragmentTest {
    /**
     * The stream address registered with ShadowMediaPlayer; it must be the one the service plays.
     */
    private val stream = "https://radio.example/lannoren-fm.mp3"
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun setUp() {
        server = TestBackend.start()
        SpiceServiceHost.bind()
        // The gadget is stored in Realm before the screen opens, so the screen finds the station
        // there.
        freshDefaultRealm().use { RealmContentManager.addGadgetToRealm(it, TestBackend.api().getGadget(114, null)) }
        // ShadowMediaPlayer accepts only sources it has been told about; this gives the stream a
        // 60 000 ms duration and a 0 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), ShadowMediaPlayer.MediaInfo(60_000, 0))
    }

    @After
    fun tearDown() = TestBackend.stop(server)

    /**
     * Built like a launch from the app: the fragment name for the "radio" key plus gadget 114 in
     * the bundle, with setup running the activity through its lifecycle.
     */
    private fun openRadio(): GadgetActivity = Robolectric.buildActivity(GadgetActivity::class.java,
            GadgetActivity.getStartIntent(app, GadgetLoader.getFragmentNameByKey("radio"), Bundle().apply { putLong("gadget_id", 114) }))
            .setup().get()

    /** Runs the service with the intent the app sent, as the system would. */
    private fun deliver(service: MediaStreamingService, intent: Intent) {
        // Flags 0 and startId 1. Idling the main looper lets posted player callbacks and
        // notification updates run before the checks.
        service.onStartCommand(intent, 0, 1)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The intent the button sent to the service (the app's other started services are skipped). */
    private fun tapped(activity: GadgetActivity, id: Int): Intent {
        // Drains services started earlier, so the next one read is the button's own.
        while (shadowOf(app).nextStartedService != null) continue
        activity.findViewById<View>(id).performClick()
        return shadowOf(app).nextStartedService
    }

    /**
     * The text of the active notification with the play id, or null once it is gone.
     */
    private fun shownText(): String? = notifications.activeNotifications
            .firstOrNull { it.id == RadioLauncherUtils.PLAY_NOTIFICATION_ID }?.notification?.extras?.getString(Notification.EXTRA_TEXT)

    private fun startPlaying(activity: GadgetActivity): MediaStreamingService {
        // The service is created directly rather than by the system, so intents reach it only
        // through deliver.
        val service = Robolectric.buildService(MediaStreamingService::class.java).create().get()
        deliver(service, tapped(activity, R.id.btnPlay))
        return service
    }

    @Test
    fun `RADIO-1 play, pause and stop the station's stream`() {
        val activity = openRadio()
        val service = startPlaying(activity)
        // After the play intent, the service reports STATE_PLAY and the notification text reads
        // "Playing".
        assertEquals(RadioLauncherUtils.STATE_PLAY, service.state)
        assertEquals("Playing", shownText())

        deliver(service, tapped(activity, R.id.btnPause))
        assertEquals(RadioLauncherUtils.STATE_PAUSE, service.state)
        assertEquals("Paused", shownText())

        deliver(service, tapped(activity, R.id.btnStop))
        // Stop makes the service stop itself and removes its notification.
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertNull(shownText())
    }

    @Test
    fun `RADIO-2 the notification pauses, resumes and stops the stream and opens the app`() {
        val service = startPlaying(openRadio())
        // Exactly one notification is active while playing. It uses the muted channel, and its
        // content intent opens MainActivity.
        val playing = notifications.activeNotifications.single().notification
        assertEquals("Lannoren FM", playing.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(LauncherUtils.AMS_MUTED_NOTIFICATION_CHANNEL, playing.channelId)
        assertEquals(MainActivity::class.java.name, shadowOf(playing.contentIntent).savedIntent.component!!.className)

        // Action 0 is the play/pause action: on the playing notification it pauses, and on the
        // paused notification posted next it resumes.
        deliver(service, shadowOf(playing.actions[0].actionIntent).savedIntent)
        assertEquals("Paused", shownText())
        val paused = notifications.activeNotifications.single().notification
        deliver(service, shadowOf(paused.actions[0].actionIntent).savedIntent)
        assertEquals("Playing", shownText())

        // Action 1, taken from the first, playing notification, stops the service.
        deliver(service, shadowOf(playing.actions[1].actionIntent).savedIntent)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun `a stream that cannot be played ends with an error and no notification`() {
        // Registering an IOException for the stream makes the player fail on this source. The
        // service must then show the stream error toast, stop itself and leave no notification.
        ShadowMediaPlayer.addException(DataSource.toDataSource(stream), java.io.IOException("unreachable"))
        val service = Robolectric.buildService(MediaStreamingService::class.java).create().get()
        deliver(service, tapped(openRadio(), R.id.btnPlay))
        assertEquals(app.getString(R.string.radio_stream_error), ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertNull(shownText())
    }
}
