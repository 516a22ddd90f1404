/*
 * Uploads a draft's voice recording and then publishes the draft as a post in a background
 * WorkManager job, recording each stage on the stored draft. doWork reads the draft id from input
 * data, loads and checks the draft, moves to the foreground with a sending notification, and
 * uploads the audio. It then saves the uploaded URL with a SENDING_POST step and sends the post.
 * Finally it saves either an error code or a COMPLETED step with the new post id. prepare builds
 * the matching request, so the id given there is the currentWorkId written into the draft's
 * progress.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work

import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.AudioConversionType
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository
import jp.co.dravenex.fanicon.core.domain.media.AudioUploadUseCase
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.logging.api.i
import jp.co.dravenex.fanicon.core.model.exception.post.PostErrorCode
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftMedia
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPostType
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.VoicePostProgress
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.timeline.posteditor.data.CanceledCache
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.last

/**
 * The repositories and helpers are lateinit fields set by member injection, so they must be filled
 * in before doWork runs.
 */
class SendVoicePostWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(context, params) {

    @Inject
    lateinit var draftPostRepository: DraftPostRepository

    @Inject
    lateinit var postRepository: PostRepository

    @Inject
    lateinit var audioUploadUseCase: AudioUploadUseCase

    @Inject
    lateinit var canceledCache: CanceledCache

    @Inject
    lateinit var logManager: LogManager

    @Inject
    lateinit var notificationUtil: NotificationUtil

    /**
     * Lazy, so the logger is created on first use, after injection has set logManager.
     */
    private val logger: Logger by lazy { logManager.create(this.javaClass) }


    private val notificationManager: NotificationManager by lazy {
        context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override suspend fun doWork(): Result {
        logger.d("Start sending voice post")
        // Without a draft id nothing can be loaded, so the work fails at once and nothing is
        // saved.
        val draftId = inputData.getString(KEY_DRAFT_ID) ?: run {
            logger.e("Draft ID was not provided")
            return Result.failure()
        }
        // Checked before any loading or uploading, so a draft canceled while queued costs no
        // network work.
        if (isCanceled(draftId)) return Result.failure()

        val draft = draftPostRepository.getDraft(draftId).getOrNull() ?: run {
            logger.e("Draft not found, id=$draftId")
            return Result.failure()
        }

        // Only a VOICE draft carrying VoicePostProgress can go on, because every later save copies
        // this progress to record its step and errors.
        val draftPostProgress = draft.progress as? VoicePostProgress
        if (draft.type != DraftPostType.VOICE || draftPostProgress == null) {
            logger.e("Invalid draft type, id=$draftId, type=${draft.type}, progress=$draftPostProgress")
            return Result.failure()
        }

        val voice = (draft.media as? DraftMedia.Voice) ?: run {
            logger.e("Invalid draft media type, id=$draftId, media=${draft.media}")
            return Result.failure()
        }

        // Entering the foreground before the upload keeps a possibly long transfer running under
        // the sending notification.
        setForeground(createForegroundInfo())

        // The use case gives a flow; only Completed events are kept, and last() waits for the flow
        // to end. If it ends with no Completed event, last() throws NoSuchElementException, which
        // runCatching treats as an upload failure.
        val uploadMediaResult = runCatching {
            audioUploadUseCase(
                audio = voice.voiceInfo,
                uploadType = UploadType.Icon.MediasVoice,
                audioConversionType = AudioConversionType.MEDIAS_VOICE
            ).filterIsInstance<AudioUploadUseCase.Progress.Completed>().last()
        }

        uploadMediaResult.exceptionOrNull()?.let { e ->
            if (e is CancellationException) throw e
            logger.e("Failed to upload voice", e)
            // The step is left as it was; only this work id and the upload error code are added to
            // the progress.
            draftPostRepository.saveDraft(
                draft.copy(
                    progress = draftPostProgress.copy(
                        currentWorkId = id.toString(),
                        errorCode = PostErrorCode.VOICE_POST_UPLOADING_FAILURE,
                    )
                )
            )
            return Result.failure()
        }
        val uploadedUrl = uploadMediaResult.getOrThrow().audioUrl
        logger.d("Voice file uploaded successfully")

        // id is this worker's id, which is the workId passed to prepare.
        val sendingProgress = draftPostProgress.copy(
            step = VoicePostProgress.Step.SENDING_POST,
            currentWorkId = id.toString(),
        )
        val updatedDraft = draft.copy(
            media = voice.copy(uploadedVoiceUrl = uploadedUrl),
            progress = sendingProgress,
        )

        // Checked again after the upload, so a draft canceled during the upload is neither updated
        // nor sent.
        if (isCanceled(draftId)) return Result.failure()
        draftPostRepository.saveDraft(updatedDraft)

        val sendResult = postRepository.send(updatedDraft)
        // A send failure is only recorded on the draft; the work still finishes as success.
        sendResult.exceptionOrNull()?.let { e ->
            if (e is CancellationException) throw e
            logger.e("Failed to send post", e)
            draftPostRepository.saveDraft(
                updatedDraft.copy(
                    progress = sendingProgress.copy(
                        currentWorkId = id.toString(),
                        errorCode = PostErrorCode.SEND_POST_FAILURE,
                    )
                )
            )
        }
        sendResult.onSuccess { post ->
            logger.d("Post sent successfully")

            // Built from the draft as loaded, with the completed step and the id of the new post.
            draftPostRepository.saveDraft(
                draft.copy(
                    progress = sendingProgress.copy(
                        step = VoicePostProgress.Step.COMPLETED,
                        currentWorkId = id.toString(),
                        completedPostId = post.id,
                    )
                )
            )
        }

        return Result.success()
    }

    /**
     * WorkManager may ask for this when the request runs in the foreground; it gives the same
     * notification that doWork sets.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo = createForegroundInfo()

    private fun createForegroundInfo(): ForegroundInfo =
        PostWorkerUtil.createPostSendingNotification(
            applicationContext,
            context.getString(R.string.timeline_sendingvoice),
            notificationManager,
            notificationUtil,
        )

    /**
     * True only when the cache marks this draft as canceled; that case is logged so an early
     * failure can be told apart from an error.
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
        private const val KEY_DRAFT_ID = "draft_id"

        /**
         * Expedited where quota allows, otherwise run as normal work. The fixed id lets the caller
         * track the work, and the draft-id tag lets work be found by draft.
         */
        fun prepare(draftId: String, workId: UUID): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<SendVoicePostWorker>()
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setId(workId)
                .addTag(draftId)
                .setInputData(Data.Builder().putString(KEY_DRAFT_ID, draftId).build())
                .build()
        }
    }
}
