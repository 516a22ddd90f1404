/*
 * Runs the sending of an image post as a WorkManager job. It reads a draft id from the input data,
 * loads that draft, uploads its images, then sends the post. At each stage it writes progress or
 * an error code back into the draft through the draft repository, which is the state it shares
 * with the rest of the app. A cancel cache is checked before the upload and again before the send.
 * The companion's prepare builds the request that carries the draft id this worker reads.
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
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository
import jp.co.dravenex.fanicon.core.domain.media.MultipleImageUploadUseCase
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.logging.api.i
import jp.co.dravenex.fanicon.core.model.exception.post.PostErrorCode
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftMedia
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPostType
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.ImagePostProgress
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.timeline.posteditor.data.CanceledCache
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.last

/**
 * The lateinit fields below are field-injected and must be set before doWork runs; reading one
 * earlier throws UninitializedPropertyAccessException.
 */
class SendImagePostWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(context, params) {

    @Inject
    lateinit var canceledCache: CanceledCache

    @Inject
    lateinit var draftPostRepository: DraftPostRepository

    @Inject
    lateinit var logManager: LogManager

    /**
     * Lazy, so logManager is read on first use, after injection, not during construction.
     */
    private val logger: Logger by lazy { logManager.create(SendImagePostWorker::class.java) }

    @Inject
    lateinit var multipleMediaUploadUseCase: MultipleImageUploadUseCase

    @Inject
    lateinit var notificationUtil: NotificationUtil

    /**
     * Resolved once on first use and shared by every foreground notification this worker builds.
     */
    private val notificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @Inject
    lateinit var postRepository: PostRepository

    override suspend fun doWork(): Result {
        logger.d("Start sending image post")

        // A missing id ends the work as failure, and WorkManager does not retry it.
        val draftId = inputData.getString(KEY_DRAFT_ID) ?: run {
            logger.e("Draft ID was not provided")
            return Result.failure()
        }

        // 送信処理をスキップ
        if (isCanceled(draftId)) return Result.failure()

        // 下書きを取得
        val draft: DraftPost? = draftPostRepository.getDraft(draftId).getOrNull()
        if (draft == null) {
            logger.e("Draft not found, id=$draftId")
            return Result.failure()
        }

        // Both checks must pass: the type must be IMAGE and the progress must be an
        // ImagePostProgress, which the later progress.copy calls depend on.
        val progress = draft.progress as? ImagePostProgress
        if (draft.type != DraftPostType.IMAGE || progress == null) {
            logger.e(
                "Invalid draft type, id=$draftId, type=${draft.type}, progress=$progress",
            )
            return Result.failure()
        }

        val draftMedia = draft.media as? DraftMedia.Images
        if (draftMedia == null) {
            logger.e("Invalid draft media type, id=$draftId, media=${draft.media}")
            return Result.failure()
        }

        // フォアグラウンドにする
        setForeground(createForegroundInfo())

        // 画像を送信
        val urls = kotlin.runCatching {
            // Each image is paired with the same upload type. last() waits for the flow to finish
            // and keeps the final Completed emission. If none arrives, last() throws
            // NoSuchElementException, which runCatching treats as an upload failure.
            multipleMediaUploadUseCase.invoke(
                *draftMedia.imageInfos.map { it.info to UploadType.Icon.MediasImage }.toTypedArray(),
            ).filterIsInstance<MultipleImageUploadUseCase.Progress.Completed>()
                .last()
        }.onFailure { e ->
            if (e is CancellationException) throw e

            // CancellationException is rethrown above so that runCatching does not swallow
            // coroutine cancellation of the work.
            logger.e("Failed to upload images", e)

            // The step is left as it was, and only the work id and error code are recorded.
            // getOrNull then yields null, so the worker returns failure.
            draftPostRepository.saveDraft(
                draft.copy(
                    progress = progress.copy(
                        currentWorkId = id.toString(),
                        errorCode = PostErrorCode.IMAGE_POST_UPLOADING_FAILURE,
                    ),
                ),
            )
        }.getOrNull()?.imageUrls ?: return Result.failure()

        logger.d("Images uploaded successfully")

        // 下書きの状態を更新
        val newProgress = progress.copy(
            step = ImagePostProgress.Step.SENDING_POST,
            currentWorkId = id.toString(),
        )
        // The uploaded URLs go into the media, so the send request below is built from them and
        // not from local image data.
        val newDraft = draft.copy(
            media = draftMedia.copy(
                uploadedImageUrls = urls,
            ),
            progress = newProgress,
        )

        // 送信処理をスキップ
        if (isCanceled(draftId)) return Result.failure()

        // Saved before sending, so the stored draft keeps the uploaded URLs and the SENDING_POST
        // step even if the send never completes.
        draftPostRepository.saveDraft(newDraft)

        // 投稿の送信を実行
        postRepository.send(newDraft).onFailure { e ->
            if (e is CancellationException) throw e

            // The error is saved on newDraft, so the uploaded URLs stay in the draft next to
            // SEND_POST_FAILURE.
            logger.e("Failed to send post", e)

            // エラーコードを設定して下書きを更新
            draftPostRepository.saveDraft(
                newDraft.copy(
                    progress = newProgress.copy(
                        currentWorkId = id.toString(),
                        errorCode = PostErrorCode.SEND_POST_FAILURE,
                    ),
                ),
            )
        }.onSuccess { post ->
            logger.d("Post sent successfully")

            // 投稿済みとして下書き状態を更新
            draftPostRepository.saveDraft(
                draft.copy(
                    updatedAt = Instant.now(),
                    progress = newProgress.copy(
                        step = ImagePostProgress.Step.COMPLETED,
                        currentWorkId = id.toString(),
                        completedPostId = post.id,
                    ),
                ),
            )
        }

        return Result.success()
    }

    /**
     * WorkManager may call this for expedited work. It returns the same notification that doWork
     * passes to setForeground.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo = createForegroundInfo()

    /**
     * Builds a new ForegroundInfo on each call, titled with the sending-image string.
     */
    private fun createForegroundInfo() = PostWorkerUtil.createPostSendingNotification(
        app = applicationContext,
        title = context.getString(R.string.timeline_sendingimage),
        notificationManager = notificationManager,
        notificationUtil = notificationUtil,
    )

    /**
     * Returns the cache's answer and logs only when the draft was canceled.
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
        /**
         * The same key is written by prepare and read by doWork.
         */
        private const val KEY_DRAFT_ID = "draft_id"

        /**
         * The caller supplies the work id, so it knows the id before enqueueing. The draft id is
         * added as a tag, so the work can be found by draft. The request runs expedited and falls
         * back to ordinary work when the expedited quota is used up.
         */
        fun prepare(draftId: String, workId: UUID): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<SendImagePostWorker>()
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setId(workId)
                .addTag(draftId) // タグに下書きIDを追加
                .setInputData(Data.Builder().putString(KEY_DRAFT_ID, draftId).build())
                .build()
        }
    }
}
