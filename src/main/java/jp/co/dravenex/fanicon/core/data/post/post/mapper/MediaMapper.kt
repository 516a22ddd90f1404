/*
 * Converts a decoded media DTO into the timeline Media model, returning null where there is
 * nothing to show or the data cannot form a valid model. Only the live branch reports errors. It
 * passes them to the caller's callback instead of throwing, so one bad item does not stop the
 * mapping of its post.
 */
package jp.co.dravenex.fanicon.core.data.post.post.mapper

import jp.co.dravenex.fanicon.core.data.post.post.dto.MediaDTO
import jp.co.dravenex.fanicon.core.model.exception.DeserializationException
import jp.co.dravenex.fanicon.core.model.live.LiveOrientation
import jp.co.dravenex.fanicon.core.model.live.LiveType
import jp.co.dravenex.fanicon.core.model.timeline.media.Media

internal fun MediaDTO.toModel(
    onMediaDeserializationError: (Throwable) -> Unit,
): Media? {
    return when(this) {
        // Text posts carry no media, so they map to null without reporting anything.
        MediaDTO.TextDTO -> null
        is MediaDTO.ImagesDTO -> Media.Images(
            images.map {
                Media.Images.ImageInfo(
                    fileUrl = it.fileUrl,
                    widthPx = it.width,
                    heightPx = it.height,
                )
            }
        )
        is MediaDTO.OgpDTO -> Media.OGP(
            url = url,
            title = title ?: "",
            imageUrl = imgUrl
        )
        is MediaDTO.VideoDTO -> Media.Video(
            fileUrl = fileUrl,
            thumbnailUrl = thumbnailUrl,
            videoWidth = width,
            videoHeight = height,
            durationSec = duration
        )
        is MediaDTO.VoiceDTO -> Media.Voice(
            fileUrl = fileUrl,
            durationSec = duration
        )
        is MediaDTO.YoutubeDTO -> Media.Youtube(
            videoId = videoId,
            title = title
        )
        is MediaDTO.LiveDTO -> {
            // Multihost info is built only when both host ids are present; if just one id is set,
            // it is dropped.
            val multihostLiveInfo = if (hostCardId != null && hostFanclubId != null) {
                Media.Live.MultihostLiveInfo(
                    hostCardId = hostCardId,
                    hostFanclubId = hostFanclubId
                )
            } else null

            // Live params need the stream to be on air and both URLs to be set. The requireNotNull
            // calls cannot fail after the takeIf check; they only narrow the types.
            val liveParams: Media.Live.LiveParams? =
                takeIf { isOnLive && firebaseUrl != null && playbackUrl != null }?.let {
                    Media.Live.LiveParams(
                        databaseUrl = requireNotNull(it.firebaseUrl),
                        playbackUrl = requireNotNull(it.playbackUrl),
                        multihostLiveInfo = multihostLiveInfo
                    )
                }

            // Archive params apply only to a finished stream with a file URL, so at most one of
            // the two params is non-null. For example, when isOnLive is true, archive is null
            // whatever fileUrl holds.
            val archiveParams: Media.Live.ArchiveParams? = if (!isOnLive && fileUrl != null) {
                Media.Live.ArchiveParams(fileUrl)
            } else null

            // With neither params set, the DTO cannot be shown. The message says whether the live
            // or the archived case failed and embeds the DTO text, and the item becomes null.
            if (liveParams == null && archiveParams == null) {
                onMediaDeserializationError(
                    if (isOnLive) {
                        DeserializationException("Live stream is missing required fields. DTO: $this")
                    } else {
                        DeserializationException("Archived live stream is missing required fields. DTO: $this")
                    }
                )
                null
            } else {
                // A missing isMultihostLive defaults to false, and the type and orientation ids
                // are translated by their enums' fromId.
                Media.Live(
                    cardId = cardId,
                    type = LiveType.fromId(type),
                    orientation = LiveOrientation.fromId(orientation),
                    title = body,
                    isOnLive = isOnLive,
                    isMultihostLive = isMultihostLive ?: false,
                    thumbnailUrl = thumbnailUrl,
                    liveParams = liveParams,
                    archiveParams = archiveParams
                )
            }
        }
    }
}
