/*
 * Turns each incoming push message into a notification. A link in the notification opens the
 * intent LauncherUtils builds from it; otherwise the app's launch intent is used. A message
 * without a notification part gets a null title and body.
 */
package com.lannoren.appmakerstorenative.gcm

import android.app.PendingIntent

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lannoren.appmakerstorenative.utils.LauncherUtils

class MessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val notification = message.notification
        val intent = notification?.link?.let { LauncherUtils.getLaunchIntent(it.toString()) } ?: LauncherUtils.getLaunchIntent(this)
        LauncherUtils.generateNotification(this, notification?.body, notification?.title,
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT), false, -1)
    }

}
