/*
 * Copies playback history field by field between the entity and the model, in both directions.
 */
package jp.co.dravenex.fanicon.core.data.database.entity

import jp.co.dravenex.fanicon.core.model.timeline.LiveArchivePlaybackHistory

fun LiveArchivePlaybackHistoryEntity.toModel(): LiveArchivePlaybackHistory =
    LiveArchivePlaybackHistory(cardId, interruptionTimestamp, updatedAt)

/**
 * Arguments are positional, so both constructors must keep the same parameter order.
 */
fun LiveArchivePlaybackHistory.toEntity(): LiveArchivePlaybackHistoryEntity =
    LiveArchivePlaybackHistoryEntity(cardId, interruptionTimestamp, updatedAt)
