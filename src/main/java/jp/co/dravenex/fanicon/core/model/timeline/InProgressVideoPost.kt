/*
 * Holds the state of a video post that is still being published: its upload, conversion and
 * sending progress. InProgressVideoPost carries the shared InProgressPost fields, the local
 * thumbnail and video file info, optional GCS upload and conversion info, and a ProgressStep that
 * pairs the current stage with a Status. Two extension functions read that step. One maps it to an
 * overall percentage. The other decides, from the failed stage, whether the post may be retried.
 */
package jp.co.dravenex.fanicon.core.model.timeline

import java.time.Instant

import jp.co.dravenex.fanicon.core.model.file.FileInfo
import jp.co.dravenex.fanicon.core.model.file.exists
import jp.co.dravenex.fanicon.core.model.gcs.GCSUploadInfo
import jp.co.dravenex.fanicon.core.model.gcs.GCSVideoConversionInfo

/**
 * As a data class, a new stage can be recorded with copy(progressStep = ...). The GCS fields are
 * nullable, so they can stay unset until their stage has produced them.
 */
data class InProgressVideoPost(
    override val userId: Int,
    override val fanclubId: Int,
    override val workTag: String,
    override val body: String,
    override val isManager: Boolean,
    override val isPinned: Boolean,
    override val createdAt: Instant,
    override val reservationInfo: InProgressPost.ReservationInfo?,
    val progressStep: ProgressStep,
    val thumbnailInfo: FileInfo,
    val videoInfo: FileInfo,
    val thumbnailUploadInfo: GCSUploadInfo?,
    val videoUploadInfo: GCSUploadInfo?,
    val videoVideoConversionInfo: GCSVideoConversionInfo?,
) : InProgressPost {
    /**
     * This is fixed for every instance and is not a constructor parameter, so it takes no part in
     * equals, hashCode or copy.
     */
    override val type: InProgressPost.Type = InProgressPost.Type.VIDEO

    companion object {
        const val FILES_UPLOADING_PROGRESS = "files_uploading_progress"
        const val UPLOAD_THUMBNAIL_WORKER_TAG = "upload_thumbnail_worker"
        const val UPLOAD_VIDEO_WORKER_TAG = "upload_video_worker"
        const val INIT_VIDEO_CONVERSION_WORKER_TAG = "init_video_conversion_worker"
        const val SEND_POST_WORKER_TAG = "send_post_worker"
    }

    /**
     * InProgress carries a percentage, Completed carries nothing and Failure carries a code
     * string.
     */
    sealed class Status {
        /**
         * getProgress multiplies this by 0.33 and truncates it, so 50 becomes 16.
         */
        data class InProgress(
            val progress: Int,
        ) : Status()

        data object Completed : Status()

        data class Failure(
            val code: String,
        ) : Status() {
            /**
             * canResend checks against the literal text of VIDEO_CONVERSION_FAILED rather than the
             * constant, so changing that value changes retry behaviour.
             */
            companion object {
                const val FILE_UPLOAD_FAILED = "code_upload_failed"
                const val INIT_VIDEO_CONVERSION_FAILED = "code_init_video_conversion_failed"
                const val VIDEO_CONVERSION_FAILED = "code_video_conversion_failed"
                const val SENDING_POST_FAILED = "code_sending_post_failed"
            }
        }
    }

    /**
     * Each stage wraps its own Status, so the same stage can be reported as in progress, completed
     * or failed.
     */
    sealed class ProgressStep {
        abstract val status: Status

        data class UploadingThumbnail(
            override val status: Status,
        ) : ProgressStep()

        data class UploadingVideo(
            override val status: Status,
        ) : ProgressStep()

        data class VideoConversion(
            override val status: Status,
        ) : ProgressStep()

        /**
         * getProgress returns null for this stage whatever its status, and canResend always allows
         * a retry when it fails.
         */
        data class InitVideoConversion(
            override val status: Status,
        ) : ProgressStep()

        data class SendingPost(
            override val status: Status,
        ) : ProgressStep()

        /**
         * Idle reports InProgress(0) rather than Completed, and getProgress maps it to 0.
         */
        data object Idle : ProgressStep() {
            override val status: Status = Status.InProgress(0)
        }
    }
}

// Overall percentage of the post: upload takes up to 33, conversion up to 66, sending finishes at 100.
fun InProgressVideoPost.ProgressStep.getProgress() : Int? = when(this){
    is InProgressVideoPost.ProgressStep.Idle -> 0
    is InProgressVideoPost.ProgressStep.UploadingThumbnail -> when(status){
        is InProgressVideoPost.Status.InProgress -> (status.progress * 0.33).toInt().coerceAtMost(33)
        is InProgressVideoPost.Status.Completed -> null
        is InProgressVideoPost.Status.Failure -> 0
    }
    is InProgressVideoPost.ProgressStep.InitVideoConversion -> null
    is InProgressVideoPost.ProgressStep.UploadingVideo -> when(status){
        is InProgressVideoPost.Status.InProgress -> (status.progress * 0.33).toInt().coerceAtMost(33)
        is InProgressVideoPost.Status.Completed -> 33
        is InProgressVideoPost.Status.Failure -> 0
    }
    is InProgressVideoPost.ProgressStep.VideoConversion -> when(status){
        is InProgressVideoPost.Status.InProgress -> 33 + (status.progress * 0.33).toInt().coerceAtMost(66)
        is InProgressVideoPost.Status.Completed -> 66
        is InProgressVideoPost.Status.Failure -> 33
    }
    is InProgressVideoPost.ProgressStep.SendingPost -> when(status){
        is InProgressVideoPost.Status.InProgress -> 88
        is InProgressVideoPost.Status.Completed -> 100
        is InProgressVideoPost.Status.Failure -> 66
    }
}

/**
 * Only a Failure status permits a retry; InProgress or Completed gives false. A failed upload
 * stage is retryable only if its local file still exists according to FileInfo.exists. A failed
 * VideoConversion is retryable unless its code equals the video conversion failure text, so
 * Failure(INIT_VIDEO_CONVERSION_FAILED) recorded under VideoConversion still returns true.
 */
fun InProgressVideoPost.canResend(): Boolean = when(val step = progressStep.status){
    is InProgressVideoPost.Status.Failure -> when(progressStep){
        is InProgressVideoPost.ProgressStep.UploadingThumbnail -> thumbnailInfo.exists()
        is InProgressVideoPost.ProgressStep.UploadingVideo -> videoInfo.exists()
        is InProgressVideoPost.ProgressStep.InitVideoConversion -> true
        is InProgressVideoPost.ProgressStep.VideoConversion -> step.code != "code_video_conversion_failed"
        is InProgressVideoPost.ProgressStep.SendingPost -> true
        is InProgressVideoPost.ProgressStep.Idle -> true
    }
    else -> false
}
