/*
 * Passes each page of mapped comment states to the executor as a SetComments message for the
 * reducer.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store

import androidx.paging.PagingData

internal class CommentsPageDispatcher(private val executor: PostCommentsExecutor) {
    suspend operator fun invoke(value: PagingData<PostCommentsStore.PostCommentState>) {
        executor.dispatchMessage(PostCommentsReducer.Message.SetComments(value))
    }
}
