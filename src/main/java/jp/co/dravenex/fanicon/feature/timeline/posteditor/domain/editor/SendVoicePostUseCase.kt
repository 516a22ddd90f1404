/*
 * Checks that a draft is a voice post with voice progress, then saves it with progress set to
 * VOICE_UPLOADING and enqueues a single SendVoicePostWorker request whose id is recorded in that
 * progress. The work is enqueued only after the save succeeds. Failures come back as a failed
 * Result, and cancellation is rethrown.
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
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.VoicePostProgress
import jp.co.dravenex.fanicon.feature.timeline.posteditor.work.SendVoicePostWorker

class SendVoicePostUseCase @Inject constructor(
    private val draftPostRepository: DraftPostRepository,
    private val workManager: WorkManager,
    private val logManager: LogManager,
) {
    private val logger: Logger by lazy(LazyThreadSafetyMode.NONE) {
        logManager.create(SendVoicePostUseCase::class.java)
    }

    /**
     * Send a voice post.
     * @param post The draft post containing the voice data and media.
     */
    suspend operator fun invoke(
        post: DraftPost,
    ): Result<Unit> {
        // One combined check covers both conditions, so callers get the same message whichever one
        // failed.
        if (post.type != DraftPostType.VOICE || post.progress !is VoicePostProgress) {
            logger.e("Invalid post type or progress")
            return Result.failure(
                IllegalArgumentException("Invalid post type or progress")
            )
        }

        // This UUID becomes both the request's work id and the currentWorkId saved in progress,
        // linking the stored draft to the queued request.
        val workerName = UUID.randomUUID()
        val request = SendVoicePostWorker.prepare(draftId = post.id, workId = workerName)

        val updatedDraftPost = post.copy(
            progress = VoicePostProgress(
                step = VoicePostProgress.Step.VOICE_UPLOADING,
                currentWorkId = workerName.toString(),
            ),
        )

        // Save draft
        draftPostRepository.saveDraft(updatedDraftPost).onFailure {
            // Cancellation is rethrown so it reaches the caller instead of being reported as a
            // failed save.
            if (it is CancellationException) throw it
            logger.e("Failed to save draft", it)
            return Result.failure(it)
        }
        // This is reached only after a successful save, because the return inside onFailure exits
        // invoke.
        workManager.enqueue(request)
        logger.d("Sending voice post enqueued successfully")
        // Success only means the request is queued; the upload itself happens later in the worker.
        return Result.success(Unit)
    }

}
