/*
 * Contract for fan club posts: fetch details, send a draft, update a post, search tags, and list,
 * count, watch or delete reserved posts, mostly returning Result.
 */
package jp.co.dravenex.fanicon.core.data.post.api

import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.post.BasePost
import jp.co.dravenex.fanicon.core.model.timeline.post.ReservedPost
import kotlinx.coroutines.flow.Flow

interface PostRepository {
    suspend fun fetchPostDetails(fanclubId: Int, postId: Int): Result<BasePost>

    /**
     * 指定された下書きを送信
     *
     * @return 投稿結果
     */
    suspend fun send(post: DraftPost): Result<BasePost>

    /**
     * Not suspending, so it can be called outside a coroutine.
     */
    fun cancel(draftId: String)

    suspend fun update(post: BasePost): Result<BasePost>

    /**
     * Only fanclubId is required; offset and searchWord have defaults.
     */
    suspend fun getTags(fanclubId: Int, offset: Int = 0, searchWord: String = ""): Result<List<String>>

    suspend fun fetchReservedPosts(fanclubId: Int): Result<List<ReservedPost>>

    suspend fun fetchReservedPostCount(fanclubId: Int): Result<Int>

    /**
     * Returns a Flow yet is itself suspending, so it must be called from a coroutine before
     * collecting.
     */
    suspend fun observeReservedPostCount(fanclubId: Int): Flow<Int>

    suspend fun updateLivePostThumbnail(postId: Int, fanclubId: Int, uploadedImageUrl: String): Result<Unit>

    suspend fun deleteReservedPosts(fanclubId: Int, postIds: IntArray): Result<Unit>
}
