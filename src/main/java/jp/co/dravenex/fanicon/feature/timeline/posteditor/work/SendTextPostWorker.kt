/*
 * Sends one saved draft post in the background and records the outcome back onto that draft. The
 * companion's prepare builds the request that carries the draft ID, and doWork loads the draft,
 * checks it, moves to the foreground with a sending notification, and then sends it through
 * PostRepository. Whether the send succeeds or fails, the result is written into the draft's
 * SimplePostProgress together with this work's ID, and the worker itself still reports success.
 * The injected fields are only read from doWork onward.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.work

import android.app.NotificationManager
import android.content.Context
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
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.logging.api.i
import jp.co.dravenex.fanicon.core.model.exception.post.PostErrorCode
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPostType
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.SimplePostProgress
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.feature.timeline.posteditor.data.CanceledCache

@HiltWorker
class SendTextPostWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(context, params) {
    /**
     * These are filled by field injection after the assisted constructor runs, so no constructor
     * code may touch them.
     */
    @Inject
    lateinit var canceledCache: CanceledCache
    @Inject
    lateinit var draftPostRepository: DraftPostRepository
    @Inject
    lateinit var logManager: LogManager
    @Inject
    lateinit var notificationUtil: NotificationUtil
    @Inject
    lateinit var postRepository: PostRepository

    /**
     * This is lazy because logManager is lateinit and has not been injected yet when the instance
     * is built.
     */
    private val logger: Logger by lazy { logManager.create(SendTextPostWorker::class.java) }
    private val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override suspend fun doWork(): Result {
        logger.d("Start sending text post")

        // A missing or unusable draft ends with Result.failure, not retry, because running the
        // same input again would fail the same way.
        val draftId = inputData.getString(KEY_DRAFT_ID)
        if (draftId == null) {
            logger.e("Draft ID was not provided")
            return Result.failure()
        }

        val draftPost = draftPostRepository.getDraft(draftId).getOrNull()
        if (draftPost == null) {
            logger.e("Draft not found, id=$draftId")
            return Result.failure()
        }
        val progress = draftPost.progress as? SimplePostProgress
        if (progress == null) {
            logger.e("Invalid progress type, id=$draftId, progress=${draftPost.progress}")
            return Result.failure()
        }
        // Only text, OGP and YouTube drafts are handled here; any other type is rejected before
        // the notification appears.
        if (draftPost.type !in setOf(DraftPostType.TEXT, DraftPostType.OGP, DraftPostType.YOUTUBE)) {
            logger.e("Invalid draft type, id=$draftId, type=${draftPost.type}")
            return Result.failure()
        }

        // This runs after validation, so invalid input never shows a sending notification.
        setForeground(foregroundInfo = createForegroundInfo())

        // The work may have been canceled while it was being moved to the foreground
        if (isCanceled(draftId)) {
            return Result.failure()
        }

        // 送信
        val result = postRepository.send(post = draftPost)

        // Coroutine cancellation is rethrown so that a stopped worker unwinds instead of saving a
        // send-failure error code.
        result.onFailure { e ->
            if (e is CancellationException) {
                throw e
            }
            logger.e("Failed to send post", e)
            // The step stays as it was; only the error code and the ID of this work are recorded,
            // so the draft shows which run failed.
            val anotherDraftPost = draftPost.copy(
                progress = progress.copy(
                    currentWorkId = id.toString(),
                    errorCode = PostErrorCode.SEND_POST_FAILURE,
                ),
            )
            draftPostRepository.saveDraft(anotherDraftPost)
        }
        result.onSuccess { post ->
            logger.d("Post sent successfully")
            // On success, the step becomes COMPLETED and the new post's ID is stored, linking the
            // draft to the created post.
            val anotherDraftPost = draftPost.copy(
                progress = progress.copy(
                    step = SimplePostProgress.Step.COMPLETED,
                    currentWorkId = id.toString(),
                    completedPostId = post.id,
                ),
            )
            draftPostRepository.saveDraft(anotherDraftPost)
        }

        // This is returned after a failed send too, because the error lives in the saved draft
        // rather than in the work result.
        return Result.success()
    }

    /**
     * WorkManager may ask for this when the work runs as expedited or long-running, so it returns
     * the same notification used in doWork.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createForegroundInfo()
    }

    private fun createForegroundInfo(): ForegroundInfo {
        val contentTitle = context.getString(R.string.timeline_sendingtext)
        return PostWorkerUtil.createPostSendingNotification(
            app = applicationContext,
            title = contentTitle,
            notificationManager = notificationManager,
            notificationUtil = notificationUtil,
        )
    }

    private suspend fun isCanceled(draftId: String): Boolean {
        val isCanceled = canceledCache.isCanceled(draftId)
        if (isCanceled) {
            logger.i("Work was canceled, draftId=$draftId")
        }
        return isCanceled
    }

    companion object {
        private const val KEY_DRAFT_ID = "draft_id"

        /**
         * The caller chooses workId, so it can be known before enqueueing. Tagging with draftId
         * lets the work be found by draft. When the expedited quota runs out, the request runs as
         * ordinary work instead of being dropped.
         */
        fun prepare(draftId: String, workId: UUID): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<SendTextPostWorker>()
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setId(workId)
                .addTag(draftId)
                .setInputData(
                    workDataOf(
                        KEY_DRAFT_ID to draftId,
                    ),
                )
                .build()
        }
    }
}
