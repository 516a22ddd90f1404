/*
 * Polls a cloud storage conversion-check URL for each draft video post whose conversion has
 * started or is in progress, then writes the reported progress, failure or completion back into
 * the draft store. invoke launches a child coroutine that repeats a cycle until its scope is
 * cancelled: take one snapshot of matching drafts, check each draft in turn, then wait. Each
 * status handler re-reads the draft by id before saving, so a draft whose step has moved on since
 * the snapshot is left unchanged. Repositories and the log manager are held as Lazy and resolved
 * on first use.
 */
package jp.co.dravenex.fanicon.scene.list.domain

import dagger.Lazy
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.logging.api.w
import jp.co.dravenex.fanicon.core.model.exception.post.PostErrorCode
import jp.co.dravenex.fanicon.core.model.gcs.GCSConversionStatus
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.VideoPostProgress
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.isInProgress
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class UpdateVideoConversionProgressUseCase @Inject constructor(
    private val draftPostRepository: Lazy<DraftPostRepository>,
    private val cloudStorageRepository: Lazy<CloudStorageRepository>,
    private val logManager: Lazy<LogManager>,
) {
    private companion object {
        /**
         * Pause between polling rounds, in milliseconds (10 seconds).
         */
        const val UPDATE_INTERVAL = 10000L
    }

    private val logger by lazy { logManager.get().create(this::class.java) }

    /**
     * Because the loop is launched inside this withContext block, invoke suspends until that loop
     * ends, which is only when the caller's scope is cancelled.
     */
    suspend operator fun invoke(userId: Int, fanclubId: Int) = withContext(coroutineContext) {
        fun observeInProgressPosts() = draftPostRepository.get().observeDrafts(userId, fanclubId)
            .map { list ->
                list.filter { post ->
                    val progress = post.progress
                    // Keeps only in-progress drafts with VideoPostProgress at the STARTED or
                    // PROGRESS step. If the flow throws, catch turns the round into an empty list,
                    // so that round checks nothing.
                    progress.isInProgress() &&
                            progress is VideoPostProgress &&
                            (progress.step == VideoPostProgress.Step.VIDEO_CONVERSION_PROGRESS || progress.step == VideoPostProgress.Step.VIDEO_CONVERSION_STARTED)
                }
            }
            .catch { emit(emptyList()) }

        launch {
            if (!isActive) {
                return@launch
            }
            // first() takes a single snapshot instead of collecting, so the list is rebuilt after
            // each wait.
            var posts = observeInProgressPosts().first()

            while (true) {
                posts.forEach { post ->
                    updateVideoConversionProgress(post)
                }
                // The isActive checks around the delay let a cancelled scope leave without running
                // another round.
                if (isActive) {
                    delay(UPDATE_INTERVAL)
                }
                if (!isActive) {
                    break
                }
                posts = observeInProgressPosts().first()
            }
        }
    }

    private suspend fun updateVideoConversionProgress(post: DraftPost) {
        // The cast relies on the filter above, so only drafts taken from that filter may be passed
        // here.
        val progress = post.progress as VideoPostProgress
        withContext(coroutineContext) {
            // Drafts without conversion info or a check URL are skipped for this round.
            val checkUrl = progress.videoConversionInfo?.conversionCheckUrl ?: return@withContext
            val progressValue = cloudStorageRepository.get().getConversionProgress(checkUrl).onFailure {
                // CancellationException is rethrown so cancellation still propagates. Other
                // failures are logged, and the draft is retried in the next round.
                if (it is CancellationException) throw it
                logger.w("Failed to get video conversion progress", it)
            }.getOrNull() ?: return@withContext
            // No draft is written if the scope was cancelled during the status request.
            if (isActive) {
                when (progressValue) {
                    is GCSConversionStatus.InProgress -> updateIfInProgress(
                        post,
                        progressValue.progress
                    )

                    is GCSConversionStatus.Failed -> updateFailedStateIfInProgressOrError(
                        post,
                        progressValue.errorMessage
                    )

                    GCSConversionStatus.Completed -> updateCompletedStateIfInProgress(post)
                }
            }
        }
    }

    /**
     * Reads the current draft because the snapshot may be up to one interval old. Example: the
     * stored step is STARTED and the status is InProgress(40); the draft is saved at step PROGRESS
     * with conversionProgress 40. If the draft is now COMPLETED, nothing is written.
     */
    private suspend fun updateIfInProgress(req: DraftPost, conversionProgress: Int) {
        val latestPost = draftPostRepository.get().getDraft(req.id).getOrNull()
        logger.d("Updating video conversion progress to $conversionProgress. Post: $latestPost")
        val updateTarget = latestPost ?: return
        val progress = updateTarget.progress as? VideoPostProgress ?: return
        if (progress.step !in setOf(
                VideoPostProgress.Step.VIDEO_CONVERSION_STARTED,
                VideoPostProgress.Step.VIDEO_CONVERSION_PROGRESS,
            )
        ) {
            // 処理途中以外のステートは無視
            return
        }
        draftPostRepository.get().saveDraft(
            updateTarget.copy(
                progress = progress.copy(
                    step = VideoPostProgress.Step.VIDEO_CONVERSION_PROGRESS,
                    conversionProgress = conversionProgress
                )
            )
        )
    }

    private suspend fun updateFailedStateIfInProgressOrError(req: DraftPost, errorMessage: String) {
        val latestPost = draftPostRepository.get().getDraft(req.id).getOrNull()
        logger.e("Video conversion failed. Error=($errorMessage). Post: $latestPost")
        val updateTarget = latestPost ?: return
        val progress = updateTarget.progress as? VideoPostProgress ?: return
        if (progress.step !in setOf(
                VideoPostProgress.Step.VIDEO_CONVERSION_STARTED,
                VideoPostProgress.Step.VIDEO_CONVERSION_PROGRESS,
            )
        ) {
            // 処理途中以外のステートは無視
            return
        }
        // On failure the step stays VIDEO_CONVERSION_PROGRESS. Only the error code records the
        // failure.
        draftPostRepository.get().saveDraft(
            updateTarget.copy(
                progress = progress.copy(
                    step = VideoPostProgress.Step.VIDEO_CONVERSION_PROGRESS,
                    errorCode = PostErrorCode.VIDEO_POST_CONVERSION_FAILURE
                )
            )
        )
    }

    private suspend fun updateCompletedStateIfInProgress(req: DraftPost) {
        val latestPost = draftPostRepository.get().getDraft(req.id).getOrNull()
        logger.d("Video conversion completed. Post: $latestPost")
        val updateTarget = latestPost ?: return
        val progress = updateTarget.progress as? VideoPostProgress ?: return
        if (progress.step !in setOf(
                VideoPostProgress.Step.VIDEO_CONVERSION_STARTED,
                VideoPostProgress.Step.VIDEO_CONVERSION_PROGRESS,
            )
        ) {
            // 処理途中以外のステートは無視
            return
        }
        // COMPLETED is outside the polling filter, so this draft is not checked in later rounds.
        draftPostRepository.get().saveDraft(
            updateTarget.copy(
                progress = progress.copy(
                    step = VideoPostProgress.Step.VIDEO_CONVERSION_COMPLETED
                )
            )
        )
    }
}
