/*
 * Caches YouTube channel lookups in Realm under the gadget's channel name. The channel id and the
 * uploads playlist id are read back through findChannel. They are written through saveChannel,
 * which creates the channel record on first use. Playlist responses become video records whose ids
 * join the channel name and the video key. All work goes through the one Realm passed in, so it
 * must run on the thread that Realm belongs to.
 */
package com.lannoren.appmakerstorenative.gadgets.you_tube

import com.google.api.services.youtube.model.PlaylistItemListResponse
import com.lannoren.appmakerstorenative.data.realm.YouTubeChannel
import com.lannoren.appmakerstorenative.data.realm.YouTubeChannelVideo
import io.realm.Realm

/** Keeps in Realm what the YouTube Data API told about a gadget's channel: its id, uploads playlist and videos. */
class YouTubeContentManager(private val realm: Realm) {

    fun getChannelIdByChannelName(channelName: String): String? = findChannel(channelName)?.channelId

    fun getUploadsPlaylistIdByChannelName(channelName: String): String? = findChannel(channelName)?.uploadsPlaylistId

    fun saveChannelIdForChannelName(channelName: String, channelId: String) {
        saveChannel(channelName) { it.channelId = channelId }
    }

    fun saveUploadsPlaylistIdForChannelName(channelName: String, uploadsPlaylistId: String) {
        saveChannel(channelName) { it.uploadsPlaylistId = uploadsPlaylistId }
    }

    fun savePlaylistVideosForChannelName(channelName: String, response: PlaylistItemListResponse) {
        realm.executeTransaction { realm ->
            for (item in response.items) {
                val video = YouTubeChannelVideo()
                video.videoKey = item.contentDetails.videoId
                // The id joins channel and key: channel "news" with key "abc" gives "news/abc".
                video.setId(channelName + "/" + video.videoKey)
                video.setChannelName(channelName)
                video.videoTitle = item.snippet.title
                // Prefers the video's own publish time and falls back to the snippet's; value is
                // milliseconds since the epoch.
                video.setUploaded((item.contentDetails.videoPublishedAt ?: item.snippet.publishedAt).value)
                realm.copyToRealmOrUpdate(video)
            }
        }
    }

    private fun findChannel(channelName: String): YouTubeChannel? =
            realm.where(YouTubeChannel::class.java).equalTo("channelName", channelName).findFirst()

    /**
     * Managed Realm objects can only be changed inside a write transaction, so change runs here,
     * after the channel is found or created.
     */
    private fun saveChannel(channelName: String, change: (YouTubeChannel) -> Unit) {
        realm.executeTransaction { realm ->
            val channel = findChannel(channelName)
                    ?: realm.copyToRealmOrUpdate(YouTubeChannel().also { it.setChannelName(channelName) })
            change(channel)
        }
    }
}
