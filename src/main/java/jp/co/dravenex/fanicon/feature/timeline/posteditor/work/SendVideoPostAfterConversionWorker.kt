/*
 * Drives a video draft from server-side conversion to a published post as a WorkManager coroutine
 * job. doWork reads the draft id from the input data and loads the draft from DraftPostRepository.
 * It then branches on VideoPostProgress.Step: while conversion runs it polls
 * CloudStorageRepository, and once conversion is done it sends the post through PostRepository.
 * The saved draft is the state shared between runs, so each stage saves the draft with this work's
 * id and re-reads it after network calls. prepare builds the request with a delayed first run and
 * linear backoff, and any retry re-enters doWork from the saved step.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.logging.api.i
import jp.co.dravenex.fanicon.core.logging.api.w
import jp.co.dravenex.fanicon.core.model.exception.NetworkException
import jp.co.dravenex.fanicon.core.model.exception.NoInternetException
import jp.co.dravenex.fanicon.core.model.exception.TimeoutException
import jp.co.dravenex.fanicon.core.model.exception.post.PostErrorCode
import jp.co.dravenex.fanicon.core.model.gcs.GCSConversionStatus
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftMedia
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPostType
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.VideoPostProgress
import jp.co.dravenex.fanicon.feature.timeline.posteditor.data.CanceledCache

/**
 * Context and params come from assisted injection, while the other dependencies are lateinit
 * fields, so they must be set on the instance before doWork runs.
 */
class SendVideoPostAfterConversionWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Lazy so that logManager, a lateinit field that is not yet set while the constructor runs, is
     * read only at the first log call.
     */
    private val logger: Logger by lazy { logManager.create(this::class.java) }

    @Inject
    lateinit var postRepository: PostRepository

    @Inject
    lateinit var draftPostRepository: DraftPostRepository

    @Inject
    lateinit var logManager: LogManager

    @Inject
    lateinit var cloudStorageRepository: CloudStorageRepository

    /**
     * Read only through isCanceled, which is checked before loading the draft, after polling and
     * before sending.
     */
    @Inject
    lateinit var canceledCache: CanceledCache

    /**
     * 下書きの状態に応じて、動画変換の進捗確認または投稿を行う
     *
     * - 動画変換中の場合は変換状況を取得し、完了していなければリトライする
     * - 動画変換が完了している場合は投稿をする
     */
    override suspend fun doWork(): Result {
        // A missing draft id fails without retry, since a later attempt gets the same input data.
        val draftId = inputData.getString(KEY_DRAFT_ID) ?: run {
            logger.e("Params were not provided, data=($inputData)")
            return Result.failure()
        }

        if (isCanceled(draftId)) {
            return Result.failure()
        }

        // A failed read is turned into null and handled the same as a draft that does not exist.
        val draft = draftPostRepository.getDraft(draftId).getOrNull()
        val progress = draft?.progress
        val media = draft?.media

        // All four checks must pass, and together they smart-cast progress to VideoPostProgress
        // for the rest of doWork.
        if (draft == null || draft.type != DraftPostType.VIDEO || progress !is VideoPostProgress || media !is DraftMedia.Video) {
            logger.e("Draft not found or not a video draft, draftId=$draftId")
            return Result.failure()
        }

        val videoConversionInfo = progress.videoConversionInfo
        // Checked before branching, so even a COMPLETED draft fails here if it has no conversion
        // info.
        if (videoConversionInfo == null) {
            logger.e("Video conversion info is null, draftId=$draftId")
            return Result.failure()
        }

        // Saves this run's WorkManager id on the draft before any step work, so the stored draft
        // names the work request now acting on it.
        val updatedRunAttemptDraft = draft.copy(
            progress = progress.copy(currentWorkId = id.toString())
        )
        draftPostRepository.saveDraft(updatedRunAttemptDraft)

        // 投稿・動画変換進捗は[VideoPostProgress]で保持しているため、すべてのステップを網羅して分岐する
        when(progress.step) {
            // This worker expects conversion to have been started already, so any earlier step
            // ends the work without retry.
            VideoPostProgress.Step.IDLE,
            VideoPostProgress.Step.THUMBNAIL_UPLOADING,
            VideoPostProgress.Step.THUMBNAIL_UPLOADED,
            VideoPostProgress.Step.VIDEO_UPLOADING,
            VideoPostProgress.Step.VIDEO_UPLOADED,
            VideoPostProgress.Step.VIDEO_CONVERSION_START -> {
                logger.e("Video conversion step is not started yet, draftId=$draftId")
                return Result.failure()
            }
            // Only the check URL is passed, and the draft is loaded again inside, after the status
            // request returns.
            VideoPostProgress.Step.VIDEO_CONVERSION_STARTED,
            VideoPostProgress.Step.VIDEO_CONVERSION_PROGRESS -> {
                return updateVideoConversionProgressAndRetryLater(
                    draftId = draftId,
                    checkConversionUrl = videoConversionInfo.conversionCheckUrl
                )
            }
            VideoPostProgress.Step.VIDEO_CONVERSION_COMPLETED -> {
                return createPost(draft)
            }
            // An earlier run was stopped, or its process died, while sending, so the post is sent
            // again. A send failure already recorded on the draft ends the work instead.
            VideoPostProgress.Step.SENDING_POST -> {
                logger.w("Video post is already in sending step, draftId=$draftId")
                return if (progress.errorCode == null) createPost(draft) else Result.failure()
            }
            // Nothing is sent again for a post that is already done.
            VideoPostProgress.Step.COMPLETED -> {
                logger.w("Video post is already completed, draftId=$draftId")
                return Result.success()
            }
        }
    }

    /**
     * 動画変換の進捗を取得して下書きに保存し、変換中であればリトライする
     */
    private suspend fun updateVideoConversionProgressAndRetryLater(
        draftId: String,
        checkConversionUrl: String,
    ): Result {
        // onFailure is inline, so the return below exits this method with retry.
        // CancellationException is rethrown so coroutine cancellation is not turned into a retry.
        // On success the value is the conversion status, not a draft.
        val updatedDraft = cloudStorageRepository.getConversionProgress(checkConversionUrl)
            .onFailure {
                if (it is CancellationException) {
                    throw it
                }
                logger.e("Failed to get video conversion progress, retry later", it)
                return Result.retry()
            }
            .onSuccess {
                logger.d("Get video conversion status success, status=($it)")
            }.getOrThrow()

        // Checked again after the network call, since the draft may have been canceled while it
        // ran.
        if (isCanceled(draftId)) {
            return Result.failure()
        }

        // Re-read rather than reusing doWork's copy, so the step and fields saved since then are
        // the ones branched on and saved.
        val draft = draftPostRepository.getDraft(draftId).getOrNull()
        if (draft == null) {
            logger.e("Draft not found, draftId=$draftId")
            return Result.failure()
        }
        val progress = draft.progress as? VideoPostProgress ?: run {
            logger.e("Draft progress is not a video post progress, draftId=$draftId")
            return Result.failure()
        }
        when (progress.step) {
            VideoPostProgress.Step.IDLE,
            VideoPostProgress.Step.THUMBNAIL_UPLOADING,
            VideoPostProgress.Step.THUMBNAIL_UPLOADED,
            VideoPostProgress.Step.VIDEO_UPLOADING,
            VideoPostProgress.Step.VIDEO_UPLOADED,
            VideoPostProgress.Step.VIDEO_CONVERSION_START -> {
                logger.e("Video conversion step is not started yet, draftId=$draftId")
                return Result.failure()
            }

            VideoPostProgress.Step.VIDEO_CONVERSION_STARTED,
            VideoPostProgress.Step.VIDEO_CONVERSION_PROGRESS -> {
                // Completed has no payload and is matched by equality, while InProgress and Failed
                // are matched by type.
                when (updatedDraft) {
                    // The step is saved as VIDEO_CONVERSION_COMPLETED with progress 100 before
                    // createPost runs. If the process stops in between, the next run takes
                    // doWork's COMPLETED branch straight to sending.
                    GCSConversionStatus.Completed -> {
                        val completeDraft = draft.copy(
                            progress = progress.copy(
                                step = VideoPostProgress.Step.VIDEO_CONVERSION_COMPLETED,
                                currentWorkId = id.toString(),
                                conversionProgress = 100
                            )
                        )
                        draftPostRepository.saveDraft(completeDraft)
                        // 動画変換完了時に投稿作成へ
                        return createPost(completeDraft)
                    }

                    is GCSConversionStatus.InProgress -> {
                        // For example, InProgress with progress 40 stores 40 and step
                        // VIDEO_CONVERSION_PROGRESS, then retries. With LINEAR backoff of 5
                        // minutes, WorkManager waits about 5 minutes after the first retry and 10
                        // after the second.
                        val progressDraft = draft.copy(
                            progress = progress.copy(
                                step = VideoPostProgress.Step.VIDEO_CONVERSION_PROGRESS,
                                currentWorkId = id.toString(),
                                conversionProgress = updatedDraft.progress
                            )
                        )
                        draftPostRepository.saveDraft(progressDraft)
                        return Result.retry()
                    }

                    is GCSConversionStatus.Failed -> {
                        // The step is left as it was and only errorCode is set, so the work ends
                        // without retry and the draft carries the reason.
                        val failedDraft = draft.copy(
                            progress = progress.copy(
                                currentWorkId = id.toString(),
                                errorCode = PostErrorCode.VIDEO_POST_CONVERSION_FAILURE,
                            )
                        )
                        draftPostRepository.saveDraft(failedDraft)
                        return Result.failure()
                    }
                }
            }

            VideoPostProgress.Step.VIDEO_CONVERSION_COMPLETED -> {
                return createPost(draft)
            }

            // Here the post is not sent. The retry lands in doWork's SENDING_POST branch, which
            // decides from errorCode whether to send again.
            VideoPostProgress.Step.SENDING_POST -> {
                logger.w("Video post is already in sending step, draftId=$draftId")
                return Result.retry()
            }

            VideoPostProgress.Step.COMPLETED -> {
                logger.w("Video post is already completed, draftId=$draftId")
                return Result.success()
            }
        }
    }

    /**
     * Expects draft.progress to be a VideoPostProgress. Callers only pass drafts already checked
     * for that, and the cast below throws otherwise.
     */
    private suspend fun createPost(draft: DraftPost): Result {
        if (isCanceled(draft.id)) {
            return Result.failure()
        }

        val progress = draft.progress as VideoPostProgress

        logger.d("Sending video post")

        // SENDING_POST is saved before the request goes out. A later run of this work that finds
        // this step without an error code sends the post again, as the send was cut off.
        val postingDraft = draft.copy(
            progress = progress.copy(
                step = VideoPostProgress.Step.SENDING_POST,
                currentWorkId = id.toString(),
            )
        )
        draftPostRepository.saveDraft(postingDraft)

        // The draft sent is the one just saved with step SENDING_POST.
        val postResponse = postRepository.send(postingDraft)
            .onFailure {
                if (it is CancellationException) {
                    throw it
                }

                logger.e("Failed to send post", it)

                // Only network, no-connection and timeout failures are retried. Before retrying,
                // the step goes back to VIDEO_CONVERSION_COMPLETED so the next run calls
                // createPost again. Any other error is recorded on the draft, with the step left
                // at SENDING_POST, and fails the work.
                when (it) {
                    is NetworkException, is NoInternetException, is TimeoutException -> {
                        // 一時的なエラーの場合は変換完了状態に戻してリトライ
                        val latestDraft = draftPostRepository.getDraft(draft.id).getOrNull()
                        // The draft is re-read so the reset to VIDEO_CONVERSION_COMPLETED is
                        // applied to the latest stored fields.
                        if (latestDraft == null) {
                            logger.e("Post not found after sending, draftId=${draft.id}")
                            return Result.failure()
                        }

                        val latestProgress =
                            latestDraft.progress as? VideoPostProgress ?: return Result.failure()
                        val updatedDraft = latestDraft.copy(
                            progress = latestProgress.copy(
                                step = VideoPostProgress.Step.VIDEO_CONVERSION_COMPLETED,
                                currentWorkId = id.toString(),
                            )
                        )
                        draftPostRepository.saveDraft(updatedDraft)

                        return Result.retry()
                    }
                }

                // With SEND_POST_FAILURE stored, a later doWork run that finds SENDING_POST
                // returns failure instead of sending again.
                draftPostRepository.saveDraft(
                    postingDraft.copy(
                        progress = progress.copy(
                            step = VideoPostProgress.Step.SENDING_POST,
                            currentWorkId = id.toString(),
                            errorCode = PostErrorCode.SEND_POST_FAILURE,
                        )
                    )
                )
                return Result.failure()
            }
            .getOrThrow()

        // Re-read after the request so fields saved while it ran are kept. Only the step, work id
        // and the id of the created post from the response are changed.
        val latestDraft = draftPostRepository.getDraft(draft.id).getOrNull()
        val latestProgress = latestDraft?.progress as? VideoPostProgress
        if (latestDraft == null || latestProgress == null) {
            logger.e("Post not found after sending, draftId=${draft.id}")
            return Result.failure()
        }

        logger.d("Post creation succeeded")

        val completeDraft = latestDraft.copy(
            progress = latestProgress.copy(
                step = VideoPostProgress.Step.COMPLETED,
                currentWorkId = id.toString(),
                completedPostId = postResponse.id
            )
        )
        draftPostRepository.saveDraft(completeDraft)

        return Result.success()
    }

    /**
     * Every caller turns true into failure, not retry, so a canceled draft stops the work chain.
     */
    private suspend fun isCanceled(draftId: String): Boolean {
        if (canceledCache.isCanceled(draftId)) {
            logger.i("Work was canceled, draftId=$draftId")
            return true
        }

        return false
    }

    companion object {
        /**
         * The same key is used to write the id in prepare and to read it in doWork.
         */
        private const val KEY_DRAFT_ID = "key_draft_id"

        /**
         * Only builds the request, and the caller must enqueue it. The first run waits 30 seconds,
         * and retries use linear backoff from 5 minutes. Tagging with the draft id lets
         * WorkManager look up or cancel this work by that id.
         */
        fun prepare(draftId: String): OneTimeWorkRequest {
            val builder = OneTimeWorkRequestBuilder<SendVideoPostAfterConversionWorker>()
                .setInitialDelay(30, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 5, TimeUnit.MINUTES)

            val data = Data.Builder()
                .putString(KEY_DRAFT_ID, draftId)
                .build()

            return builder.setInputData(data)
                .addTag(draftId)
                .build()
        }
    }

}
