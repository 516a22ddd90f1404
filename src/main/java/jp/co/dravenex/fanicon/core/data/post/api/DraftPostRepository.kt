/*
 * Contract for stored drafts: flows watch all drafts, one draft, or a user's drafts in a fan club,
 * while suspend calls read, save or delete and report failure through Result.
 */
package jp.co.dravenex.fanicon.core.data.post.api

import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import kotlinx.coroutines.flow.Flow

interface DraftPostRepository {
    fun observeDrafts(): Flow<List<DraftPost>>

    fun observeDraft(draftId: String): Flow<DraftPost?>

    suspend fun getDraft(draftId: String): Result<DraftPost?>

    fun observeDrafts(userId: Int, fanclubId: Int): Flow<List<DraftPost>>

    suspend fun saveDraft(draft: DraftPost): Result<Unit>

    suspend fun deleteDraft(draftId: String): Result<Unit>
}
