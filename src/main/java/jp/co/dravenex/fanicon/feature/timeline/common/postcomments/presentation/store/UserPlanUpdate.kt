/*
 * Sends a new user plan to the executor as a SetUserPlan message for the reducer.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store

import jp.co.dravenex.fanicon.core.model.user.UserPlan

internal class UserPlanUpdate(private val executor: PostCommentsExecutor) {
    suspend operator fun invoke(userPlan: UserPlan) {
        executor.dispatchMessage(PostCommentsReducer.Message.SetUserPlan(userPlan))
    }
}
