/*
 * Adapts a LiveArchivePlaybackHistoryRoomDao to the LiveArchivePlaybackHistoryDao interface. Each
 * call forwards to the Room DAO, converting LiveArchivePlaybackHistory models to entities on the
 * way in and entities back to models on the way out.
 */
package jp.co.dravenex.fanicon.core.data.database.api

import jp.co.dravenex.fanicon.core.data.database.dao.LiveArchivePlaybackHistoryRoomDao
import jp.co.dravenex.fanicon.core.data.database.entity.toEntity
import jp.co.dravenex.fanicon.core.data.database.entity.toModel
import jp.co.dravenex.fanicon.core.model.timeline.LiveArchivePlaybackHistory

fun LiveArchivePlaybackHistoryRoomDao.toApi(): LiveArchivePlaybackHistoryDao =
    object : LiveArchivePlaybackHistoryDao {
        // When no entity matches the card id, the result is null rather than a converted model.
        override suspend fun getPlaybackHistory(cardId: Int): LiveArchivePlaybackHistory? =
            this@toApi.getPlaybackHistory(cardId)?.toModel()

        override suspend fun insertAndDeleteOld(
            limit: Int,
            playbackHistory: LiveArchivePlaybackHistory,
        ) {
            // The entity argument has a different type from this override's parameter, so the call
            // goes to the Room DAO method rather than back into this one.
            insertAndDeleteOld(limit, playbackHistory.toEntity())
        }
    }
