/*
 * Converts a draft post between its database form and the domain DraftPost, in both directions.
 * The database form is one draft row plus child rows keyed by the draft id: a list of image rows,
 * at most one row for the other media types, and a progress row. Video progress uses its own
 * table, and every other progress kind shares the step table. asDomainModel reads the stored type
 * id to decide which child rows must exist, and throws DeserializationException when a required
 * one is null. toEntity flattens media and progress by their runtime class, so a field mapped in
 * only one direction is lost on a round trip.
 */
package jp.co.dravenex.fanicon.core.data.database.draft.mapper

import jp.co.dravenex.fanicon.core.data.database.draft.entity.DraftPostEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.DraftPostWithMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftImageMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftOGPMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftVideoMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftVoiceMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftYoutubeMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.progress.DraftStepProgressEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.progress.DraftVideoProgressEntity
import jp.co.dravenex.fanicon.core.model.exception.DeserializationException
import jp.co.dravenex.fanicon.core.model.exception.post.PostErrorCode
import jp.co.dravenex.fanicon.core.model.file.BasicContentInfo
import jp.co.dravenex.fanicon.core.model.file.ImageContentInfo
import jp.co.dravenex.fanicon.core.model.gcs.GCSUploadInfo
import jp.co.dravenex.fanicon.core.model.gcs.GCSVideoConversionInfo
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftMedia
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPost
import jp.co.dravenex.fanicon.core.model.timeline.draft.DraftPostType
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.ImagePostProgress
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.SimplePostProgress
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.VideoPostProgress
import jp.co.dravenex.fanicon.core.model.timeline.draft.progress.VoicePostProgress

/**
 * Builds the domain model by branching on the stored type. Each branch copies the same draft
 * columns and differs only in which media and progress rows it demands. The when has no else
 * branch, so a new DraftPostType value will not compile until it gets a branch here. A missing
 * required child row surfaces as DeserializationException rather than a null field.
 */
@Throws(DeserializationException::class)
fun DraftPostWithMediaEntity.asDomainModel(): DraftPost {
    // Only the stored type id chooses the branch. Child rows that belong to other types are never
    // read, even if they are present.
    val draftType = DraftPostType.fromId(draft.type)
    return when (draftType) {
        DraftPostType.TEXT -> {
            // Text drafts carry no media, so only the step-progress row is required.
            val progress = stepProgress
                ?: throw DeserializationException("DraftPostType.TEXT does not have progress")
            DraftPost(
                id = draft.id,
                userId = draft.userId,
                fanclubId = draft.fanclubId,
                body = draft.body,
                isManager = draft.isManager,
                isPinned = draft.isPinned,
                createdAt = draft.createdAt,
                updatedAt = draft.updatedAt,
                reservationDateTime = draft.reservationDateTime,
                media = null,
                progress = with(progress) {
                    // The stored step id and error code become typed values. A null error code
                    // column stays null instead of being looked up.
                    SimplePostProgress(
                        step = SimplePostProgress.Step.fromId(step),
                        currentWorkId = currentWorkId,
                        errorCode = errorCode?.let { PostErrorCode.fromCode(it) },
                        completedPostId = completedPostId,
                    )
                },
            )
        }

        DraftPostType.IMAGE -> {
            // An image draft requires no media row, so an empty image list still yields
            // DraftMedia.Images with empty lists rather than an exception. Its progress still must
            // come from the step table.
            DraftPost(
                id = draft.id,
                userId = draft.userId,
                fanclubId = draft.fanclubId,
                body = draft.body,
                isManager = draft.isManager,
                isPinned = draft.isPinned,
                createdAt = draft.createdAt,
                updatedAt = draft.updatedAt,
                reservationDateTime = draft.reservationDateTime,
                media = DraftMedia.Images(
                    imageInfos = imageMedia.map { image ->
                        ImageContentInfo(
                            info = BasicContentInfo(
                                uri = image.imageUri,
                                name = image.imageName,
                                mimeType = image.imageMimeType,
                                sizeBytes = image.imageSizeBytes,
                            ),
                            widthPx = image.widthPx,
                            heightPx = image.heightPx,
                        )
                    },
                    uploadedImageUrls = imageMedia.mapNotNull { it.uploadedImageUrl }
                ),
                progress = with(
                    stepProgress ?: throw DeserializationException("DraftPostType.IMAGE does not have progress")
                ) {
                    // Image progress is read from the same step table as text progress. Only the
                    // Step type used to decode the step id differs.
                    ImagePostProgress(
                        step = ImagePostProgress.Step.fromId(step),
                        currentWorkId = currentWorkId,
                        errorCode = errorCode?.let { PostErrorCode.fromCode(it) },
                        completedPostId = completedPostId,
                    )
                },
            )
        }

        DraftPostType.VIDEO -> {
            // A video draft needs both a video media row and a row from the separate video
            // progress table. The shared step-progress row is not consulted.
            DraftPost(
                id = draft.id,
                userId = draft.userId,
                fanclubId = draft.fanclubId,
                body = draft.body,
                isManager = draft.isManager,
                isPinned = draft.isPinned,
                createdAt = draft.createdAt,
                updatedAt = draft.updatedAt,
                reservationDateTime = draft.reservationDateTime,
                media = with(
                    videoMedia ?: throw DeserializationException("DraftPostType.VIDEO does not have media")
                ) {
                    // The thumbnail keeps pixel dimensions as an ImageContentInfo, while the video
                    // itself keeps only a basic content info plus its duration.
                    DraftMedia.Video(
                        videoInfo = BasicContentInfo(
                            uri = videoUri,
                            name = videoName,
                            mimeType = videoMimeType,
                            sizeBytes = videoSizeBytes,
                        ),
                        thumbnailInfo = ImageContentInfo(
                            info = BasicContentInfo(
                                uri = thumbnailUri,
                                name = thumbnailName,
                                mimeType = thumbnailMimeType,
                                sizeBytes = thumbnailSizeBytes,
                            ),
                            widthPx = thumbnailWidthPx,
                            heightPx = thumbnailHeightPx,
                        ),
                        durationSec = durationSec,
                        uploadedVideoUrl = uploadedVideoUrl,
                        uploadedThumbnailUrl = uploadedThumbnailUrl,
                    )
                },
                progress = with(
                    videoProgress ?: throw DeserializationException("DraftPostType.VIDEO does not have progress")
                ) {
                    // Each optional cloud-upload or conversion block is keyed on one column: the
                    // upload URL or the conversion check URL. When that column is null, the whole
                    // block is null. When it is set, the block's other required columns must be
                    // set too, or deserialization fails with the column's name.
                    VideoPostProgress(
                        step = VideoPostProgress.Step.fromId(step),
                        currentWorkId = currentWorkId,
                        errorCode = errorCode?.let { PostErrorCode.fromCode(it) },
                        completedPostId = completedPostId,
                        thumbnailCloudUploadInfo = thumbnailUploadUrl?.let {
                            // The thumbnail upload info is present only when thumbnailUploadUrl is
                            // non-null. For example, a row with an upload URL but a null
                            // thumbnailBucketName throws instead of producing a partial
                            // GCSUploadInfo.
                            GCSUploadInfo(
                                bucketName = thumbnailBucketName
                                    ?: throw DeserializationException("VideoPostProgress: thumbnailBucketName is null"),
                                uploadFilePath = thumbnailUploadFilePath
                                    ?: throw DeserializationException("VideoPostProgress: thumbnailUploadFilePath is null"),
                                publicUrl = thumbnailPublicUrl
                                    ?: throw DeserializationException("VideoPostProgress: thumbnailPublicUrl is null"),
                                uploadUrl = it,
                                sizeLimitBytes = thumbnailSizeLimitBytes
                                    ?: throw DeserializationException("VideoPostProgress: thumbnailSizeLimitBytes is null"),
                            )
                        },
                        videoCloudUploadInfo = videoUploadUrl?.let {
                            // This mirrors the thumbnail block for the video file, keyed on
                            // videoUploadUrl with the same four mandatory companion columns.
                            GCSUploadInfo(
                                bucketName = videoBucketName
                                    ?: throw DeserializationException("VideoPostProgress: videoBucketName is null"),
                                uploadFilePath = videoUploadFilePath
                                    ?: throw DeserializationException("VideoPostProgress: videoUploadFilePath is null"),
                                publicUrl = videoPublicUrl
                                    ?: throw DeserializationException("VideoPostProgress: videoPublicUrl is null"),
                                uploadUrl = it,
                                sizeLimitBytes = videoSizeLimitBytes
                                    ?: throw DeserializationException("VideoPostProgress: videoSizeLimitBytes is null"),
                            )
                        },
                        conversionProgress = conversionProgress,
                        videoConversionInfo = conversionCheckUrl?.let {
                            // The conversion info exists only once a check URL is stored. The
                            // converted URL is then mandatory, while the converted thumbnail URL
                            // may stay null.
                            GCSVideoConversionInfo(
                                convertedUrl = conversionConvertedUrl
                                    ?: throw DeserializationException("VideoPostProgress: conversionConvertedUrl is null"),
                                thumbnailUrl = conversionThumbnailUrl,
                                conversionCheckUrl = it,
                            )
                        },
                    )
                },
            )
        }

        DraftPostType.YOUTUBE -> {
            // A YouTube draft requires its media row and a step-progress row. Its progress uses
            // the same SimplePostProgress as text and OGP drafts.
            DraftPost(
                id = draft.id,
                userId = draft.userId,
                fanclubId = draft.fanclubId,
                body = draft.body,
                isManager = draft.isManager,
                isPinned = draft.isPinned,
                createdAt = draft.createdAt,
                updatedAt = draft.updatedAt,
                reservationDateTime = draft.reservationDateTime,
                media = with(
                    youtubeMedia ?: throw DeserializationException("DraftPostType.YOUTUBE does not have media")
                ) {
                    DraftMedia.Youtube(
                        videoId = videoId,
                        title = title,
                    )
                },
                progress = with(
                    stepProgress ?: throw DeserializationException("DraftPostType.YOUTUBE does not have progress")
                ) {
                    SimplePostProgress(
                        step = SimplePostProgress.Step.fromId(step),
                        currentWorkId = currentWorkId,
                        errorCode = errorCode?.let { PostErrorCode.fromCode(it) },
                        completedPostId = completedPostId,
                    )
                },
            )
        }

        DraftPostType.OGP -> {
            // An OGP draft needs its link-preview media row plus a step-progress row, and it
            // decodes progress like a text draft.
            DraftPost(
                id = draft.id,
                userId = draft.userId,
                fanclubId = draft.fanclubId,
                body = draft.body,
                isManager = draft.isManager,
                isPinned = draft.isPinned,
                createdAt = draft.createdAt,
                updatedAt = draft.updatedAt,
                reservationDateTime = draft.reservationDateTime,
                media = with(
                    ogpMedia ?: throw DeserializationException("DraftPostType.OGP does not have media")
                ) {
                    DraftMedia.OGP(
                        url = url,
                        title = title,
                        imageUrl = imageUrl,
                    )
                },
                progress = with(
                    stepProgress ?: throw DeserializationException("DraftPostType.OGP does not have progress")
                ) {
                    SimplePostProgress(
                        step = SimplePostProgress.Step.fromId(step),
                        currentWorkId = currentWorkId,
                        errorCode = errorCode?.let { PostErrorCode.fromCode(it) },
                        completedPostId = completedPostId,
                    )
                },
            )
        }

        DraftPostType.VOICE -> {
            // A voice draft requires a voice media row. Its progress is stored in the shared step
            // table but decoded with VoicePostProgress.Step, so the step id is interpreted per
            // type.
            DraftPost(
                id = draft.id,
                userId = draft.userId,
                fanclubId = draft.fanclubId,
                body = draft.body,
                isManager = draft.isManager,
                isPinned = draft.isPinned,
                createdAt = draft.createdAt,
                updatedAt = draft.updatedAt,
                reservationDateTime = draft.reservationDateTime,
                media = with(
                    voiceMedia ?: throw DeserializationException("DraftPostType.VOICE does not have media")
                ) {
                    DraftMedia.Voice(
                        durationSec = durationSec,
                        voiceInfo = BasicContentInfo(
                            uri = voiceUri,
                            name = voiceName,
                            mimeType = voiceMimeType,
                            sizeBytes = voiceSizeBytes,
                        ),
                        uploadedVoiceUrl = uploadedVoiceUrl,
                    )
                },
                progress = with(
                    stepProgress ?: throw DeserializationException("DraftPostType.VOICE does not have progress")
                ) {
                    VoicePostProgress(
                        step = VoicePostProgress.Step.fromId(step),
                        currentWorkId = currentWorkId,
                        errorCode = errorCode?.let { PostErrorCode.fromCode(it) },
                        completedPostId = completedPostId,
                    )
                },
            )
        }
    }
}

/**
 * Flattens a DraftPost into the draft row and its child rows. The type column comes from type, but
 * media and progress are routed by their runtime class. Nothing here checks that they agree with
 * type, even though asDomainModel later relies on that agreement.
 */
fun DraftPost.toEntity(): DraftPostWithMediaEntity {

    // The draft row's id becomes draftId in every child entity, which ties the children to their
    // parent.
    val entity = DraftPostEntity(
        id = id,
        userId = userId,
        fanclubId = fanclubId,
        type = type.getId(),
        body = body,
        isManager = isManager,
        isPinned = isPinned,
        createdAt = createdAt,
        updatedAt = updatedAt,
        reservationDateTime = reservationDateTime,
    )

    // The image list is filled only for Images media. Every other media kind, and null media,
    // yields an empty list.
    val imageMedia = buildList {
        when (val media = media) {
            is DraftMedia.Images -> {
                // Uploaded URLs are matched to images by position, and getOrNull pads the rest
                // with null. For example, three images with one uploaded URL give the first row
                // that URL and the other two rows null.
                media.imageInfos.forEachIndexed { index, image ->
                    add(
                        DraftImageMediaEntity(
                            draftId = entity.id,
                            imageUri = image.uri,
                            imageName = image.name,
                            imageMimeType = image.mimeType,
                            imageSizeBytes = image.sizeBytes,
                            uploadedImageUrl = media.uploadedImageUrls.getOrNull(index),
                            widthPx = image.widthPx,
                            heightPx = image.heightPx,
                        )
                    )
                }
            }

            else -> {}
        }
    }

    // At most one non-image media entity is produced and held in a single value. The return
    // statement splits it into typed slots by safe casts.
    val media = when (val media = this.media) {
        is DraftMedia.Images -> {
            // Images were already written to imageMedia above, so there is no single media row for
            // them.
            null
        }

        is DraftMedia.Video -> {
            // Video and thumbnail file details go into one row, mirroring how asDomainModel
            // rebuilds both from videoMedia.
            DraftVideoMediaEntity(
                draftId = entity.id,
                durationSec = media.durationSec,
                videoUri = media.videoInfo.uri,
                videoName = media.videoInfo.name,
                videoMimeType = media.videoInfo.mimeType,
                videoSizeBytes = media.videoInfo.sizeBytes,
                uploadedVideoUrl = media.uploadedVideoUrl,
                thumbnailUri = media.thumbnailInfo.uri,
                thumbnailName = media.thumbnailInfo.name,
                thumbnailMimeType = media.thumbnailInfo.mimeType,
                thumbnailSizeBytes = media.thumbnailInfo.sizeBytes,
                thumbnailWidthPx = media.thumbnailInfo.widthPx,
                thumbnailHeightPx = media.thumbnailInfo.heightPx,
                uploadedThumbnailUrl = media.uploadedThumbnailUrl,
            )
        }

        is DraftMedia.Youtube -> {
            DraftYoutubeMediaEntity(
                draftId = entity.id,
                videoId = media.videoId,
                title = media.title,
            )
        }

        is DraftMedia.OGP -> {
            DraftOGPMediaEntity(
                draftId = entity.id,
                url = media.url,
                title = media.title,
                imageUrl = media.imageUrl,
            )
        }

        is DraftMedia.Voice -> {
            DraftVoiceMediaEntity(
                draftId = entity.id,
                durationSec = media.durationSec,
                voiceUri = media.voiceInfo.uri,
                voiceName = media.voiceInfo.name,
                voiceMimeType = media.voiceInfo.mimeType,
                voiceSizeBytes = media.voiceInfo.sizeBytes,
                uploadedVoiceUrl = media.uploadedVoiceUrl
            )
        }

        // Drafts without media, such as text posts, get no media row at all.
        null -> null
    }

    // The progress kind decides the target table. Image, simple and voice progress all go to the
    // shared step table, and only video progress goes to the video table.
    val progress = when (val progress = this.progress) {
        is ImagePostProgress -> {
            // Only the step's numeric id is stored. On reading, the draft type decides which Step
            // enum decodes it again.
            DraftStepProgressEntity(
                draftId = entity.id,
                currentWorkId = progress.currentWorkId,
                errorCode = progress.errorCode?.code,
                completedPostId = progress.completedPostId,
                step = progress.step.id,
            )
        }

        is SimplePostProgress -> {
            // Text, YouTube and OGP drafts share this shape, and asDomainModel reads it back as
            // SimplePostProgress.
            DraftStepProgressEntity(
                draftId = entity.id,
                currentWorkId = progress.currentWorkId,
                errorCode = progress.errorCode?.code,
                completedPostId = progress.completedPostId,
                step = progress.step.id,
            )
        }

        is VideoPostProgress -> {
            // Each optional upload or conversion block is flattened into nullable columns. A null
            // block nulls every one of its columns, which asDomainModel reads back as null because
            // it checks the upload URL or check URL first.
            DraftVideoProgressEntity(
                draftId = entity.id,
                currentWorkId = progress.currentWorkId,
                errorCode = progress.errorCode?.code,
                completedPostId = progress.completedPostId,
                step = progress.step.id,
                conversionProgress = progress.conversionProgress,
                thumbnailBucketName = progress.thumbnailCloudUploadInfo?.bucketName,
                thumbnailUploadFilePath = progress.thumbnailCloudUploadInfo?.uploadFilePath,
                thumbnailPublicUrl = progress.thumbnailCloudUploadInfo?.publicUrl,
                thumbnailUploadUrl = progress.thumbnailCloudUploadInfo?.uploadUrl,
                thumbnailSizeLimitBytes = progress.thumbnailCloudUploadInfo?.sizeLimitBytes,
                videoBucketName = progress.videoCloudUploadInfo?.bucketName,
                videoUploadFilePath = progress.videoCloudUploadInfo?.uploadFilePath,
                videoPublicUrl = progress.videoCloudUploadInfo?.publicUrl,
                videoUploadUrl = progress.videoCloudUploadInfo?.uploadUrl,
                videoSizeLimitBytes = progress.videoCloudUploadInfo?.sizeLimitBytes,
                conversionConvertedUrl = progress.videoConversionInfo?.convertedUrl,
                conversionThumbnailUrl = progress.videoConversionInfo?.thumbnailUrl,
                conversionCheckUrl = progress.videoConversionInfo?.conversionCheckUrl,
            )
        }

        is VoicePostProgress -> {
            // Voice progress uses the same columns as the other step kinds. Only the decoding on
            // read differs.
            DraftStepProgressEntity(
                draftId = entity.id,
                currentWorkId = progress.currentWorkId,
                errorCode = progress.errorCode?.code,
                completedPostId = progress.completedPostId,
                step = progress.step.id,
            )
        }
    }

    // The safe casts put the single media entity into exactly one matching slot and leave the
    // others null. For example, Youtube media fills only youtubeMedia. Progress is split the same
    // way into either stepProgress or videoProgress.
    return DraftPostWithMediaEntity(
        draft = entity,
        imageMedia = imageMedia,
        videoMedia = media as? DraftVideoMediaEntity,
        ogpMedia = media as? DraftOGPMediaEntity,
        voiceMedia = media as? DraftVoiceMediaEntity,
        youtubeMedia = media as? DraftYoutubeMediaEntity,
        stepProgress = progress as? DraftStepProgressEntity,
        videoProgress = progress as? DraftVideoProgressEntity,
    )
}
