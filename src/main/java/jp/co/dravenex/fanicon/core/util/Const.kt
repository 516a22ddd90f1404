package jp.co.dravenex.fanicon.core.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.squareup.moshi.Json
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.designsystem.R as DesignR
import jp.co.dravenex.fanicon.coreres.R as ResR

/**
 * Constants of the legacy screens. Enums read from server JSON carry numeric @Json names, which
 * IntegerEnumAdapter maps to and from numbers.
 */
object Const {

    object Server {
        /** Base URL of the web server, e.g. "https://host.domain". */
        val domain: String get() = "${App.protocol}://${App.host}"

        /** Base URL of the API, ending with a slash as Retrofit requires. */
        val apiDomain: String get() = "$domain/api/"
    }

    object Url {
        /** Notice required by the Payment Services Act. */
        val fund: String get() = "${Server.domain}/web/fund"

        /** Share page of Q&A live answers; "/<questionId>/share" is appended. */
        val qaLiveShare: String get() = "${Server.domain}/web/qalive"
    }

    /**
     * The input view's page. id is the value of the layout attribute `page` and of the "page"
     * argument; page is the path segment of the gift list API, which only pages with gifts call.
     */
    enum class InputPage(val id: Int, val page: String, val hasGift: Boolean) {
        GROUPCHAT(0, "groupChat", true),
        TALK(1, "talk", true),
        LIVE(2, "live", true),
        LIVE_SUPER_COMMENT(3, "liveSuperComment", true),
        SCENE(4, "scene", false),
        TOPIC(5, "topic", false),
        ANONYMOUS(6, "anonymous", true);

        companion object {
            /** Unknown ids, such as the -1 of a missing attribute, give ANONYMOUS. */
            fun valueOf(id: Int): InputPage = entries.find { it.id == id } ?: ANONYMOUS
        }
    }

    /** id is the server's type number, equal to the ordinal. */
    enum class LiveType(val id: Int, @DrawableRes val iconId: Int) {
        @Json(name = "0") LIVE(0, DesignR.drawable.ic_other_live),
        @Json(name = "1") RADIO(1, DesignR.drawable.ic_other_radio),
        @Json(name = "2") QALIVE(2, R.drawable.ic_qa_live_mark);

        companion object {
            /** Unknown numbers give LIVE. */
            fun valueOf(type: Int): LiveType = entries.find { it.id == type } ?: LIVE
        }
    }

    enum class LiveOrientation(val id: Int) {
        @Json(name = "0") LANDSCAPE(0),
        @Json(name = "1") PORTRAIT(1)
    }

    enum class LoadStatus {
        IDLE,
        LOADING,
        COMPLETED
    }

    enum class SendStatus {
        IDLE,
        SENDING,
        COMPLETED,
        SCROLL_TO_TOP
    }

    /** Media picked for sending; ids are the server's media types. */
    enum class MediaType(val id: Int) {
        IMAGE(2),
        VIDEO(3)
    }

    /** type numbers of push and in-app notifications. */
    enum class NotificationType(val value: Int) {
        MESSAGE(0),
        CHAT_MESSAGE(1),
        CHAT_REPLY(2),
        MY_PAGE(3),
        INFORMATION(4),
        MY_PAGE_NOTIFICATION(5),
        MY_PAGE_SETTING(6),
        LOT(7),
        TOPIC(8),
        LIVE(9),
        QALIVE(10),
        SCENE(11),
        TICKET(12),
        SHOP(13),
        FREE_POINT(14),
        EXPIRE(15),
        ICON_WELCOME(16),
        ICON_GROUPCHAT(17),
        PHONE_CALL(18);

        companion object {
            /** Unknown numbers give null. */
            fun valueOf(value: Int): NotificationType? = entries.find { it.value == value }
        }
    }

    enum class InAppNotificationType(val value: Int) {
        ANNOUNCEMENT(0),
        SCENE(1),
        TOPIC(2),
        LOT(3),
        GROUP_CHAT(4),
        PRIVATE_CHAT(5),
        LIVE(6),
        NEW_TICKET(7),
        NEW_GOODS(8);

        companion object {
            /** Unknown numbers give null. */
            fun valueOf(value: Int): InAppNotificationType? = entries.find { it.value == value }
        }
    }

    enum class Route {
        LOGIN,
        MAIN,
        ICON_MAIN,
        INQUIRIES,
        FANCLUB_LIST,
        FANCLUB_LIST_AS_ROOT,
        FANCLUB_DETAIL,
        GENERAL_SETTING,
        INBOX,
        GUIDELINE
    }

    /**
     * Onboarding screens already shown, stored in Room by id. The column once held four values,
     * so the first four keep their ids.
     */
    enum class OnBoardType(val id: Int) {
        SCENE(0),
        GROUPCHAT(1),
        TOPIC(2),
        LOT(3),
        PRIVATE_CHAT(4),
        FANCLUB_LIST(5),
        LIKE_POWER_TAP(6),
        MYPAGE_MEMBERCARD(7),
        ANONYMOUS_GIFT(8),
        PUSH_NOTIFICATION(9),
        LIVE_AUDIO_MODE_TOOL_TIP(10),
        LIVE_ARCHIVE_VIDEO_TIMESTAMP_TOOLTIP(11),
        UNKNOWN(-1)
    }

    enum class PermissionRequestCode(val value: Int) {
        REQUEST_READ_MEDIA_PERMISSION(2001),
        REQUEST_WRITE_MEDIA_PERMISSION(2002),
        RECORD_AUDIO(2003),
        LIVE(2004),
        CALL(2005),
        CALL_AUDIO(2006),
        CALL_CAMERA(2007),
        CALL_INITIAL_SETTING(2008)
    }

    /** Request codes of activity results; the feature Consts use 1012 to 1016. */
    enum class ResultRequestCode(val value: Int) {
        SELECT_IMAGE(1001),
        SELECT_VIDEO(1002),
        SELECT_VOICE(1003),
        SELECT_MEDIA(1004),
        LOGIN(1005),
        ICON_LOGIN(1006),
        LOGIN_FANICON_ID(1007),
        NEW_REGISTER(1008),
        EDIT_PROFILE(1009),
        BENEFIT_ITEM(1010),
        ICON_TALK_DETAIL(1011),
        POST_TOPIC(1017),
        TOPIC_DETAIL(1018),
        LOT_SINGLE(1019),
        LOT_SERIAL(1020),
        ICON_LIVE_PUBLISH_HORIZONTAL(1021),
        FANILIVE_BACKGROUND_SERVICE(1022)
    }

    /** Content types of the report API. */
    enum class ReportType(val id: Int) {
        GROUP_CHAT(0),
        SCENE(1),
        SCENE_COMMENT(2),
        TOPIC(3),
        TOPIC_COMMENT(4),
        USER_CARD(5)
    }

    /** Where a like was given; UNKNOWN until a button is told its place. */
    enum class LikePosition {
        UNKNOWN,
        SCENE_LIST,
        SCENE_DETAIL
    }

    /** Fanclub theme; the server sends 0 for the light (simple) and 1 for the dark one. */
    enum class Theme(val id: Int) {
        @Json(name = "0") SIMPLE(0),
        @Json(name = "1") DARK(1)
    }

    enum class Role(val id: Int) {
        FAN(0),
        INFLUENCER(1);

        companion object {
            /** Unknown user types count as fans. */
            fun valueOf(id: Int): Role = entries.find { it.id == id } ?: FAN
        }
    }

    enum class Gender(
        val id: Int,
        @StringRes val textId: Int,
        @DrawableRes val imageId: Int,
        @ColorRes val colorId: Int
    ) {
        @Json(name = "0") MALE(0, ResR.string.common_male, R.drawable.ic_gender_male, R.color.gender_male),
        @Json(name = "1") FEMALE(1, ResR.string.common_female, R.drawable.ic_gender_female, R.color.gender_female),
        @Json(name = "2") SECRET(2, ResR.string.common_others, R.drawable.ic_gender_secret, R.color.gender_secret);

        fun getColor(context: Context): Int = context.getColor(colorId)

        companion object {
            /** Unknown ids give null. */
            fun valueOf(id: Int): Gender? = entries.find { it.id == id }
        }
    }

    /** Read and written by name ("A", "B", "O", "AB"). */
    enum class BloodType {
        A,
        B,
        O,
        AB
    }

    enum class ImageThumbnailSize(val maxWidthHeight: Int) {
        SMALL(320),
        MEDIUM(720)
    }

    enum class ImageThumbnailQuality(val quality: Int) {
        MEDIUM(70)
    }

    enum class MultihostInvitationStatus(val status: Int) {
        INVITED(0),
        WAITING_APPROVAL(1),
        APPROVED(2),
        REJECTED(3),
        JOINED(4),
        LIVE_FINISHED(5);

        companion object {
            /** Unknown numbers give INVITED. */
            fun valueOf(status: Int): MultihostInvitationStatus =
                entries.find { it.status == status } ?: INVITED
        }
    }

    /**
     * Tab types of the fanclub menus. value indexes the tab_title array; eventName is the label
     * the analytics click events are looked up by. TIMELINE, CHAT and MESSAGE are the drawer's
     * names of the SCENE, GROUPCHAT and TALK tabs and share their values.
     */
    enum class TabType(val value: Int, val eventName: String) {
        SCENE(0, "タイムライン"),
        MYPAGE(1, "マイページ"),
        GROUPCHAT(2, "グルチャ"),
        TOPIC(3, "トピック"),
        LOT(4, "スクラッチ"),
        TALK(5, "1on1"),
        MEDIA_COLLECTION(6, "アルバム"),
        SHOP(7, "ショップ"),
        TICKET(8, "チケット"),
        HOMEPAGE(9, "HP"),
        TIMELINE(0, "タイムライン"),
        CHAT(2, "グルチャ"),
        MESSAGE(5, "1on1");

        companion object {
            /** The first tab with this value; unknown values give SCENE. */
            fun valueOf(value: Int): TabType = entries.find { it.value == value } ?: SCENE
        }
    }

    /** Rank of a lot prize, 1 (A) to 6 (F), with its colours. */
    enum class LotRank(
        val rank: Int,
        val rankName: String,
        @ColorRes val bandColorId: Int,
        @ColorRes val highEmphasis: Int,
        @ColorRes val lowEmphasis: Int,
        @ColorRes val textColorInList: Int
    ) {
        @Json(name = "1") A(1, "A", R.color.lot_prize_first_band, DesignR.color.uniq_color_scratch_scratch_a_highemphasis, DesignR.color.uniq_color_scratch_scratch_a_lowemphasis, DesignR.color.uniq_color_scratch_scratch_a),
        @Json(name = "2") B(2, "B", R.color.lot_prize_second_band, DesignR.color.uniq_color_scratch_scratch_b_highemphasis, DesignR.color.uniq_color_scratch_scratch_b_lowemphasis, DesignR.color.uniq_color_scratch_scratch_b),
        @Json(name = "3") C(3, "C", R.color.lot_prize_third_band, DesignR.color.uniq_color_scratch_scratch_c_highemphasis, DesignR.color.uniq_color_scratch_scratch_c_lowemphasis, DesignR.color.uniq_color_scratch_scratch_c),
        @Json(name = "4") D(4, "D", R.color.lot_prize_fourth_band, DesignR.color.uniq_color_scratch_scratch_d_highemphasis, DesignR.color.uniq_color_scratch_scratch_d_lowemphasis, DesignR.color.uniq_color_scratch_scratch_d),
        @Json(name = "5") E(5, "E", R.color.lot_prize_fifth_band, DesignR.color.uniq_color_scratch_scratch_e_highemphasis, DesignR.color.uniq_color_scratch_scratch_e_lowemphasis, DesignR.color.uniq_color_scratch_scratch_e),
        @Json(name = "6") F(6, "F", R.color.lot_prize_sixth_band, DesignR.color.uniq_color_scratch_scratch_f_highemphasis, DesignR.color.uniq_color_scratch_scratch_f_lowemphasis, DesignR.color.uniq_color_scratch_scratch_f);

        companion object {
            /** Unknown ranks give F. */
            fun valueOf(rank: Int): LotRank = entries.find { it.rank == rank } ?: F
        }
    }

    /** Fanclub status of the creator's own fanclub; other numbers read as null. */
    enum class FanclubStatus {
        @Json(name = "1") OPEN
    }

    /** Subscription status of the fan's membership; other numbers read as null. */
    enum class SubscriptionStatus {
        @Json(name = "1") SUBSCRIPTING
    }
}
