/*
 * Starts a background send of an image draft. It first checks that the draft is an image post that
 * carries image progress. It then builds a work request tagged with a fresh random ID and saves
 * the draft with its progress moved to the image-uploading step and that ID. Only after a
 * successful save does it hand the request to WorkManager. A failed save is returned with nothing
 * enqueued, while cancellation is rethrown rather than returned.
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
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.ImagePostProgress
import jp.co.dravenex.fanicon.feature.timeline.posteditor.work.SendImagePostWorker
import kotlin.LazyThreadSafetyMode

class SendImagePostUseCase @Inject constructor(
    private val draftPostRepository: DraftPostRepository,
    private val workManager: WorkManager,
    private val logManager: LogManager,
) {
    /**
     * Built on first use; NONE mode skips the synchronization of the default lazy mode.
     */
    private val logger: Logger by lazy(LazyThreadSafetyMode.NONE) {
        logManager.create(SendImagePostUseCase::class.java)
    }

    suspend operator fun invoke(post: DraftPost): Result<Unit> {
        // Both conditions must hold and either mismatch gives the same error, so an IMAGE draft
        // whose progress is some other type still fails here.
        if (post.type != DraftPostType.IMAGE || post.progress !is ImagePostProgress) {
            logger.e("Invalid post type or progress")
            return Result.failure(
                IllegalArgumentException("Invalid post type or progress"),
            )
        }
        // The same ID goes into the work request and into the saved progress, which ties the
        // stored draft to the queued work.
        val requestId = UUID.randomUUID()
        val request = SendImagePostWorker.prepare(post.id, requestId)
        val updatedPost = post.copy(
            progress = ImagePostProgress(
                ImagePostProgress.Step.IMAGES_UPLOADING,
                requestId.toString(),
            )
        )
        val result = draftPostRepository.saveDraft(updatedPost)
        // The onFailure lambda is inline, so the return inside it leaves invoke itself and skips
        // the enqueue below.
        result.onFailure { error ->
            // Keep coroutine cancellation propagating
            if (error is CancellationException) {
                throw error
            }
            logger.e("Failed to save draft", error)
            return Result.failure(error)
        }
        workManager.enqueue(request)
        logger.d("Sending image post enqueued successfully")
        return Result.success(Unit)
    }
}
