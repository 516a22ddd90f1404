/*
 * Converts a video post that is still being prepared between its flat database row and its nested
 * domain model, in both directions. toModel regroups the file, upload, conversion and reservation
 * columns into objects and rebuilds the progress step from the step, percentage, status and error
 * columns. toEntity and the private helpers split that step back into the same four columns, so a
 * saved row reads back as the same step.
 */
package jp.co.dravenex.fanicon.core.data.database.entity

import jp.co.dravenex.fanicon.core.model.file.FileInfo
import jp.co.dravenex.fanicon.core.model.gcs.GCSUploadInfo
import jp.co.dravenex.fanicon.core.model.gcs.GCSVideoConversionInfo
import jp.co.dravenex.fanicon.core.model.timeline.InProgressPost
import jp.co.dravenex.fanicon.core.model.timeline.InProgressVideoPost

/**
 * Each optional group is rebuilt only when its key column is non-null: the bucket name for upload
 * info, the conversion check URL for conversion info, and the reservation date for reservation
 * info.
 */
fun InProgressVideoPostEntity.toModel(): InProgressVideoPost =
    InProgressVideoPost(
        userId = userId,
        fanclubId = fanclubId,
        workTag = workTag,
        body = body,
        isManager = isManager,
        isPinned = isPinned,
        createdAt = createdAt,
        progressStep = getModelProgressStep(),
        thumbnailInfo = FileInfo(
            name = thumbnailFileName,
            mime = thumbnailFileMime,
            filePath = thumbnailFilePath,
            fileSizeBytes = thumbnailFileSize,
        ),
        videoInfo = FileInfo(
            name = videoFileName,
            mime = videoFileMime,
            filePath = videoFilePath,
            fileSizeBytes = videoFileSize,
        ),
        thumbnailUploadInfo = thumbnailBucketName?.let {
            // Missing path or URL columns become empty strings and a missing size limit becomes 0,
            // so a row that has only a bucket name still yields an upload info.
            GCSUploadInfo(
                bucketName = it,
                uploadFilePath = thumbnailUploadFilePath.orEmpty(),
                publicUrl = thumbnailPublicUrl.orEmpty(),
                uploadUrl = thumbnailUploadUrl.orEmpty(),
                sizeLimitBytes = thumbnailSizeLimitBytes ?: 0L,
            )
        },
        videoUploadInfo = videoBucketName?.let {
            // Uses the same rule as the thumbnail upload, keyed on the video bucket name.
            GCSUploadInfo(
                bucketName = it,
                uploadFilePath = videoUploadFilePath.orEmpty(),
                publicUrl = videoPublicUrl.orEmpty(),
                uploadUrl = videoUploadUrl.orEmpty(),
                sizeLimitBytes = videoSizeLimitBytes ?: 0L,
            )
        },
        videoVideoConversionInfo = conversionCheckUrl?.let {
            // A null converted URL becomes an empty string, while the thumbnail URL is passed
            // through unchanged.
            GCSVideoConversionInfo(
                convertedUrl = convertedUrl.orEmpty(),
                thumbnailUrl = thumbnailUrl,
                conversionCheckUrl = it,
            )
        },
        reservationInfo = reservationDateISO8601?.let {
            InProgressPost.ReservationInfo(
                reservationDateISO8601 = it
            )
        },
    )

/**
 * A null nested object leaves all of its columns null, which is what toModel checks to restore it
 * as null. Empty strings or a zero limit inside a present object are stored as they are.
 */
fun InProgressVideoPost.toEntity(): InProgressVideoPostEntity =
    InProgressVideoPostEntity(
        userId = userId,
        fanclubId = fanclubId,
        workTag = workTag,
        body = body,
        isManager = isManager,
        isPinned = isPinned,
        createdAt = createdAt,
        progressStep = getEntityProgressStep(),
        progress = getEntityProgress(),
        progressStatus = getEntityProgressStatus(),
        errorCode = getEntityErrorCode(),
        thumbnailFileName = thumbnailInfo.name,
        thumbnailFileMime = thumbnailInfo.mime,
        thumbnailFilePath = thumbnailInfo.filePath,
        thumbnailFileSize = thumbnailInfo.fileSizeBytes,
        videoFileName = videoInfo.name,
        videoFileMime = videoInfo.mime,
        videoFilePath = videoInfo.filePath,
        videoFileSize = videoInfo.fileSizeBytes,
        thumbnailBucketName = thumbnailUploadInfo?.bucketName,
        thumbnailUploadFilePath = thumbnailUploadInfo?.uploadFilePath,
        thumbnailPublicUrl = thumbnailUploadInfo?.publicUrl,
        thumbnailUploadUrl = thumbnailUploadInfo?.uploadUrl,
        thumbnailSizeLimitBytes = thumbnailUploadInfo?.sizeLimitBytes,
        videoBucketName = videoUploadInfo?.bucketName,
        videoUploadFilePath = videoUploadInfo?.uploadFilePath,
        videoPublicUrl = videoUploadInfo?.publicUrl,
        videoUploadUrl = videoUploadInfo?.uploadUrl,
        videoSizeLimitBytes = videoUploadInfo?.sizeLimitBytes,
        convertedUrl = videoVideoConversionInfo?.convertedUrl,
        thumbnailUrl = videoVideoConversionInfo?.thumbnailUrl,
        conversionCheckUrl = videoVideoConversionInfo?.conversionCheckUrl,
        reservationDateISO8601 = reservationInfo?.reservationDateISO8601,
    )

/**
 * Records only which step the post is on; the step's status goes into separate columns.
 */
private fun InProgressVideoPost.getEntityProgressStep(): VideoProgressStep =
    when (progressStep) {
        InProgressVideoPost.ProgressStep.Idle -> VideoProgressStep.IDLE
        is InProgressVideoPost.ProgressStep.UploadingThumbnail -> VideoProgressStep.UPLOAD_THUMBNAIL
        is InProgressVideoPost.ProgressStep.UploadingVideo -> VideoProgressStep.UPLOAD_VIDEO
        is InProgressVideoPost.ProgressStep.InitVideoConversion -> VideoProgressStep.INIT_VIDEO_CONVERSION
        is InProgressVideoPost.ProgressStep.VideoConversion -> VideoProgressStep.VIDEO_CONVERSION
        is InProgressVideoPost.ProgressStep.SendingPost -> VideoProgressStep.SEND_POST
    }

/**
 * Completed saves 100, Failure saves 0 and InProgress saves its own value, so InProgress(42) saves
 * 42.
 */
private fun InProgressVideoPost.getEntityProgress(): Int =
    when (val status = progressStep.status) {
        InProgressVideoPost.Status.Completed -> 100
        is InProgressVideoPost.Status.Failure -> 0
        is InProgressVideoPost.Status.InProgress -> status.progress
    }

private fun InProgressVideoPost.getEntityProgressStatus(): VideoProgressStatus =
    when (progressStep.status) {
        InProgressVideoPost.Status.Completed -> VideoProgressStatus.COMPLETED
        is InProgressVideoPost.Status.Failure -> VideoProgressStatus.FAILURE
        is InProgressVideoPost.Status.InProgress -> VideoProgressStatus.IN_PROGRESS
    }

/**
 * Only a failure carries a code. Every other status stores an empty string, which is not read back
 * because only FAILURE rows use errorCode.
 */
private fun InProgressVideoPost.getEntityErrorCode(): String =
    when (val status = progressStep.status) {
        is InProgressVideoPost.Status.Failure -> status.code
        else -> ""
    }

/**
 * Builds the status first and then wraps it in the step named by the step column.
 */
private fun InProgressVideoPostEntity.getModelProgressStep(): InProgressVideoPost.ProgressStep {
    val status = when (progressStatus) {
        // Only the in-progress case uses the stored percentage. A completed row reads back as
        // Completed whatever its number, and a failed row drops its 0.
        VideoProgressStatus.IN_PROGRESS -> InProgressVideoPost.Status.InProgress(progress = progress)
        VideoProgressStatus.COMPLETED -> InProgressVideoPost.Status.Completed
        VideoProgressStatus.FAILURE -> InProgressVideoPost.Status.Failure(code = errorCode)
    }

    return when (progressStep) {
        // Idle takes no status, so an idle row's status columns are ignored here, even though
        // saving Idle still writes them from progressStep.status.
        VideoProgressStep.IDLE -> InProgressVideoPost.ProgressStep.Idle
        VideoProgressStep.UPLOAD_THUMBNAIL -> InProgressVideoPost.ProgressStep.UploadingThumbnail(status = status)
        VideoProgressStep.UPLOAD_VIDEO -> InProgressVideoPost.ProgressStep.UploadingVideo(status = status)
        VideoProgressStep.INIT_VIDEO_CONVERSION -> InProgressVideoPost.ProgressStep.InitVideoConversion(status = status)
        VideoProgressStep.VIDEO_CONVERSION -> InProgressVideoPost.ProgressStep.VideoConversion(status = status)
        VideoProgressStep.SEND_POST -> InProgressVideoPost.ProgressStep.SendingPost(status = status)
    }
}
