/*
 * Validates that a draft is a video post, asks cloud storage for signed upload URLs for its
 * thumbnail and video, and then hands the upload and sending to background work. Both URLs and the
 * thumbnail worker's id are written into the draft's progress and saved before any work is
 * enqueued, so a failure to save leaves nothing queued. The work runs as one WorkManager chain of
 * four requests. Every failure comes back as a failed Result, except coroutine cancellation, which
 * is rethrown.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor

import androidx.work.WorkManager
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.model.UploadType
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftMedia
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPostType
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.VideoPostProgress
import jp.co.dravenex.fanicon.feature.timeline.posteditor.work.InitVideoConversionWorker
import jp.co.dravenex.fanicon.feature.timeline.posteditor.work.SendVideoPostAfterConversionWorker
import jp.co.dravenex.fanicon.feature.timeline.posteditor.work.VideoThumbnailUploadWorker
import jp.co.dravenex.fanicon.feature.timeline.posteditor.work.VideoUploadWorker

class SendVideoPostUseCase @Inject constructor(
    private val cloudStorageRepository: CloudStorageRepository,
    private val draftPostRepository: DraftPostRepository,
    private val workManager: WorkManager,
    private val logManager: LogManager,
) {
    /**
     * Created on first use; LazyThreadSafetyMode.NONE does no locking, so concurrent first access
     * could create more than one logger.
     */
    private val logger: Logger by lazy(LazyThreadSafetyMode.NONE) {
        logManager.create(SendVideoPostUseCase::class.java)
    }

    /**
     * The type, progress and media checks come first and return without side effects, so nothing
     * is requested, saved or enqueued unless all three pass.
     */
    suspend operator fun invoke(post: DraftPost): Result<Unit> {
        if (post.type != DraftPostType.VIDEO) {
            logger.e("Invalid post type")
            return Result.failure(IllegalArgumentException("Invalid post type"))
        }
        if (post.progress !is VideoPostProgress) {
            logger.e("Invalid post progress")
            return Result.failure(IllegalArgumentException("Invalid post progress"))
        }
        // The safe cast yields null for any other DraftMedia subtype, and that null becomes a
        // failed Result.
        val draftMedia = post.media as? DraftMedia.Video ?: return Result.failure(
            IllegalArgumentException("Invalid post type")
        )

        // Ensure we have signed URLs for thumbnail and video
        val thumbnailSignedUrl = cloudStorageRepository.issueSignedUrl(
            uploadType = UploadType.Icon.MediasImage,
            name = draftMedia.thumbnailInfo.name,
            mime = draftMedia.thumbnailInfo.mimeType,
            sizeBytes = draftMedia.thumbnailInfo.sizeBytes,
        ).onFailure {
            // Cancellation is rethrown rather than returned as a failure, so the calling coroutine
            // still sees that it was cancelled.
            if (it is CancellationException) throw it
            logger.e("Failed to issue thumbnail upload url", it)
            // onFailure is inline, so this return exits invoke; getOrThrow below is therefore
            // reached only on success and does not throw.
            return Result.failure(it)
        }.getOrThrow()
        // This is requested only after the thumbnail URL succeeds; if it fails, the method returns
        // before saving, so the thumbnail URL already issued is never stored.
        val videoSignedUrl = cloudStorageRepository.issueSignedUrl(
            uploadType = UploadType.Icon.MediasVideo,
            name = draftMedia.videoInfo.name,
            mime = draftMedia.videoInfo.mimeType,
            sizeBytes = draftMedia.videoInfo.sizeBytes,
        ).onFailure {
            if (it is CancellationException) throw it
            logger.e("Failed to issue video upload url", it)
            return Result.failure(it)
        }.getOrThrow()

        // Prepare workers
        val thumbnailUploadWorkerName = UUID.randomUUID()
        // The same UUID is given to the thumbnail request here and stored below as currentWorkId,
        // which ties the saved progress to the first request of the chain.
        val thumbnailUploadWorker =
            VideoThumbnailUploadWorker.prepare(workId = thumbnailUploadWorkerName, draftId = post.id)
        // These requests get only the draft id; the chain below sets their order, and each starts
        // only after the one before it succeeds.
        val videoUploadWorker = VideoUploadWorker.prepare(draftId = post.id)
        val initVideoConversionWorker = InitVideoConversionWorker.prepare(draftId = post.id)
        val sendVideoPostAfterConversionWorker =
            SendVideoPostAfterConversionWorker.prepare(draftId = post.id)

        // Any earlier progress is replaced outright, starting at THUMBNAIL_UPLOADING with both
        // signed URLs attached.
        val updatedDraftPost = post.copy(
            progress = VideoPostProgress(
                step = VideoPostProgress.Step.THUMBNAIL_UPLOADING,
                currentWorkId = thumbnailUploadWorkerName.toString(),
                thumbnailCloudUploadInfo = thumbnailSignedUrl,
                videoCloudUploadInfo = videoSignedUrl,
            )
        )
        // Save draft
        draftPostRepository.saveDraft(updatedDraftPost).onFailure {
            if (it is CancellationException) throw it
            logger.e("Failed to save draft", it)
            return Result.failure(it)
        }
        // Start the chain of workers
        workManager.beginWith(thumbnailUploadWorker).then(videoUploadWorker)
            .then(initVideoConversionWorker)
            .then(sendVideoPostAfterConversionWorker).enqueue()
        logger.d("Sending text post enqueued successfully")
        // Success means the chain was enqueued, not that the post has been sent.
        return Result.success(Unit)
    }
}
