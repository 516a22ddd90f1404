/*
 * Scans free text for clock-style timestamps such as 1:05 or 1:02:03. Each match is returned with
 * its character span and its position in milliseconds. Matches whose minutes or seconds exceed 59
 * are dropped.
 */
package jp.co.dravenex.fanicon.core.domain.timeline

import javax.inject.Inject

class FindVideoTimestampsUseCase @Inject constructor() {
    operator fun invoke(text: String): List<VideoTimestamp> {
        if (text.isEmpty()) {
            return emptyList()
        }

        return TIMESTAMP_PATTERN.findAll(text)
            .mapNotNull { matchResult ->
                val groups = matchResult.groups

                // The hour group is optional, so a missing hour counts as zero; for example, 12:34
                // gives (0 + 720 + 34) × 1000 = 754000 ms.
                val hours = groups[1]?.value?.toIntOrNull() ?: 0
                val minutes = groups[2]?.value?.toIntOrNull() ?: return@mapNotNull null
                val seconds = groups[3]?.value?.toIntOrNull() ?: return@mapNotNull null

                // Only seconds and minutes are range-checked; hours may reach 99.
                if (seconds > 59) {
                    return@mapNotNull null
                }

                if (minutes > 59) {
                    return@mapNotNull null
                }

                VideoTimestamp(
                    startIndexInclusive = matchResult.range.first,
                    endIndexExclusive = matchResult.range.last + 1,
                    timestamp = matchResult.value,
                    positionMs = (hours * 3600 + minutes * 60 + seconds) * 1000L,
                )
            }.toList()
    }

    companion object {
        /**
         * Seconds need exactly two digits, so 1:5 does not match, while hours and minutes take one
         * or two digits.
         */
        private val TIMESTAMP_PATTERN = Regex("""(?:(\d{1,2}+):)?(\d{1,2}+):(\d{2}+)""")
    }
}
