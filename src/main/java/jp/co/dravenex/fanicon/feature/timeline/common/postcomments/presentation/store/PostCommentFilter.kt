/*
 * Keeps a comment only when its id is not in the deleted set and its author is not blocked.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store

import jp.co.dravenex.fanicon.core.model.timeline.post.PostComment

internal class PostCommentFilter(
    private val data: PostCommentsExecutor.MappedData
) {
    suspend operator fun invoke(comment: PostComment): Boolean {
        return comment.id !in data.deleted && comment.user.id !in data.blockedUserIds
    }
}
