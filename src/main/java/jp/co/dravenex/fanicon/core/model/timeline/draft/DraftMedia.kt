/*
 * Models the media on a timeline draft as a closed set of variants. The image, voice and video
 * variants each resolve their URLs the same way: they use the uploaded URL when it is set, and
 * otherwise fall back to the content info's uri.
 */
package jp.co.dravenex.fanicon.core.model.timeline.draft

import jp.co.dravenex.fanicon.core.model.file.ContentInfo
import jp.co.dravenex.fanicon.core.model.file.ImageContentInfo

sealed class DraftMedia {
    data class Images(
        val imageInfos: List<ImageContentInfo>,
        val uploadedImageUrls: List<String> = emptyList()
    ) : DraftMedia() {
        /**
         * An empty uploaded list counts as not uploaded. In that case the getter maps every
         * imageInfos entry to its uri.
         */
        val imageUrls: List<String>
            get() = uploadedImageUrls.takeUnless { it.isEmpty() }
                ?: imageInfos.map { it.uri }
    }

    data class Voice(
        val durationSec: Int,
        val voiceInfo: ContentInfo,
        val uploadedVoiceUrl: String? = null
    ) : DraftMedia() {
        val voiceUrl: String
            get() = uploadedVoiceUrl ?: voiceInfo.uri
    }

    data class Video(
        val videoInfo: ContentInfo,
        val thumbnailInfo: ImageContentInfo,
        val durationSec: Int,
        val uploadedVideoUrl: String? = null,
        val uploadedThumbnailUrl: String? = null
    ) : DraftMedia() {
        /**
         * The thumbnail and video URLs resolve independently, so one can be uploaded while the
         * other still comes from its content info.
         */
        val thumbnailUrl: String
            get() = uploadedThumbnailUrl ?: thumbnailInfo.uri
        val videoUrl: String
            get() = uploadedVideoUrl ?: videoInfo.uri
    }

    data class Youtube(
        val videoId: String,
        val title: String
    ) : DraftMedia()

    data class OGP(
        val url: String,
        val title: String,
        val imageUrl: String?
    ) : DraftMedia()
}
