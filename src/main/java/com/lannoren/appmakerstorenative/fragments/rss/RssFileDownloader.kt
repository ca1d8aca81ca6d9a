/*
 * Queues a Wi-Fi-only download of a media file into the public Downloads folder, then posts a
 * notification that opens the finished file. All the work starts in the constructor. The init
 * block enqueues the request, registers a click receiver that opens the system downloads screen,
 * and creates a completion helper that waits for the matching download id. When that id completes,
 * the click receiver is unregistered and the local file URI is read from the download manager's
 * cursor. A view intent for that file is then wrapped in a notification.
 */
package com.lannoren.appmakerstorenative.fragments.rss

import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.utils.LauncherUtils

import java.io.File
import java.net.URI
import java.util.StringTokenizer

class RssFileDownloader(
    context: Context,
    urlDownloadMp3: String,
    var title: String,
    var downloadType: String
) {

    /**
     * Registered in init and unregistered only when the matching download completes, so clicks on
     * the progress notification are handled until then.
     */
    private val downloadReceiverClicked = DownloadReceiverClicked()

    init {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val Download_Uri = Uri.parse(urlDownloadMp3)
        val request = DownloadManager.Request(Download_Uri)
        // Only Wi-Fi is allowed, so the download does not proceed on mobile data.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
        // Only the part before the first "/" is used. For example, "video/mp4" gives "video", and
        // any other mode gives an .mp3 name. nextToken throws NoSuchElementException if
        // downloadType is empty or only slashes.
        val tokenizer = StringTokenizer(downloadType, "/")
        val downloadMode = tokenizer.nextToken()
        // The visible download title keeps the raw text, and the file name below uses the
        // sanitized title.
        request.setTitle(title)
        // Strips path-breaking characters. For example, "Ep 1/2: Why?" becomes "Ep 1_2 Why".
        title = title.replace("/".toRegex(), "_")
        title = title.replace(":".toRegex(), "")
        title = title.replace("\\?".toRegex(), "")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        val formatFile = when(downloadMode) {
            "video" -> "$title.mpeg"
            else -> "$title.mp3"
        }
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, formatFile)
        val downloadID = downloadManager.enqueue(request)
        context.registerReceiver(downloadReceiverClicked, IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED))
        // Constructed only for its init side effect, which registers the completion receiver with
        // the enqueued id.
        DownloadReceiverEndDownload(context, downloadID, downloadManager, title)

    }

    private inner class DownloadReceiverClicked : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (DownloadManager.ACTION_NOTIFICATION_CLICKED == action) openDownloadActivity(context)
        }

        private fun openDownloadActivity(context: Context) {
            try {
                val downloadIntent = Intent()
                downloadIntent.action = DownloadManager.ACTION_VIEW_DOWNLOADS
                downloadIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(downloadIntent)
            } catch (ignored: ActivityNotFoundException) {

            }
        }
    }

    internal inner class DownloadReceiverEndDownload(
        context: Context,
        downloadID: Long,
        downloadManager: DownloadManager,
        title: String
    ) {
        init {
            // Shows a notification for the finished download with the given id
            val onDownloadComplete = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                    // Completion broadcasts arrive for every download, so only the id enqueued
                    // above is handled.
                    if (id != downloadID) return
                    context.unregisterReceiver(downloadReceiverClicked)
                    val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadID))
                    cursor?.use {
                        if (it.moveToFirst()) {
                            // COLUMN_LOCAL_URI holds a file URI string for the downloaded file,
                            // which receive turns into the notification's target.
                            val uriDownloadFile = it.getString(it.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                            receive(context, title, uriDownloadFile)
                        }
                    }
                }
            }
            context.registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }

        fun receive(context: Context, title: String?, uriDownloadFile: String?) {
            try {
                val promptInstall = Intent()
                promptInstall.action = Intent.ACTION_VIEW
                val uri: Uri
                // On API 21 and later, the file URI's path is turned into a content URI through
                // FileProvider. The authority string must match a provider declared in the
                // manifest.
                uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val realUri = URI.create(uriDownloadFile)
                    FileProvider.getUriForFile(context, "com.example.apps.storeapp.fileprovider", File(realUri.path))
                } else {
                    Uri.parse(uriDownloadFile)
                }
                // The MIME type is the full downloadType, such as "video/mp4", not just the mode
                // used for the file extension.
                promptInstall.setDataAndType(uri, downloadType)
                promptInstall.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                val contentIntent = PendingIntent.getActivity(context, 0, promptInstall, 0)
                val builder = NotificationCompat.Builder(context, LauncherUtils.AMS_NOTIFICATION_CHANNEL)
                    .setContentTitle(title)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(contentIntent)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // NOTIFY_ID is never changed, so each completed download replaces the previous
                // notification.
                notificationManager.notify(NOTIFY_ID, builder.build())
            } catch (e: Exception) {
                // Any failure, such as a null uriDownloadFile or a path outside the provider's
                // roots, is only logged and no notification is shown.
                e.printStackTrace()
            }
        }
    }

    companion object {
        private var NOTIFY_ID = 101
    }

}
