/*
 * Overwrites the executor's blockedUserIds state with the given set; the previous value is
 * discarded, not merged.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store

import kotlinx.coroutines.flow.update

internal class BlockedUserIdsUpdater(private val executor: PostCommentsExecutor) {
    suspend operator fun invoke(ids: Set<Int>) = executor.blockedUserIds.update { ids }
}
