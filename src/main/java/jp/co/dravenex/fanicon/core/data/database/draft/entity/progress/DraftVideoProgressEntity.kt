/*
 * Extends the shared draft progress fields with a step, conversion progress, thumbnail and video
 * upload targets, and conversion URLs; only step is non-null.
 */
package jp.co.dravenex.fanicon.core.data.database.draft.entity.progress

/**
 * Here errorCode comes before currentWorkId, unlike the step entity, so positional arguments must
 * use this order.
 */
data class DraftVideoProgressEntity(
    override val id: Long = 0,
    override val draftId: String,
    override val errorCode: Int?,
    override val currentWorkId: String?,
    override val completedPostId: Int?,
    val step: Int,
    val conversionProgress: Int?,
    val thumbnailBucketName: String?,
    val thumbnailUploadFilePath: String?,
    val thumbnailPublicUrl: String?,
    val thumbnailUploadUrl: String?,
    val thumbnailSizeLimitBytes: Long?,
    val videoBucketName: String?,
    val videoUploadFilePath: String?,
    val videoPublicUrl: String?,
    val videoUploadUrl: String?,
    val videoSizeLimitBytes: Long?,
    val conversionConvertedUrl: String?,
    val conversionThumbnailUrl: String?,
    val conversionCheckUrl: String?,
) : DraftProgressEntity
