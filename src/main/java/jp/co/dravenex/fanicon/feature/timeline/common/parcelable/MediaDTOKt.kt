/*
 * Converts between the domain Media hierarchy and its parcelable MediaDTO mirror in both
 * directions, copying field for field. asParcelable picks the DTO subtype that matches each Media
 * subtype and hands live and archive parameters to the two small helpers. asDomainModel builds
 * those nested live types inline instead. The JvmName annotation fixes the class name that Java
 * callers see for these top-level functions as MediaDTOKt.
 */
@file:JvmName("MediaDTOKt")

package jp.co.dravenex.fanicon.feature.timeline.common.parcelable

import jp.co.dravenex.fanicon.core.model.timeline.media.Media

/**
 * Copies the live parameters. A null multihostLiveInfo stays null rather than being built empty.
 */
fun Media.Live.LiveParams.asParcelable(): MediaDTO.LiveParams =
    MediaDTO.LiveParams(
        databaseUrl = databaseUrl,
        playbackUrl = playbackUrl,
        multihostLiveInfo = multihostLiveInfo?.let {
            MediaDTO.MultihostLiveInfo(
                hostCardId = it.hostCardId,
                hostFanclubId = it.hostFanclubId,
            )
        }
    )

/**
 * Archive parameters hold only the video URL, which is copied unchanged.
 */
fun Media.Live.ArchiveParams.asParcelable(): MediaDTO.ArchiveParams =
    MediaDTO.ArchiveParams(videoUrl = videoUrl)

/**
 * The when has no else branch, so each new Media subtype needs its own branch here before this
 * compiles.
 */
fun Media.asParcelable(): MediaDTO = when (this) {
    is Media.Images -> {
        // Each image keeps its URL and pixel size. An empty image list yields MediaDTO.Images with
        // an empty list.
        val imageParcels = this.images.map {
            MediaDTO.ImageInfo(
                fileUrl = it.fileUrl,
                widthPx = it.widthPx,
                heightPx = it.heightPx,
            )
        }
        MediaDTO.Images(images = imageParcels)
    }
    is Media.Live -> {
        // Nullable liveParams and archiveParams go through safe calls, so a live with neither
        // keeps null for both in the DTO.
        MediaDTO.Live(
            cardId = this.cardId,
            type = this.type,
            orientation = this.orientation,
            title = this.title,
            isOnLive = this.isOnLive,
            isMultihostLive = this.isMultihostLive,
            thumbnailUrl = this.thumbnailUrl,
            liveParams = this.liveParams?.asParcelable(),
            archiveParams = this.archiveParams?.asParcelable(),
        )
    }
    is Media.OGP -> {
        MediaDTO.OGP(
            url = this.url,
            title = this.title,
            imageUrl = this.imageUrl,
        )
    }
    is Media.Video -> {
        MediaDTO.Video(
            fileUrl = this.fileUrl,
            thumbnailUrl = this.thumbnailUrl,
            videoWidth = this.videoWidth,
            videoHeight = this.videoHeight,
            durationSec = this.durationSec,
        )
    }
    is Media.Voice -> {
        MediaDTO.Voice(
            fileUrl = this.fileUrl,
            durationSec = this.durationSec,
        )
    }
    is Media.Youtube -> {
        MediaDTO.Youtube(
            videoId = this.videoId,
            title = this.title,
        )
    }
}

/**
 * Inverse of Media.asParcelable: each DTO subtype maps back to the Media subtype of the same name
 * with the same field values. This when also needs a branch for every subtype.
 */
fun MediaDTO.asDomainModel(): Media = when (this) {
    is MediaDTO.Images -> {
        val images = images.map {
            Media.Images.ImageInfo(
                fileUrl = it.fileUrl,
                widthPx = it.widthPx,
                heightPx = it.heightPx,
            )
        }
        Media.Images(images = images)
    }
    is MediaDTO.Live -> {
        Media.Live(
            cardId = cardId,
            type = type,
            orientation = orientation,
            title = title,
            isOnLive = isOnLive,
            isMultihostLive = isMultihostLive,
            thumbnailUrl = thumbnailUrl,
            liveParams = liveParams?.let {
                // Built inline rather than through a helper, so a field added to LiveParams or
                // MultihostLiveInfo must be copied here as well as in the asParcelable helper
                // above.
                Media.Live.LiveParams(
                    databaseUrl = it.databaseUrl,
                    playbackUrl = it.playbackUrl,
                    multihostLiveInfo = it.multihostLiveInfo?.let { info ->
                        Media.Live.MultihostLiveInfo(
                            hostCardId = info.hostCardId,
                            hostFanclubId = info.hostFanclubId,
                        )
                    }
                )
            },
            archiveParams = archiveParams?.let {
                // A null archiveParams in the DTO skips this block and leaves the domain value
                // null.
                Media.Live.ArchiveParams(
                    videoUrl = it.videoUrl,
                )
            },
        )
    }
    is MediaDTO.OGP -> {
        Media.OGP(
            url = url,
            title = title,
            imageUrl = imageUrl,
        )
    }
    is MediaDTO.Video -> {
        Media.Video(
            fileUrl = fileUrl,
            thumbnailUrl = thumbnailUrl,
            videoWidth = videoWidth,
            videoHeight = videoHeight,
            durationSec = durationSec,
        )
    }
    is MediaDTO.Voice -> {
        Media.Voice(
            fileUrl = fileUrl,
            durationSec = durationSec,
        )
    }
    is MediaDTO.Youtube -> {
        Media.Youtube(
            videoId = videoId,
            title = title,
        )
    }
}
