/*
 * Builds launch intents and notifications for the app. On Android O and later it registers three
 * notification channels, and every notification built here posts to the sounding or the muted
 * channel depending on one flag. createNotificationChannels should run before any notification is
 * posted on those versions, because the builders only reference channel IDs and do not create the
 * channels. generateNotification picks the notification ID and delegates to
 * getNotificationWithView, which chooses the channel, icon and sound.
 */
package com.lannoren.appmakerstorenative.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.lannoren.appmakerstorenative.MainActivity;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.gcm.Prefs;

public class LauncherUtils {

	public static final String GADGETS_UPDATE_CHANNEL = "com.example.apps.appDemogadgets_update_channel";
	public static final String AMS_NOTIFICATION_CHANNEL = "com.example.apps.appDemonotification_channel";
	public static final String AMS_MUTED_NOTIFICATION_CHANNEL = "com.example.apps.appDemomuted_notification_channel";


	/**
	 * FLAG_ACTIVITY_SINGLE_TOP reuses a MainActivity already at the top of the task instead of
	 * stacking a second copy.
	 */
	public static Intent getLaunchIntent(Context context) {
		Intent launchIntent = new Intent(context, MainActivity.class);
		launchIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		return launchIntent;
	}

	/**
	 * Uri.parse does not validate the string, so which app opens it depends only on what handles
	 * its scheme.
	 */
	public static Intent getLaunchIntent(String notificationUrl) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(notificationUrl));
		return intent;
	}

	public static void createNotificationChannels(Context context) {
		// Channels exist only from API 26; on older versions the method does nothing and builders
		// ignore the channel ID.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			NotificationChannel notificationChannel = new NotificationChannel(AMS_NOTIFICATION_CHANNEL,
					context.getString(R.string.app_name),
					NotificationManager.IMPORTANCE_DEFAULT);
			notificationManager.createNotificationChannel(notificationChannel);

			// Uses the same visible name as the default channel but low importance, so its
			// notifications arrive without sound.
			NotificationChannel mutedNotificationChannel = new NotificationChannel(AMS_MUTED_NOTIFICATION_CHANNEL,
					context.getString(R.string.app_name),
					NotificationManager.IMPORTANCE_LOW);
			mutedNotificationChannel.enableVibration(false);
			notificationManager.createNotificationChannel(mutedNotificationChannel);

			// Reuses the variable for a third channel; calling createNotificationChannel again
			// with an existing ID only updates its name.
			notificationChannel = new NotificationChannel(GADGETS_UPDATE_CHANNEL,
					context.getString(R.string.notification_updating_gadgets),
					NotificationManager.IMPORTANCE_LOW);
			notificationChannel.enableVibration(false);
			notificationManager.createNotificationChannel(notificationChannel);
		}
	}

	/**
	 * An icon of 0 selects the launcher icon, and passing false for disableSound keeps the default
	 * sounding channel.
	 */
	public static NotificationCompat.Builder getNotificationWithView(Context context, String text, String title,
																	 PendingIntent intent) {
		return getNotificationWithView(context, text, title, intent, 0, false);
	}

	protected static NotificationCompat.Builder getNotificationWithView(Context context, String text, String title,
																		PendingIntent intent, int iconRes, boolean disableSound) {
		Log.i("LOG", "notification");
		// Falls back to the launcher icon when no icon is given
		iconRes = iconRes == 0 ? R.mipmap.ic_launcher : iconRes;
		Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		// disableSound picks the channel here and also skips setSound below; on O and later the
		// channel alone decides sound.
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context,
				disableSound ? AMS_MUTED_NOTIFICATION_CHANNEL : AMS_NOTIFICATION_CHANNEL)
				.setTicker(title)
				.setContentText(text)
				.setContentTitle(title)
				.setSmallIcon(iconRes);
		if (!disableSound) {
			mBuilder.setSound(soundUri);
		}
		// Tapping runs the content intent and dismisses the notification.
		mBuilder.setAutoCancel(true);
		mBuilder.setContentIntent(intent);

		return mBuilder;
	}

	public static void generateNotification(Context context, String message, String title, PendingIntent pendingIntent,
											boolean disableSound, int notificationId) {
		// Only -1 reads the stored "notificationID" (default 0); any other value, including 0, is
		// used directly. For example, -1 with nothing stored posts ID 0, replacing any earlier
		// notification with ID 0.
		int notificationID = notificationId == -1 ? Prefs.INSTANCE.get(context).getInt("notificationID", 0) : notificationId;
		NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager.notify(notificationID, LauncherUtils.getNotificationWithView(
				context,
				message,
				title,
				pendingIntent,
				0, disableSound).build());
	}

	/**
	 * MODE_PRIVATE keeps the "notification_prefs" file readable only by this app.
	 */
	protected static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences("notification_prefs", Context.MODE_PRIVATE);
	}
}
