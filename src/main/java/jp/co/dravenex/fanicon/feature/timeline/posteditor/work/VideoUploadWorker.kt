/*
 * Uploads a video draft's file to its cloud upload URL as WorkManager background work, showing
 * progress in a foreground notification and in work progress data. prepare builds the request,
 * which carries the draft id and is tagged with it. doWork then runs in order: read the id, check
 * the canceled cache, load and validate the draft, record this work's id on it, stream the upload,
 * and save either the VIDEO_UPLOADED step or an error code. The injected fields must be set before
 * doWork or getForegroundInfo runs.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil
import jp.co.dravenex.fanicon.core.common.android.retrofit.asUploadContent
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.logging.api.i
import jp.co.dravenex.fanicon.core.logging.api.v
import jp.co.dravenex.fanicon.core.model.exception.post.PostErrorCode
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftMedia
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPostType
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.VideoPostProgress
import jp.co.dravenex.fanicon.feature.timeline.posteditor.data.CanceledCache
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

class VideoUploadWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(context, params) {

    @Inject
    lateinit var draftPostRepository: DraftPostRepository

    @Inject
    lateinit var cloudStorageRepository: CloudStorageRepository

    @Inject
    lateinit var logManager: LogManager

    @Inject
    lateinit var notificationUtil: NotificationUtil

    @Inject
    lateinit var canceledCache: CanceledCache

    /**
     * Lazy, so the logger is built on first use, after the injected logManager has been set.
     */
    private val logger by lazy { logManager.create(javaClass) }
    private val notificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // Starts at 10, the same value doWork uses before any upload progress arrives, so the
        // notification does not jump back.
        return createForegroundInfo(10)
    }

    override suspend fun doWork(): Result {
        logger.d("Start uploading video worker")

        // A request without a draft id fails at once and is not retried.
        val draftId = inputData.getString(KEY_DRAFT_ID) ?: run {
            logger.e("Params were not provided, data=($inputData)")
            return Result.failure()
        }

        // Cancellation is checked here, before any work starts, and again after the upload, before
        // success is saved.
        if (isCanceled(draftId)) {
            return Result.failure()
        }

        val draft = draftPostRepository.getDraft(draftId).getOrNull()
        val progress = draft?.progress
        val media = draft?.media
        // All four checks must pass. Passing them also smart-casts progress and media, which the
        // code below relies on.
        if (draft == null || draft.type != DraftPostType.VIDEO || progress !is VideoPostProgress || media !is DraftMedia.Video) {
            logger.e("Draft not found or not a video draft, draftId=$draftId")
            return Result.failure()
        }

        val videoCloudUploadInfo = progress.videoCloudUploadInfo
        if (videoCloudUploadInfo == null) {
            logger.e("Video upload info is not available")
            return Result.failure()
        }

        val videoInfo = media.videoInfo
        val videoUploadUrl = videoCloudUploadInfo.uploadUrl
        val savingDraft = draft.copy(
            progress = progress.copy(currentWorkId = id.toString()),
        )
        // Saves this run's work id on the draft before uploading, so the draft points at the work
        // doing its upload.
        draftPostRepository.saveDraft(savingDraft)

        val currentProgress = 10
        setForeground(createForegroundInfo(currentProgress))

        try {
            // The flow's values are upload progress; filtering to multiples of 5 and dropping
            // repeats limits how often progress and the notification are updated.
            cloudStorageRepository.uploadContent(
                uploadUrl = videoUploadUrl,
                contentLength = videoInfo.sizeBytes,
                content = Uri.parse(videoInfo.uri)
                    .asUploadContent(context.contentResolver, videoInfo.mimeType, videoInfo.sizeBytes),
            )
                .filter { it % 5 == 0 }
                .distinctUntilChanged()
                .collect {
                    // Upload takes 80% of the bar, on top of the progress already shown
                    val videoProgress = (it * PostWorkerUtil.VIDEO_UPLOADING_RATIO_PROGRESS).toInt() + currentProgress
                    logger.v("Video uploading progress: $it, file uploading progress: $videoProgress")
                    setProgress(workDataOf("video_uploading_progress" to videoProgress))
                    setForeground(createForegroundInfo(videoProgress))
                }

            logger.d("Video uploading succeeded")

            val savedDraft = draft.copy(
                progress = progress.copy(
                    step = VideoPostProgress.Step.VIDEO_UPLOADED,
                    currentWorkId = id.toString(),
                ),
            )
            // If the draft was canceled while uploading, the work fails without marking the draft
            // as uploaded.
            if (isCanceled(draftId)) {
                return Result.failure()
            }
            draftPostRepository.saveDraft(savedDraft)

            return Result.success()
        } catch (e: Exception) {
            logger.e("Video uploading failed", e)

            // Keeps the current step and adds the failure error code, so the draft records that
            // the upload did not finish.
            val savedDraft = draft.copy(
                progress = progress.copy(
                    currentWorkId = id.toString(),
                    errorCode = PostErrorCode.VIDEO_POST_VIDEO_UPLOADING_FAILURE,
                ),
            )
            draftPostRepository.saveDraft(savedDraft)

            // Any upload exception ends in failure rather than retry.
            return Result.failure()
        }
    }

    /**
     * Builds fresh foreground info with the given progress for each call; it is used both by
     * getForegroundInfo and after each progress update.
     */
    private fun createForegroundInfo(progress: Int) = PostWorkerUtil.createMediaUploadingNotification(
        app = applicationContext,
        notificationManager = notificationManager,
        progress = progress,
        notificationUtil = notificationUtil,
    )

    /**
     * Wraps the cache lookup so each cancellation that stops the work is logged with its draft id.
     */
    private suspend fun isCanceled(draftId: String): Boolean {
        if (canceledCache.isCanceled(draftId)) {
            logger.i("Work was canceled, draftId=$draftId")
            return true
        }

        return false
    }

    companion object {
        private const val KEY_DRAFT_ID = "key_draft_id"

        /**
         * Runs as expedited work and falls back to normal work when the expedited quota is used
         * up. The draft-id tag lets callers find or cancel this draft's work.
         */
        fun prepare(draftId: String): OneTimeWorkRequest {
            val builder = OneTimeWorkRequest.Builder(VideoUploadWorker::class.java)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)

            val inputData = Data.Builder()
                .putString(KEY_DRAFT_ID, draftId)
                .build()

            builder.setInputData(inputData)
            builder.addTag(draftId)
            return builder.build()
        }
    }
}
