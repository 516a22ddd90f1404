/*
 * Holds a card id, an interruption timestamp and an update instant.
 */
package jp.co.dravenex.fanicon.core.data.database.entity

import java.time.Instant

class LiveArchivePlaybackHistoryEntity(
    val cardId: Int,
    val interruptionTimestamp: Long,
    val updatedAt: Instant,
)
