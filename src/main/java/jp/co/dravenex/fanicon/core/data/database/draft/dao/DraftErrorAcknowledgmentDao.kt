/*
 * Records whether a draft's error was acknowledged and lists the drafts whose flag is set.
 */
package jp.co.dravenex.fanicon.core.data.database.draft.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import jp.co.dravenex.fanicon.core.data.database.draft.entity.DraftErrorAcknowledgmentEntity

@Dao
interface DraftErrorAcknowledgmentDao {
    @Upsert
    suspend fun upsert(entity: DraftErrorAcknowledgmentEntity)

    /**
     * Rows match only by id, so one draftId may have several rows and then appear repeatedly.
     */
    @Query("SELECT draftId FROM draft_error_acknowledgment WHERE isAcknowledged = 1")
    suspend fun getAcknowledgedDraftIds(): List<String>
}
