/*
 * Starts server-side conversion of an uploaded video for a draft post as a WorkManager job. The
 * companion's prepare builds the request carrying the draft id. doWork loads the draft, marks
 * conversion as starting, asks CloudStorageRepository to begin conversion, then saves either an
 * error code or the returned conversion info and converted URL. CanceledCache is checked before
 * loading and again after the remote call, and a canceled draft ends with failure and no further
 * saves.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work

import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.VideoConversionType
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.logging.api.i
import jp.co.dravenex.fanicon.core.model.exception.post.PostErrorCode
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftMedia
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPostType
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.VideoPostProgress
import jp.co.dravenex.fanicon.feature.timeline.posteditor.data.CanceledCache

/**
 * WorkManager supplies the constructor arguments through assisted injection. The lateinit fields
 * are injected separately and must be set before doWork, because the lazy logger reads logManager
 * on first use.
 */
class InitVideoConversionWorker @AssistedInject constructor(
    @Assisted
    val context: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(context, params) {

    @Inject
    lateinit var logManager: LogManager

    @Inject
    lateinit var notificationUtil: NotificationUtil

    @Inject
    lateinit var draftPostRepository: DraftPostRepository

    @Inject
    lateinit var cloudStorageRepository: CloudStorageRepository

    @Inject
    lateinit var canceledCache: CanceledCache

    private val logger: Logger by lazy {
        logManager.create(InitVideoConversionWorker::class.java)
    }

    private val notificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override suspend fun doWork(): Result {
        logger.d("Start init video conversion worker")
        // A missing id returns failure rather than retry, so WorkManager does not rerun the
        // request.
        val draftId = inputData.getString(KEY_DRAFT_ID) ?: run {
            logger.e("Params were not provided, data=($inputData)")
            return Result.failure()
        }

        if (isCanceled(draftId)) {
            return Result.failure()
        }

        val post = draftPostRepository.getDraft(draftId).getOrNull()
        val progress = post?.progress
        val media = post?.media
        // A failed load, a non-video type, or the wrong progress or media class are all treated as
        // a missing draft. The smart casts below rely on these checks.
        if (post == null ||
            post.type != DraftPostType.VIDEO ||
            progress !is VideoPostProgress ||
            media !is DraftMedia.Video
        ) {
            logger.e("Draft not found or not a video draft, draftId=$draftId")
            return Result.failure()
        }

        val uploadInfo = progress.videoCloudUploadInfo ?: run {
            logger.e("Video upload info is not available")
            return Result.failure()
        }

        // Saving the step and this work's id before the remote call records in the draft that
        // conversion is under way and which request owns it.
        val processingPost = post.copy(
            progress = progress.copy(
                step = VideoPostProgress.Step.VIDEO_CONVERSION_START,
                currentWorkId = id.toString(),
            ),
        )
        draftPostRepository.saveDraft(processingPost)

        val initConversionResult = cloudStorageRepository.initVideoConversion(
            VideoConversionType.MEDIAS_VIDEO,
            uploadInfo.bucketName,
            uploadInfo.uploadFilePath,
        )
        // onFailure takes an inline lambda, so these returns leave doWork itself.
        initConversionResult.onFailure {
            // Coroutine cancellation is rethrown so the stop reaches WorkManager instead of being
            // saved as a conversion error.
            if (it is CancellationException) throw it
            if (isCanceled(draftId)) {
                return Result.failure()
            }
            logger.e("Init video conversion failed", it)
            // Built from the post as first loaded, so only currentWorkId and errorCode change, and
            // step keeps its value from before VIDEO_CONVERSION_START.
            val failedPost = post.copy(
                progress = progress.copy(
                    currentWorkId = id.toString(),
                    errorCode = PostErrorCode.VIDEO_POST_INIT_CONVERSION_FAILURE,
                ),
            )
            draftPostRepository.saveDraft(failedPost)
            return Result.failure()
        }

        // This cannot throw, because the failure case has already returned.
        val conversionInfo = initConversionResult.getOrThrow()
        if (isCanceled(draftId)) {
            return Result.failure()
        }
        logger.d("Init video conversion succeeded, $conversionInfo")
        val newPostProgress = progress.copy(
            step = VideoPostProgress.Step.VIDEO_CONVERSION_STARTED,
            currentWorkId = id.toString(),
            videoConversionInfo = conversionInfo,
        )
        // The converted URL and the STARTED step are written in one save, so both change together.
        val newPost = post.copy(
            // convertedUrl is taken from the conversion API response
            media = media.copy(uploadedVideoUrl = conversionInfo.convertedUrl),
            progress = newPostProgress,
        )
        draftPostRepository.saveDraft(newPost)
        return Result.success()
    }

    /**
     * Only reads CanceledCache and logs; it does not stop any work itself.
     */
    private suspend fun isCanceled(draftId: String): Boolean {
        return if (canceledCache.isCanceled(draftId)) {
            logger.i("Work was canceled, draftId=$draftId")
            true
        } else {
            false
        }
    }

    /**
     * WorkManager asks for this when the request has to run as a foreground service, such as
     * expedited work on older Android versions.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createForegroundInfo()
    }

    private fun createForegroundInfo(): ForegroundInfo {
        return PostWorkerUtil.createMediaUploadingNotification(
            applicationContext,
            notificationManager,
            100,
            notificationUtil,
        )
    }

    companion object {

        private const val KEY_DRAFT_ID = "key_draft_id"

        /**
         * The request runs expedited when quota allows and otherwise as normal work. The draft id
         * is also added as a tag, so the work can be found or canceled by draft id.
         */
        fun prepare(draftId: String): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(InitVideoConversionWorker::class.java)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setInputData(
                    Data.Builder()
                        .putString(KEY_DRAFT_ID, draftId)
                        .build(),
                )
                .addTag(draftId)
                .build()
        }
    }
}
