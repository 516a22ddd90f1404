package jp.co.dravenex.fanicon.util.jvm.util

import java.util.Locale

object TimeUtil {
    /**
     * Formats milliseconds as mm:ss, or hh:mm:ss from one hour; e.g. 125_000 gives "02:05" and
     * 3_725_000 gives "01:02:05".
     */
    fun convertDurationToString(durationMillis: Long): String {
        val seconds = durationMillis / 1000 % 60
        val minutes = durationMillis / (1000 * 60) % 60
        val hours = durationMillis / (1000 * 60 * 60)
        return if (hours > 0) {
            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }
}
