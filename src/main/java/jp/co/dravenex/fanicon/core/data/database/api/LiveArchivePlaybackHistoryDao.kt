/*
 * Declares two suspend operations: look up a live archive playback history by card id, and insert
 * one along with a limit.
 */
package jp.co.dravenex.fanicon.core.data.database.api

import jp.co.dravenex.fanicon.core.model.timeline.LiveArchivePlaybackHistory

interface LiveArchivePlaybackHistoryDao {
    suspend fun getPlaybackHistory(cardId: Int): LiveArchivePlaybackHistory?
    suspend fun insertAndDeleteOld(limit: Int, playbackHistory: LiveArchivePlaybackHistory)
}
