/*
 * Pairs a card id with a playback interruption timestamp and the time it was updated.
 */
package jp.co.dravenex.fanicon.core.model.timeline

import java.time.Instant

data class LiveArchivePlaybackHistory(
    val cardId: Int,
    val interruptionTimestamp: Long,
    val updatedAt: Instant,
)
