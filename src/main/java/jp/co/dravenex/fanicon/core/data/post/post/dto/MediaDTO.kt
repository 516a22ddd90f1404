/*
 * Models the media a post can carry as a closed set of serializable variants: text only, images,
 * video, YouTube, live stream, link preview or voice. Each subclass only holds data, and
 * polymorphic serialization picks which one to use.
 */
package jp.co.dravenex.fanicon.core.data.post.post.dto

import kotlinx.serialization.Serializable

@Serializable
sealed class MediaDTO {

    /**
     * It has no fields, so every text post shares this one instance.
     */
    @Serializable
    data object TextDTO : MediaDTO()

    @Serializable
    data class ImagesDTO(
        val images: List<ImageDTO>,
    ) : MediaDTO() {
        @Serializable
        data class ImageDTO(
            val fileUrl: String,
            val width: Int,
            val height: Int,
        )
    }

    /**
     * Size and duration default to null, so input may leave them out. Both URLs have no default
     * and are required.
     */
    @Serializable
    data class VideoDTO(
        val fileUrl: String,
        val thumbnailUrl: String,
        val width: Int? = null,
        val height: Int? = null,
        val duration: Int? = null,
    ) : MediaDTO()

    @Serializable
    data class YoutubeDTO(
        val videoId: String,
        val title: String,
        val imgUrl: String,
        val isLive: Boolean,
    ) : MediaDTO()

    /**
     * fileUrl and isMultihostLive are nullable but have no default, so with default settings they
     * must still be present in the input, even if null.
     */
    @Serializable
    data class LiveDTO(
        val cardId: Int,
        val hostCardId: Int? = null,
        val hostFanclubId: Int? = null,
        val type: Int,
        val orientation: Int,
        val body: String,
        val thumbnailUrl: String,
        val fileUrl: String?,
        val isOnLive: Boolean,
        val firebaseUrl: String? = null,
        val liveServerUrl: String? = null,
        val playbackUrl: String? = null,
        val isMultihostLive: Boolean?,
    ) : MediaDTO()

    @Serializable
    data class OgpDTO(
        val url: String,
        val title: String?,
        val imgUrl: String?,
    ) : MediaDTO()

    @Serializable
    data class VoiceDTO(
        val fileUrl: String,
        val duration: Int,
    ) : MediaDTO()
}
