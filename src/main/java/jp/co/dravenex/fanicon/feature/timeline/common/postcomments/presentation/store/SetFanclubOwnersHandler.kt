/*
 * Wraps an owner id set in a SetFanclubOwners message, which the reducer writes to
 * fanclubOwnersIds.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store

internal class SetFanclubOwnersHandler(private val executor: PostCommentsExecutor) {
    suspend operator fun invoke(ownersIds: Set<Int>) {
        executor.dispatchMessage(PostCommentsReducer.Message.SetFanclubOwners(ownersIds))
    }
}
