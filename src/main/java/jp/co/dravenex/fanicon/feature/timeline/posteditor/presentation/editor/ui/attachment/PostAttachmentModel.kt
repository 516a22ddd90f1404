/*
 * Each attachment kind a post can carry is a sealed variant, so a `when` over this type must
 * handle image, video, voice, link-preview, YouTube and live cases.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.ui.attachment

import android.net.Uri

sealed class PostAttachmentModel {
    data class Images(val imageUrls: List<String>) : PostAttachmentModel()
    data class Video(val thumbnailUrl: String) : PostAttachmentModel()
    data class Voice(val durationSec: Int, val isPlaying: Boolean = false) : PostAttachmentModel()
    data class Ogp(
        val url: String,
        val title: String?,
        val imgUrl: String?,
    ) : PostAttachmentModel() {
        /**
         * Computed once per instance from url, and null when parsing throws or the url has no
         * host; being a body property, it is left out of equals, hashCode and copy arguments.
         */
        val host: String? = runCatching {
            Uri.parse(url)
        }.getOrNull()?.host
    }
    data class Youtube(
        val videoId: String,
        val title: String,
        val imgUrl: String = "",
        val alternativeImageUrl: String = "",
    ) : PostAttachmentModel()
    data class Live(val thumbnailUrl: String) : PostAttachmentModel()
}
