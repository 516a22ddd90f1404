/*
 * Loads a post's comments page by page for Jetpack Paging, fetching PAGE_SIZE at a time from
 * PostCommentService on the injected IO dispatcher. The first load passes a null key. Each later
 * key is the id of the first comment in the previous raw batch, and that batch is emitted
 * reversed. Pages only append, since there is never a previous key, and a refresh always restarts
 * from the null key.
 */
package jp.co.dravenex.fanicon.core.data.post.postcomment

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.util.concurrent.CancellationException
import jp.co.dravenex.fanicon.core.data.post.postcomment.dto.PostCommentDTO
import jp.co.dravenex.fanicon.core.data.post.postcomment.service.PostCommentService
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class PostCommentPagingSource(
    private val ioDispatcher: CoroutineDispatcher,
    private val postId: Int,
    private val fanclubId: Int,
    private val postCommentService: PostCommentService,
    private val logManager: LogManager,
) : PagingSource<Int, PostCommentDTO>() {
    /**
     * Created on first use, so a logger is only made once a load fails.
     */
    private val logger: Logger by lazy {
        logManager.create(PostCommentPagingSource::class.java)
    }

    override suspend fun load(
        params: LoadParams<Int>,
    ): LoadResult<Int, PostCommentDTO> {
        return try {
            val key = params.key
            val response = withContext(ioDispatcher) {
                postCommentService.fetchPostComments(
                    postId,
                    fanclubId,
                    key,
                    PAGE_SIZE,
                )
            }
            // A null comments list is treated as an empty page, which also ends paging through the
            // short-page rule.
            val comments = response.comments ?: emptyList()

            // A short page means there are no older comments to load
            val nextKey = if (comments.size < PAGE_SIZE) {
                null
            } else {
                // The list is non-empty here because its size is at least 25. For example, a batch
                // of 25 whose first element has id 900 makes 900 the key for the next load.
                comments.first().id
            }
            LoadResult.Page(
                data = comments.reversed(),
                prevKey = null,
                nextKey = nextKey,
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of becoming a
            // LoadResult.Error.
            throw e
        } catch (e: Exception) {
            logger.e("Error loading post comments", e)
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh reload from the first page rather than around the current
     * scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, PostCommentDTO>): Int? {
        return null
    }

    companion object {
        const val PAGE_SIZE = 25
    }
}
