/*
 * Models the kinds of media a timeline entry can carry as a closed set of immutable data classes,
 * from link previews and image sets to video, voice and live streams.
 */
package jp.co.dravenex.fanicon.core.model.timeline.media

import jp.co.dravenex.fanicon.core.model.live.LiveOrientation
import jp.co.dravenex.fanicon.core.model.live.LiveType

/**
 * Because the class is sealed, a when over Media can cover every subclass here without an else
 * branch.
 */
sealed class Media {

    data class OGP(
        val url: String,
        val title: String,
        val imageUrl: String?,
    ) : Media()

    data class Images(
        val images: List<ImageInfo>,
    ) : Media() {

        data class ImageInfo(
            val fileUrl: String,
            val widthPx: Int,
            val heightPx: Int,
        )
    }

    /**
     * Size and duration may be null here, whereas Voice always carries a duration.
     */
    data class Video(
        val fileUrl: String,
        val thumbnailUrl: String,
        val videoWidth: Int?,
        val videoHeight: Int?,
        val durationSec: Int?,
    ) : Media()

    data class Youtube(
        val videoId: String,
        val title: String,
    ) : Media()

    data class Voice(
        val fileUrl: String,
        val durationSec: Int,
    ) : Media()

    data class Live(
        val cardId: Int,
        val type: LiveType,
        val orientation: LiveOrientation,
        val title: String,
        val isOnLive: Boolean,
        val isMultihostLive: Boolean,
        val thumbnailUrl: String,
        val liveParams: LiveParams?,
        val archiveParams: ArchiveParams?,
    ) : Media() {
        /**
         * Both flags derive from which params object is present, and the constructor does not stop
         * both from being set or both from being null.
         */
        val isArchive: Boolean get() = archiveParams != null
        val isLive: Boolean get() = liveParams != null

        data class ArchiveParams(
            val videoUrl: String,
        )

        data class LiveParams(
            val databaseUrl: String,
            val playbackUrl: String,
            val multihostLiveInfo: MultihostLiveInfo?,
        )

        data class MultihostLiveInfo(
            val hostCardId: Int,
            val hostFanclubId: Int,
        )
    }
}
