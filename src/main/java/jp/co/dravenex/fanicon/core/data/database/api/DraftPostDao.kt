/*
 * Declares draft post storage: streams of all drafts or one user's drafts in a fanclub, lookup by
 * draft id, upsert and delete, with each draft wrapped in Result.
 */
package jp.co.dravenex.fanicon.core.data.database.api

import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import kotlinx.coroutines.flow.Flow

interface DraftPostDao {
    fun observeDraftPosts(): Flow<List<Result<DraftPost>>>

    fun observeDraftPosts(userId: Int, fanclubId: Int): Flow<List<Result<DraftPost>>>

    fun observeDraftPost(draftId: String): Flow<Result<DraftPost?>>
    suspend fun getDraftPost(draftId: String): Result<DraftPost?>
    suspend fun upsertDraftPost(draftPost: DraftPost)

    suspend fun deleteDraftPost(draftId: String)
}
