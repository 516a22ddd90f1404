/*
 * Polls a user's fanclub drafts for video posts whose conversion has finished, and sends each one
 * as a post. Inside a coroutine launched on the caller's scope, each pass reads one snapshot of
 * the drafts and re-reads every candidate. It then saves the candidate in the SENDING_POST step
 * and sends it through the post repository. On success the draft is saved as COMPLETED with the
 * new post id, and WorkManager work tagged with the draft id is cancelled; on failure it is saved
 * with a send error code.
 */
package jp.co.dravenex.fanicon.scene.list.domain

import androidx.work.WorkManager
import dagger.Lazy
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.logging.api.w
import jp.co.dravenex.fanicon.core.model.exception.post.PostErrorCode
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.VideoPostProgress
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.isInProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SendVideoPostWhenConversionCompletedUseCaseImpl @Inject constructor(
    private val workManager: Lazy<WorkManager>,
    private val logManager: Lazy<LogManager>,
    private val postRepository: Lazy<PostRepository>,
    private val draftPostRepository: Lazy<DraftPostRepository>,
) : SendVideoPostWhenConversionCompletedUseCase {

    /**
     * Built on first use, so the lazy LogManager is only resolved when something is logged.
     */
    private val logger: Logger by lazy { logManager.get().create(javaClass) }

    override fun invoke(
        userId: Int,
        fanclubId: Int,
        scope: CoroutineScope,
    ) {
        // The loop ends only when the caller's scope is cancelled; each pass handles a single
        // snapshot and then waits.
        scope.launch {
            while (isActive) {
                // first() takes only the current draft list instead of collecting forever, and
                // catch turns an error in the flow into an empty pass so the loop keeps running.
                val sendableVideoPosts = draftPostRepository.get()
                    .observeDrafts(userId, fanclubId)
                    .map { drafts ->
                        drafts.filter {
                            val progress = it.progress
                            // A draft in progress with step VIDEO_CONVERSION_COMPLETED is kept;
                            // the same draft in step SENDING_POST is skipped.
                            progress.isInProgress() && progress is VideoPostProgress && progress.step == VideoPostProgress.Step.VIDEO_CONVERSION_COMPLETED
                        }
                    }
                    .catch {
                        emit(emptyList())
                    }
                    .first()
                sendableVideoPosts.forEach { post ->
                    logger.d("Video conversion completed. Sending post: $post")
                    // The snapshot may be stale by now, so the draft is read again and its step
                    // checked before anything is sent.
                    val latestPost = draftPostRepository.get().getDraft(post.id).getOrNull()
                    val latestProgress = latestPost?.progress as? VideoPostProgress
                    if (latestPost == null || latestProgress == null || latestProgress.step != VideoPostProgress.Step.VIDEO_CONVERSION_COMPLETED) {
                        logger.w("Post is not in the correct state to send: $latestProgress")
                        return@forEach
                    }

                    // Moving to SENDING_POST and saving before the send means a later pass no
                    // longer matches this draft, so it is not sent twice.
                    val postingProgress = latestProgress.copy(
                        step = VideoPostProgress.Step.SENDING_POST,
                    )
                    val postingPost = latestPost.copy(progress = postingProgress)

                    val saveResult = draftPostRepository.get().saveDraft(
                        draft = postingPost
                    )
                    // If the save fails, nothing is sent; the draft keeps its completed-conversion
                    // step and is picked up again on a later pass.
                    if (saveResult.isFailure) {
                        return@forEach
                    }

                    val sendResult = postRepository.get().send(
                        post = postingPost,
                    )

                    sendResult
                        .onSuccess { postId ->
                            logger.d("Post sent successfully: $post")
                            workManager.get().cancelAllWorkByTag(post.id)
                            // The id returned by the send is stored, so the draft records which
                            // post it became.
                            val completedProgress = postingProgress.copy(
                                step = VideoPostProgress.Step.COMPLETED,
                                completedPostId = postId.id,
                            )
                            val completedPost = postingPost.copy(progress = completedProgress)
                            draftPostRepository.get().saveDraft(
                                draft = completedPost
                            )
                        }
                        .onFailure { t ->
                            if (t is CancellationException) throw t
                            // update with failure error if failed to send
                            logger.e("Failed to send post: $post", t)
                            // The step stays SENDING_POST with the error code added, so the filter
                            // above never retries this draft on its own.
                            val failedProgress = postingProgress.copy(
                                errorCode = PostErrorCode.SEND_POST_FAILURE,
                            )
                            val failedPost = postingPost.copy(
                                progress = failedProgress,
                            )
                            draftPostRepository.get().saveDraft(
                                draft = failedPost
                            )
                        }
                }
                // Waits CHECK_INTERVAL, 2000 ms, between passes; delay also lets cancellation end
                // the loop here.
                delay(CHECK_INTERVAL)
            }
        }
    }

    private companion object {
        const val CHECK_INTERVAL = 2000L
    }
}
