/*
 * Formats a millisecond duration as a clock-style timer string.
 */
package com.lannoren.appmakerstorenative.utils

import java.util.Locale
import java.util.concurrent.TimeUnit

object TimeUtils {

    /** A duration as "HH:mm:ss". */
    @JvmStatic
    fun convertMillisToTimerString(millis: Long): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
        // Leftover milliseconds are dropped, and hours do not wrap at 24. For example, 90061000 ms
        // is 90061 s, which gives 25:01:01.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }
}
