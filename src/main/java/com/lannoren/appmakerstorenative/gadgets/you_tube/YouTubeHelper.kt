/*
 * Turns a channel name into the id of that channel's uploads playlist in two steps:
 * getChannelIdByName searches for the channel, then getUploadsPlaylistId reads the channel's
 * related playlists. Both methods block on the network, and the fragment calls them from inside
 * its background request. newHelper builds the API client and reads the key from a string
 * resource.
 */
package com.lannoren.appmakerstorenative.gadgets.you_tube

import android.content.Context

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.utils.ListUtils
import com.google.api.client.extensions.android.json.AndroidJsonFactory
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.services.youtube.YouTube
import com.google.api.services.youtube.model.SearchResult

import java.io.IOException

class YouTubeHelper(
        val youTube: YouTube,
        val apiKey: String) {

    @Throws(IOException::class)
    fun getChannelIdByName(channelName: String): String {
        val list = youTube.search().list("id,snippet")

        var listResponse = list
                .setQ(channelName)
                .setMaxResults(1L)
                .setKey(apiKey)
                .execute()

        var searchList: MutableList<SearchResult> = listResponse.getItems()
        // If the text search finds nothing, the search is repeated with the given string used as a
        // channel id; a failed retry is only logged, so the empty check below still decides.
        if (ListUtils.isEmpty(searchList)) {// try it as a channel id, not a channel name
            try {
                listResponse = youTube.search().list("id,snippet")
                        .setChannelId(channelName)
                        .setMaxResults(1L)
                        .setKey(apiKey)
                        .execute()
                searchList = listResponse.getItems()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        if (ListUtils.isEmpty(searchList)) {
            throw RuntimeException("Couldn't found channelId for channelName=" + channelName)
        }

        // The channel id comes from the snippet of the single top result.
        return searchList[0].snippet.channelId
    }

    @Throws(IOException::class)
    fun getUploadsPlaylistId(channelId: String): String {
        val listResponse = youTube.channels().list("contentDetails")
                .setId(channelId)
                .setMaxResults(1L)
                .setKey(apiKey)
                .execute()

        // A null item list throws here; otherwise the uploads playlist of the first returned
        // channel is used.
        val channelList = listResponse.getItems() ?: throw RuntimeException("Couldn't found uploadsPlaylistId for channelId=" + channelId)

        return channelList.get(0).getContentDetails().getRelatedPlaylists().getUploads()
    }

    companion object {
        /**
         * Used both as the page size of playlist requests and as the threshold the fragment uses
         * to detect the last page.
         */
        const val MAX_VIDEOS_PER_REQUEST = 50L

        fun newHelper(context: Context): YouTubeHelper {
            val youTube = newYoutube()
            val apiKey = context.getString(R.string.google_maps_key)
            return YouTubeHelper(youTube, apiKey)
        }

        private fun newYoutube(): YouTube {
            val youTube = YouTube.Builder(NetHttpTransport(), AndroidJsonFactory(), null)
                    .setRootUrl(System.getProperty("ams.youtube.url", YouTube.DEFAULT_ROOT_URL))
                    .build()
            return youTube
        }
    }
}
