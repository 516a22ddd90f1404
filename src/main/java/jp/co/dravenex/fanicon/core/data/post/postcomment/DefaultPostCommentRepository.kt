/*
 * Implements the post comment repository on top of the comment service: a paged stream of comments
 * plus sending text or image comments and deleting comments. Reads go through a Pager that builds
 * a fresh PostCommentPagingSource on the IO dispatcher, and each page's DTOs are mapped to domain
 * PostComment objects. Write calls run on the IO dispatcher inside runCatching, so callers get a
 * Result. Failures are logged and returned, while coroutine cancellations are rethrown rather than
 * wrapped.
 */
package jp.co.dravenex.fanicon.core.data.post.postcomment

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.common.android.language.LanguageHelper
import jp.co.dravenex.fanicon.core.data.post.api.PostCommentRepository
import jp.co.dravenex.fanicon.core.data.post.post.service.PostService
import jp.co.dravenex.fanicon.core.data.post.postcomment.dto.PostCommentDTO
import jp.co.dravenex.fanicon.core.data.post.postcomment.mapper.asDomainModel
import jp.co.dravenex.fanicon.core.data.post.postcomment.service.PostCommentService
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.timeline.post.PostComment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class DefaultPostCommentRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val postService: PostService,
    private val postCommentService: PostCommentService,
    private val logManager: LogManager,
    private val languageHelper: LanguageHelper,

    @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : PostCommentRepository {

    /**
     * Created on first use, so the LogManager is only asked for a logger once a failure actually
     * needs logging; it is keyed by the interface class, not this implementation.
     */
    private val logger: Logger by lazy { logManager.create(PostCommentRepository::class.java) }

    /**
     * The factory lambda runs again on each refresh or invalidation, because a PagingSource cannot
     * be reused once invalidated. With placeholders off, unloaded items are never shown as nulls,
     * and the mapping to domain models is applied to every page as it arrives.
     */
    override fun fetchComments(postId: Int, fanclubId: Int): Flow<PagingData<PostComment>> = Pager(
        config = PagingConfig(
            pageSize = PostCommentPagingSource.PAGE_SIZE,
            enablePlaceholders = false,
        ),
        pagingSourceFactory = {
            PostCommentPagingSource(
                ioDispatcher = ioDispatcher,
                postId = postId,
                fanclubId = fanclubId,
                postCommentService = postCommentService,
                logManager = logManager,
            )
        },
    ).flow
        .map { pagingData ->
            pagingData.map(PostCommentDTO::asDomainModel)
        }

    override suspend fun sendTextComment(
        postId: Int,
        fanclubId: Int,
        text: String,
    ): Result<PostComment> = runCatching {
        // Only the network call is moved to the IO dispatcher; mapping and logging run on the
        // caller's context. The locale is sent only with text comments.
        val response = withContext(ioDispatcher) {
            postCommentService
                .sendTextComment(
                    postId = postId,
                    fanclubId = fanclubId,
                    body = text,
                    locale = languageHelper.getLanguageCodeForTopicAndTimelineApis(),
                )
        }
        // A response without a comment makes requireNotNull throw IllegalArgumentException, which
        // runCatching turns into a failed Result that is then logged.
        requireNotNull(response.comment)
            .asDomainModel()
    }
        .onFailure { e ->
            // Let coroutine cancellations pass through.
            if (e is CancellationException) throw e
            logger.e("Failed to send text comment", e)
        }

    override suspend fun sendImageComment(
        postId: Int,
        fanclubId: Int,
        imageUrl: String,
        imageWidthPx: Int,
        imageHeightPx: Int
    ): Result<PostComment> = withContext(ioDispatcher) {
        // Here runCatching and onFailure sit inside withContext, so mapping and logging also run
        // on the IO dispatcher, unlike in sendTextComment.
        runCatching {
            val response = postCommentService.sendImageComment(
                postId = postId,
                fanclubId = fanclubId,
                uploadedFileUrl = imageUrl,
                width = imageWidthPx,
                height = imageHeightPx,
            )
            requireNotNull(response.comment)
                .asDomainModel()
        }
            .onFailure { e ->
                // Let coroutine cancellations pass through.
                if (e is CancellationException) throw e
                logger.e("Failed to send text comment", e)
            }
    }

    override suspend fun deleteComment(postId: Int, fanclubId: Int, commentId: Int): Result<Unit> = runCatching {
        withContext(ioDispatcher) {
            postCommentService.deleteComment(
                postId = postId,
                commentId = commentId,
                fanclubId = fanclubId,
            )
        }
        // The service's return value is discarded; success is signalled only by reaching this line
        // without an exception.
        Unit
    }
        .onFailure { e ->
            // Let coroutine cancellations pass through.
            if (e is CancellationException) throw e
            logger.e("Failed to delete comment", e)
        }
}
