/*
 * Adapts a Room DAO of drafts with their media to the DraftPostDao interface. Reads map stored
 * entities to DraftPost domain models, and writes map DraftPost back to an entity first. The
 * one-shot read wraps its DAO call and mapping in a Result. The observing methods wrap only each
 * mapping, so a row that fails to map yields its own failure while the flow keeps emitting.
 */
package jp.co.dravenex.fanicon.core.data.database.api

import jp.co.dravenex.fanicon.core.data.database.draft.dao.RoomDraftPostWithMediaDao
import jp.co.dravenex.fanicon.core.data.database.draft.mapper.asDomainModel
import jp.co.dravenex.fanicon.core.data.database.draft.mapper.toEntity
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.util.jvm.extension.ignoreCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultDraftPostDao(
    private val draftWithMediaDao: RoomDraftPostWithMediaDao
) : DraftPostDao {

    override suspend fun getDraftPost(draftId: String): Result<DraftPost?> =
        runCatching {
            // A missing row gives success(null), not a failure.
            draftWithMediaDao.getDraftPostWithRelations(draftId)?.asDomainModel()
        }.ignoreCancellation()

    override fun observeDraftPost(draftId: String): Flow<Result<DraftPost?>> =
        draftWithMediaDao.observeDraftPostWithRelations(draftId).map {
            runCatching {
                it?.asDomainModel()
            }
        }

    override fun observeDraftPosts(userId: Int, fanclubId: Int): Flow<List<Result<DraftPost>>> =
        draftWithMediaDao.observeDraftPostsWithRelations(userId, fanclubId)
            .map { entities ->
                entities.map {
                    // Each draft gets its own Result, so three rows where the second fails to map
                    // emit [success, failure, success].
                    runCatching { it.asDomainModel() }
                }
            }

    override fun observeDraftPosts(): Flow<List<Result<DraftPost>>> =
        draftWithMediaDao.observeDraftPostsWithRelations()
            .map { entities ->
                entities.map {
                    runCatching { it.asDomainModel() }
                }
            }

    override suspend fun upsertDraftPost(draftPost: DraftPost) {
        // Nothing here is wrapped in runCatching, so mapping or database errors reach the caller.
        draftWithMediaDao.upsertDraftPostWithRelations(draftPost.toEntity())
    }

    override suspend fun deleteDraftPost(draftId: String) {
        draftWithMediaDao.deleteDraftPostWithRelations(draftId)
    }
}
