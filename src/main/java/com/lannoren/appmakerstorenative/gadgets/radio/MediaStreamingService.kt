/*
 * The service is driven through onStartCommand intents built by the companion factories. PLAY
 * replaces any player with a new one that prepares asynchronously, and onPrepared starts it. PAUSE
 * switches between playing and paused, while STOP or any player error releases the player and
 * stops the service. state runs from STOP through LOADING to PLAY or PAUSE and back to STOP; each
 * change except the last reposts the same notification id, so the notification follows it.
 */
package com.lannoren.appmakerstorenative.gadgets.radio

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.IBinder
import java.io.IOException
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.utils.Toaster

/**
 * Plays a radio stream in the foreground with Android's MediaPlayer. Its ongoing notification
 * (RadioLauncherUtils) shows the state and pauses, resumes or stops the stream.
 */
class MediaStreamingService : Service(), MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

    /**
     * Null whenever no stream is set up; togglePause then does nothing.
     */
    private var mPlayer: MediaPlayer? = null
    private var mTitle = ""
    var state = RadioLauncherUtils.STATE_STOP
        private set

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_PLAY -> play(intent.getStringExtra(EXTRA_URL), intent.getStringExtra(EXTRA_TITLE) ?: "")
            ACTION_PAUSE -> togglePause()
            ACTION_STOP -> stop()
        }
        // A null intent, as in a restart, matches no action and changes nothing.
        return START_NOT_STICKY
    }

    private fun play(url: String?, title: String) {
        // A missing url leaves any current stream playing.
        if (url == null) return
        // Releasing first means a second PLAY replaces the stream instead of adding a player.
        releasePlayer()
        mTitle = title
        val player = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
            setOnPreparedListener(this@MediaStreamingService)
            setOnErrorListener(this@MediaStreamingService)
        }
        mPlayer = player
        try {
            player.setDataSource(url)
        } catch (e: IOException) {
            // A bad source is handled like an asynchronous error, with a toast and a stop; the
            // return keeps prepareAsync off the released player.
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO)
            return
        }
        player.prepareAsync()
        state = RadioLauncherUtils.STATE_LOADING
        // The service goes to the foreground while the stream is still loading.
        startForeground(RadioLauncherUtils.PLAY_NOTIFICATION_ID,
                RadioLauncherUtils.generatePlayNotification(this, state, mTitle))
    }

    override fun onPrepared(player: MediaPlayer) {
        player.start()
        updateState(RadioLauncherUtils.STATE_PLAY)
    }

    /** The notification's play button: pauses a playing stream, resumes a paused one. */
    private fun togglePause() {
        val player = mPlayer ?: return
        // In LOADING or STOP nothing happens, so a pause pressed during buffering is ignored.
        when (state) {
            RadioLauncherUtils.STATE_PLAY -> {
                player.pause()
                updateState(RadioLauncherUtils.STATE_PAUSE)
            }
            RadioLauncherUtils.STATE_PAUSE -> {
                player.start()
                updateState(RadioLauncherUtils.STATE_PLAY)
            }
        }
    }

    private fun updateState(newState: Int) {
        state = newState
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(
                RadioLauncherUtils.PLAY_NOTIFICATION_ID, RadioLauncherUtils.generatePlayNotification(this, state, mTitle))
    }

    override fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {
        Toaster.showError(this, R.string.radio_stream_error)
        stop()
        // Returning true tells MediaPlayer the error has been handled.
        return true
    }

    private fun stop() {
        releasePlayer()
        state = RadioLauncherUtils.STATE_STOP
        // Passing true also removes the ongoing notification.
        stopForeground(true)
        stopSelf()
    }

    private fun releasePlayer() {
        mPlayer?.release()
        mPlayer = null
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    companion object {
        const val ACTION_PLAY = "com.lannoren.appmakerstorenative.radio.PLAY"
        const val ACTION_PAUSE = "com.lannoren.appmakerstorenative.radio.PAUSE"
        const val ACTION_STOP = "com.lannoren.appmakerstorenative.radio.STOP"
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        fun getStartPlayingIntent(context: Context, url: String, title: String): Intent =
                Intent(context, MediaStreamingService::class.java).setAction(ACTION_PLAY)
                        .putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title)

        fun getPausePlayingIntent(context: Context): Intent =
                Intent(context, MediaStreamingService::class.java).setAction(ACTION_PAUSE)

        fun getStopPlayingIntent(context: Context): Intent =
                Intent(context, MediaStreamingService::class.java).setAction(ACTION_STOP)
    }
}
