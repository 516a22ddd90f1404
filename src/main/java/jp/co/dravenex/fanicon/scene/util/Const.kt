package jp.co.dravenex.fanicon.scene.util

import androidx.annotation.ColorRes
import androidx.annotation.RawRes
import com.squareup.moshi.Json
import jp.co.dravenex.fanicon.scene.R

/**
 * Constants of the timeline (scene) screens. Enums read from server JSON carry numeric @Json names,
 * which IntegerEnumAdapter maps to and from numbers.
 */
object Const {

    /** Which screen a card layout is bound for. */
    enum class ScenePage {
        LIST,
        DETAIL
    }

    /** Card media types; ids are the server's (core.model MediaType), EVENT and EMPTY_VIEW are list rows only. */
    enum class MediaType(val id: Int) {
        @Json(name = "0") TEXT(0),
        @Json(name = "2") IMAGE(2),
        @Json(name = "3") VIDEO(3),
        @Json(name = "5") YOUTUBE(5),
        @Json(name = "9") OGP(9),
        @Json(name = "10") LIVE(10),
        @Json(name = "11") VOICE(11),
        @Json(name = "16") LIVE_GUEST(16),
        EVENT(98),
        EMPTY_VIEW(99);

        companion object {
            /** Throws for an id that names no type. */
            fun valueOf(id: Int): MediaType = entries.first { it.id == id }
        }
    }

    /** Where a card's media comes from. */
    enum class MediaSourceType(val id: Int) {
        @Json(name = "0") FANICON(0),
        @Json(name = "1") TWITTER(1),
        @Json(name = "2") YOUTUBE(2)
    }

    /** Comment kinds of a card. */
    enum class SceneCommentType(val id: Int) {
        @Json(name = "0") TEXT(0),
        @Json(name = "1") IMAGE(1)
    }

    /** Layouts of the event banner carousel. */
    enum class EventViewType(val id: Int) {
        @Json(name = "0") ONLY_BANNER(0),
        @Json(name = "1") FLEXIBLE_BANNER(1);

        companion object {
            fun valueOf(id: Int): EventViewType = entries.first { it.id == id }
        }
    }

    /** Power taps by point cost: likes sent and the animation played; next() is the offer that follows. */
    enum class PowerTapType(val point: Int, val likeCount: Int, @RawRes val animationResId: Int) {
        PT5000(5000, 5000, R.raw.scene_powertap_5000),
        PT10000(10000, 50000, R.raw.scene_powertap_50000),
        PT50000(50000, 50000, R.raw.scene_powertap_50000);

        fun next(): PowerTapType? = when (this) {
            PT5000 -> PT10000
            else -> null
        }
    }

    /** Own like counts on a card at which the like-share dialog opens. */
    enum class LIKE_SHARE_THRESHOLD(
        val value: Int,
        @ColorRes val backgroundId: Int,
        val showConfetti: Boolean,
        val showHolo: Boolean,
    ) {
        LIKE_1000(1000, R.color.like_share_image_background_1000, false, false),
        LIKE_3333(3333, R.color.like_share_image_background_3333, false, false),
        LIKE_7777(7777, R.color.like_share_image_background_7777, true, false),
        LIKE_10000(10000, R.color.like_share_image_background_10000, true, false),
        LIKE_20000(20000, R.color.like_share_image_background_20000, true, false),
        LIKE_30000(30000, R.color.like_share_image_background_30000, true, false),
        LIKE_50000(50000, R.color.like_share_image_background_50000, true, true),
        LIKE_100000(100000, R.color.like_share_image_background_100000, true, true),
        LIKE_777777(777777, R.color.like_share_image_background_777777, true, true),
        LIKE_1000000(1000000, R.color.like_share_image_background_1000000, true, true);

        val titleImageUrl: String get() = "$IMAGE_BASE/sharedialog_title_$value.png"
        val subTitleImageUrl: String get() = "$IMAGE_BASE/sharedialog_subtitle_$value.png"
    }

    /** Request code of the scene detail screen (feature codes are 1012 to 1016). */
    enum class ResultRequestCode(val value: Int) {
        SCENE_DETAIL(1013)
    }

    private const val IMAGE_BASE = "https://cdn.example/app/like_share"
}
