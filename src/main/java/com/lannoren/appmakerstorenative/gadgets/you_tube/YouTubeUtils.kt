package com.lannoren.appmakerstorenative.gadgets.you_tube

object YouTubeUtils {

    /** The high-quality still YouTube serves for a video. */
    fun makeHqThumbnailUrl(videoKey: String): String {
        return "https://img.youtube.com/vi/$videoKey/hqdefault.jpg"
    }
}
