/*
 * Carries one video post that is still in progress: who posts it and where, its body and flags,
 * its step, progress value, status and error code, and local thumbnail and video file details. It
 * also holds nullable upload targets per file (bucket, path, URLs, size limit), nullable
 * conversion URLs, and a reservation date kept as an ISO 8601 string.
 */
package jp.co.dravenex.fanicon.core.data.database.entity

import java.time.Instant

/**
 * As a plain class, not a data class, it has no generated equals or copy, so instances compare by
 * reference. Every change means building a new instance with all fields passed, since none has a
 * default.
 */
public class InProgressVideoPostEntity(
    public val userId: Int,
    public val fanclubId: Int,
    public val workTag: String,
    public val body: String,
    public val isManager: Boolean,
    public val isPinned: Boolean,
    public val createdAt: Instant,
    public val progressStep: VideoProgressStep,
    public val progress: Int,
    public val progressStatus: VideoProgressStatus,
    public val errorCode: String,
    public val thumbnailFileName: String,
    public val thumbnailFileMime: String,
    public val thumbnailFilePath: String,
    public val thumbnailFileSize: Long,
    public val videoFileName: String,
    public val videoFileMime: String,
    public val videoFilePath: String,
    public val videoFileSize: Long,
    public val thumbnailBucketName: String?,
    public val thumbnailUploadFilePath: String?,
    public val thumbnailPublicUrl: String?,
    public val thumbnailUploadUrl: String?,
    public val thumbnailSizeLimitBytes: Long?,
    public val videoBucketName: String?,
    public val videoUploadFilePath: String?,
    public val videoPublicUrl: String?,
    public val videoUploadUrl: String?,
    public val videoSizeLimitBytes: Long?,
    public val convertedUrl: String?,
    public val thumbnailUrl: String?,
    public val conversionCheckUrl: String?,
    public val reservationDateISO8601: String?,
)
