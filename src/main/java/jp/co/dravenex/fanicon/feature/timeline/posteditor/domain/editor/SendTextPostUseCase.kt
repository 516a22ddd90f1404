/*
 * Starts a background send for TEXT, OGP or YOUTUBE drafts by the same path as the image flow:
 * validate the draft, create a work request keyed by a new random ID, save the draft with progress
 * set to the sending step and that ID, then enqueue. Type and progress are checked separately, so
 * each rejection is logged with the offending value. A failed save is returned without enqueuing,
 * and cancellation is rethrown so the caller's coroutine still stops.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor

import androidx.work.WorkManager
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPostType
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.SimplePostProgress
import jp.co.dravenex.fanicon.feature.timeline.posteditor.work.SendTextPostWorker
import kotlin.LazyThreadSafetyMode

class SendTextPostUseCase @Inject constructor(
    private val draftPostRepository: DraftPostRepository,
    private val workManager: WorkManager,
    private val logManager: LogManager,
) {
    private val logger: Logger by lazy(LazyThreadSafetyMode.NONE) {
        logManager.create(SendTextPostUseCase::class.java)
    }

    suspend operator fun invoke(post: DraftPost): Result<Unit> {
        // A new set is built on each call; any other type, IMAGE included, is rejected before
        // progress is examined.
        if (post.type !in setOf(DraftPostType.TEXT, DraftPostType.OGP, DraftPostType.YOUTUBE)) {
            logger.e("Invalid post type=(${post.type})")
            return Result.failure(IllegalArgumentException("Invalid post type"))
        }
        // Only reached for an accepted type, so a TEXT draft with image progress fails here with
        // its progress logged.
        if (post.progress !is SimplePostProgress) {
            logger.e("Invalid post progress=(${post.progress})")
            return Result.failure(IllegalArgumentException("Invalid post progress"))
        }
        // Shared by the request and the stored progress so the saved draft points at the work that
        // will send it.
        val requestId = UUID.randomUUID()
        val request = SendTextPostWorker.prepare(post.id, requestId)
        val updatedPost = post.copy(
            progress = SimplePostProgress(
                SimplePostProgress.Step.SENDING_POST,
                requestId.toString(),
            )
        )
        // Saving comes before enqueueing so the draft already holds the request ID when the work
        // is queued.
        val result = draftPostRepository.saveDraft(updatedPost)
        result.onFailure { error ->
            // Keep coroutine cancellation propagating
            if (error is CancellationException) {
                throw error
            }
            logger.e("Failed to save draft", error)
            return Result.failure(error)
        }
        // Reached only when the save succeeded, because the failure branch above has already
        // returned or thrown.
        workManager.enqueue(request)
        logger.d("Sending text post enqueued successfully")
        return Result.success(Unit)
    }
}
