/*
 * Uploads a video draft's thumbnail to cloud storage as WorkManager background work, then records
 * the outcome on the stored draft. prepare builds the request with the draft id as both input and
 * tag. doWork reads that draft, checks that it is a video draft with thumbnail upload info, and
 * runs the upload as foreground work while reporting progress. It then saves the draft with the
 * THUMBNAIL_UPLOADED step and the public URL, or with an error code if the upload fails. The
 * canceled-draft cache is checked before the draft is read and again after the upload.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.UUID
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil
import jp.co.dravenex.fanicon.core.common.android.retrofit.asUploadContent
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.logging.api.i
import jp.co.dravenex.fanicon.core.model.exception.post.PostErrorCode
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftMedia
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPostType
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.VideoPostProgress
import jp.co.dravenex.fanicon.feature.timeline.posteditor.data.CanceledCache
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

@HiltWorker
class VideoThumbnailUploadWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(context, params) {

    @Inject
    lateinit var logManager: LogManager

    @Inject
    lateinit var canceledCache: CanceledCache

    @Inject
    lateinit var draftPostRepository: DraftPostRepository

    @Inject
    lateinit var cloudStorageRepository: CloudStorageRepository

    @Inject
    lateinit var notificationUtil: NotificationUtil

    /**
     * Lazy, so logManager is read on first use rather than during construction, before the
     * injected fields are set.
     */
    internal val logger by lazy { logManager.create(VideoThumbnailUploadWorker::class.java) }

    private val notificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override suspend fun doWork(): Result {
        logger.d("Start uploading thumbnail worker")

        // With no draft id there is nothing to load or update, so the work fails without retry.
        val draftId = inputData.getString(KEY_DRAFT_ID) ?: run {
            logger.e("Params were not provided, data=($inputData)")
            return Result.failure()
        }

        if (isCanceled(draftId)) return Result.failure()

        val draft = draftPostRepository.getDraft(draftId).getOrNull()
        val progress = draft?.progress
        val media = draft?.media

        // Any mismatch fails the work permanently, and nothing is written to the draft.
        if (draft == null ||
            draft.type != DraftPostType.VIDEO ||
            progress !is VideoPostProgress ||
            media !is DraftMedia.Video
        ) {
            logger.e("Draft not found or not a video draft, draftId=$draftId")
            return Result.failure()
        }

        val uploadInfo = progress.thumbnailCloudUploadInfo ?: run {
            logger.e("Thumbnail upload info is not available")
            return Result.failure()
        }

        val info = media.thumbnailInfo

        // The worker is promoted to the foreground before the upload starts, so the notification
        // appears at 0%.
        setForeground(createForegroundInfo(0))

        try {
            // The upload flow emits percentages. Only multiples of
            // DEFAULT_THUMBNAIL_PORTION_PERCENT pass the filter, and repeats are dropped, which
            // gives at most 21 updates (0, 5, …, 100). For example, 37 is skipped, and 40 becomes
            // overall progress 4.
            cloudStorageRepository.uploadContent(
                uploadUrl = uploadInfo.uploadUrl,
                contentLength = media.thumbnailInfo.sizeBytes,
                content = Uri.parse(info.uri)
                    .asUploadContent(
                        contentResolver = context.contentResolver,
                        mimeType = info.mimeType,
                        contentLength = info.sizeBytes,
                    )
            )
                .filter { it % DEFAULT_THUMBNAIL_PORTION_PERCENT == 0 }
                .distinctUntilChanged()
                .collect {
                    // The thumbnail covers the first tenth of the overall video uploading progress
                    val uploadingProgress = (it * THUMBNAIL_PROGRESS_RATIO).toInt()
                    logger.i("Thumbnail uploading progress: $it, file uploading progress: $uploadingProgress")
                    setProgress(
                        workDataOf(
                            "video_uploading_progress" to uploadingProgress
                        )
                    )
                    setForeground(createForegroundInfo(uploadingProgress))
                }
            // Once the flow completes, progress is set to 10, the thumbnail's full share, even if
            // the last value collected was below 100.
            setProgress(
                workDataOf(
                    "video_uploading_progress" to 10
                )
            )

            logger.d("Thumbnail uploading succeeded")

            // If the draft was canceled during the upload, the draft is left unsaved.
            if (isCanceled(draftId)) return Result.failure()

            // Records this worker's id and the uploaded thumbnail's public URL alongside the
            // advanced step.
            draftPostRepository.saveDraft(
                draft.copy(
                    progress = progress.copy(
                        step = VideoPostProgress.Step.THUMBNAIL_UPLOADED,
                        currentWorkId = id.toString(),
                    ),
                    media = media.copy(uploadedThumbnailUrl = uploadInfo.publicUrl),
                )
            )

            return Result.success()
        } catch (e: Exception) {
            // Failures from either uploadContent or saveDraft inside the try block end up here.
            logger.e("Thumbnail uploading failed", e)

            // Only the error code and work id are written. The step stays as it was, so the draft
            // still shows how far the posting got.
            draftPostRepository.saveDraft(
                draft.copy(
                    progress = progress.copy(
                        currentWorkId = id.toString(),
                        errorCode = PostErrorCode.VIDEO_POST_THUMBNAIL_UPLOADING_FAILURE
                    )
                )
            )

            return Result.failure()
        }
    }

    /**
     * WorkManager may request this before doWork runs, for example for expedited work, so it
     * reports 0% progress.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createForegroundInfo(0)
    }

    internal fun createForegroundInfo(progress: Int): ForegroundInfo {
        return PostWorkerUtil.createMediaUploadingNotification(applicationContext, notificationManager, progress, notificationUtil)
    }

    /**
     * Returns the cache's answer unchanged and logs only when the draft is canceled.
     */
    private suspend fun isCanceled(draftId: String): Boolean {
        return if (canceledCache.isCanceled(draftId)) {
            logger.i("Work was canceled, draftId=$draftId")
            true
        } else {
            false
        }
    }

    companion object {
        private const val KEY_DRAFT_ID = "key_draft_id"

        /**
         * Progress step in percent used by the filter. Values between steps never reach
         * setProgress.
         */
        private const val DEFAULT_THUMBNAIL_PORTION_PERCENT = 5
        /**
         * Scales the thumbnail's 0–100 upload progress to 0–10 of the overall video progress.
         */
        private const val THUMBNAIL_PROGRESS_RATIO = 0.1

        /**
         * The caller supplies the work id so it can track this request. Tagging with the draft id
         * lets all work for a draft be queried or canceled together. Once the expedited quota is
         * used up, the request runs as ordinary work instead.
         */
        fun prepare(workId: UUID, draftId: String): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<VideoThumbnailUploadWorker>()
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setInputData(workDataOf(KEY_DRAFT_ID to draftId))
                .setId(workId)
                .addTag(draftId)
                .build()
        }
    }
}
