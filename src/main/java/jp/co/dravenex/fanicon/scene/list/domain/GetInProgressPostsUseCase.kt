/*
 * Streams a user's drafts for one fan club and keeps only those whose progress is in progress or
 * failed. The repository is fetched through dagger Lazy on each invoke, and the logger is created
 * on first use.
 */
package jp.co.dravenex.fanicon.scene.list.domain

import dagger.Lazy

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.isFailed
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.isInProgress

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class GetInProgressPostsUseCase @Inject constructor(
    private val draftPostRepository: Lazy<DraftPostRepository>,
    private val logManager: LogManager,
) {
    private val logger: Logger by lazy { logManager.create(GetInProgressPostsUseCase::class.java) }
    operator fun invoke(
        userId: Int,
        fanclubId: Int
    ): Flow<List<DraftPost>> =
        draftPostRepository.get().observeDrafts(userId, fanclubId)
            .map { list ->
                list.filter {
                    // A draft that is neither in progress nor failed is dropped, and an empty list
                    // passes through as an empty list.
                    it.progress.isInProgress() || it.progress.isFailed()
                }
            }
            .catch { logger.e("Failed to observe drafts", it) }
}
