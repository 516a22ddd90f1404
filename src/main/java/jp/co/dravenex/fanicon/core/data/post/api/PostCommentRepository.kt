/*
 * Contract for a post's comments in a fan club: comments arrive as a paged flow, while sending
 * text or image comments and deleting one are suspend calls returning Result.
 */
package jp.co.dravenex.fanicon.core.data.post.api

import androidx.paging.PagingData
import jp.co.dravenex.fanicon.core.model.timeline.post.PostComment
import kotlinx.coroutines.flow.Flow

interface PostCommentRepository {
    fun fetchComments(postId: Int, fanclubId: Int): Flow<PagingData<PostComment>>

    suspend fun sendTextComment(
        postId: Int,
        fanclubId: Int,
        text: String,
    ): Result<PostComment>

    suspend fun sendImageComment(
        postId: Int,
        fanclubId: Int,
        imageUrl: String,
        imageWidthPx: Int,
        imageHeightPx: Int,
    ): Result<PostComment>

    suspend fun deleteComment(postId: Int, fanclubId: Int, commentId: Int): Result<Unit>
}
