/*
 * Formats a millisecond position as h:mm:ss, or as m:ss below one hour, and returns null for
 * negative input.
 */
package jp.co.dravenex.fanicon.core.domain.timeline

import java.util.Locale
import javax.inject.Inject

class GenerateVideoTimestampUseCase @Inject constructor() {
    operator fun invoke(timestampMs: Long): String? {
        if (timestampMs < 0) {
            return null
        }

        // Leftover milliseconds are truncated; for example, 3723999 gives 3723 s, which prints as
        // 1:02:03.
        val totalSeconds = timestampMs / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60

        return if (hours > 0) {
            "%d:%02d:%02d".format(Locale.US, hours, minutes, seconds)
        } else {
            "%d:%02d".format(Locale.US, minutes, seconds)
        }
    }
}
