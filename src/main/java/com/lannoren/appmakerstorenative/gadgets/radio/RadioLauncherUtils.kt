/*
 * Builds the ongoing notification for a radio streaming service, shaped by a playback state code
 * and a station title. Two service PendingIntents, one for pause/play and one for stop, are wired
 * to the play and stop buttons of a custom RemoteViews layout. While playing or paused, the same
 * intents also back two standard notification actions. The state picks the small icon, the status
 * text and the play button's image. Tapping the notification body opens the launcher intent.
 */
package com.lannoren.appmakerstorenative.gadgets.radio

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.utils.LauncherUtils

object RadioLauncherUtils : LauncherUtils() {

    const val PLAY_NOTIFICATION_ID = 10
    /**
     * State codes for the state argument; STATE_STOP and any unlisted value take the else branch
     * below.
     */
    const val STATE_LOADING = 1
    const val STATE_PLAY = 2
    const val STATE_PAUSE = 3
    const val STATE_STOP = 4

    /**
     * Needed because Builder.setContent, used for the custom layout, is deprecated.
     */
    @Suppress("DEPRECATION")
    fun generatePlayNotification(context: Service, state: Int, radioTitle: String): Notification {

        val builder = NotificationCompat.Builder(
                context,
                LauncherUtils.AMS_MUTED_NOTIFICATION_CHANNEL
        )
        // Request codes 0 and 1 keep the pause and stop PendingIntents distinct, and
        // FLAG_CANCEL_CURRENT replaces any earlier one with the same code.
        val actionPausePendingIntent = PendingIntent.getService(
                context,
                0,
                MediaStreamingService.getPausePlayingIntent(context),
                PendingIntent.FLAG_CANCEL_CURRENT
        )

        val actionStopPendingIntent = PendingIntent.getService(
                context,
                1,
                MediaStreamingService.getStopPlayingIntent(context),
                PendingIntent.FLAG_CANCEL_CURRENT
        )

        val contentView = RemoteViews(context.packageName, R.layout.notification_radio_gadget)
        contentView.setOnClickPendingIntent(R.id.play, actionPausePendingIntent)
        contentView.setOnClickPendingIntent(R.id.stop, actionStopPendingIntent)

        // Every branch of the when assigns both values, so the zeros never reach getString or
        // setSmallIcon.
        var resText = 0
        var resSmallIcon = 0

        when (state) {
            STATE_LOADING -> {
                resSmallIcon = android.R.drawable.stat_sys_download
                resText = R.string.notification_loading
                // Passing max 0, progress 0 and indeterminate true gives a spinning bar with no
                // numbers.
                builder.setProgress(0, 0, true)
            }
            STATE_PLAY -> {
                resSmallIcon = R.drawable.ic_media_play
                resText = R.string.notification_playing
                // While playing, the button shows a pause image but fires the same intent, so the
                // one pause intent toggles playback.
                contentView.setImageViewResource(R.id.play, R.drawable.ic_media_pause)

                builder
                        .addAction(
                                R.drawable.ic_media_pause,
                                context.getText(R.string.notification_radio_button_pause),
                                actionPausePendingIntent
                        )
                        .addAction(
                                R.drawable.ic_media_stop,
                                context.getText(R.string.notification_radio_button_stop),
                                actionStopPendingIntent
                        )
            }
            STATE_PAUSE -> {
                resSmallIcon = R.drawable.ic_media_pause
                resText = R.string.notification_paused
                contentView.setImageViewResource(R.id.play, R.drawable.ic_media_play)

                builder
                        .addAction(
                                R.drawable.ic_media_play,
                                context.getText(R.string.notification_radio_button_play),
                                actionPausePendingIntent
                        )
                        .addAction(
                                R.drawable.ic_media_stop,
                                context.getText(R.string.notification_radio_button_stop),
                                actionStopPendingIntent
                        )
            }
            else -> {
                // Stop and unknown states use the platform play icon and the "playing" text with
                // no actions, but the custom layout is still attached.
                resSmallIcon = android.R.drawable.ic_media_play
                resText = R.string.notification_playing
            }
        }

        contentView.setTextViewText(R.id.tvTitle, radioTitle)
        contentView.setTextViewText(R.id.tvDescription, context.getString(resText))
        val contentText = context.getString(resText)

        // Ongoing and not auto-cancelled, so the user cannot swipe it away. Request code 0 does
        // not collide with the pause intent because activity and service PendingIntents are kept
        // apart.
        builder
                .setTicker(contentText)
                .setContentText(contentText)
                .setContentTitle(radioTitle)
                .setSmallIcon(resSmallIcon)
                .setAutoCancel(false)
                .setOngoing(true)
                .setContentIntent(
                        PendingIntent.getActivity(
                                context,
                                0,
                                LauncherUtils.getLaunchIntent(context),
                                PendingIntent.FLAG_UPDATE_CURRENT
                        )
                )

        // The custom layout is not used while loading
        if (state != STATE_LOADING) {
            builder.setContent(contentView)
        }

        return builder.build()
    }
}
