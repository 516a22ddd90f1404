/*
 * Declares Room access to the live archive playback history, keyed by card_id, with a
 * transactional helper that keeps only the most recently updated entries.
 */
package jp.co.dravenex.fanicon.core.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import jp.co.dravenex.fanicon.core.data.database.entity.LiveArchivePlaybackHistoryEntity

@Dao
interface LiveArchivePlaybackHistoryRoomDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(playbackHistory: LiveArchivePlaybackHistoryEntity)

    // Insertとdeleteを一つのトランザクションで実行するためにメソッドを追加
    @Transaction
    suspend fun insertAndDeleteOld(
        limit: Int,
        playbackHistory: LiveArchivePlaybackHistoryEntity
    ) {
        // Inserting first lets the new or replaced row, with its own updated_at, compete for a
        // place among the newest rows. For example, limit 3 with three older rows already stored
        // drops the oldest one.
        insert(playbackHistory)
        deleteOldByLimit(limit)
    }

    /**
     * A limit of 0 leaves the subquery empty, so every row is deleted.
     */
    @Query(
        """
        DELETE FROM table_live_archive_playback_history 
        WHERE card_id  NOT IN (
            SELECT card_id FROM table_live_archive_playback_history 
            ORDER BY updated_at DESC
            LIMIT :limit
        )
    """
    )
    suspend fun deleteOldByLimit(limit: Int)

    @Query(
        """
        SELECT * FROM table_live_archive_playback_history
        WHERE card_id = :cardId
    """
    )
    suspend fun getPlaybackHistory(cardId: Int): LiveArchivePlaybackHistoryEntity?
}
