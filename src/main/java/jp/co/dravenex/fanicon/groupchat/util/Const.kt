/*
 * Constant enums for group chat, each tied to a raw id, string key or Moshi JSON name, with
 * companion lookups that match on those fields rather than on ordinal. The lookups treat unknown
 * input differently: the fan-type lookup returns null, the message-type lookup falls back to TEXT,
 * and the UI-zone lookup throws.
 */
package jp.co.dravenex.fanicon.groupchat.util

import androidx.annotation.StringRes
import com.squareup.moshi.Json

import jp.co.dravenex.fanicon.coreres.R

object Const {

    enum class FetchFanType(
        val id: Int,
        val value: String,
        @StringRes val titleId: Int
    ) {
        LOGIN(0, "login", R.string.common_login),
        MEMBER_CARD(1, "membershipCard", R.string.fanlist_tabmembershipnumber),
        BIRTHDAY(2, "birthday", R.string.fanlist_tabbirthday);
        companion object {
            /**
             * Returns null for an unknown id, so valueOf(5) is null and callers must handle a
             * missing fan type.
             */
            fun valueOf(id: Int): FetchFanType? {
                return when (id) {
                    LOGIN.id -> LOGIN
                    MEMBER_CARD.id -> MEMBER_CARD
                    BIRTHDAY.id -> BIRTHDAY
                    else -> null
                }
            }

        }
    }

    enum class GroupChatMessageType(val id: Int) {
        /**
         * Moshi maps these entries by their JSON names, which equal the ids; there is no entry for
         * "2".
         */
        @Json(name = "0") TEXT(0),
        @Json(name = "1") IMAGE(1),
        @Json(name = "3") STAMP(3),
        @Json(name = "4") GIFT(4);

        companion object {
            /**
             * Any unknown id falls back to TEXT, so valueOf(2) returns TEXT rather than failing.
             */
            fun valueOf(id: Int): GroupChatMessageType {
                return when (id) {
                    TEXT.id -> TEXT
                    IMAGE.id -> IMAGE
                    STAMP.id -> STAMP
                    GIFT.id -> GIFT
                    else -> {
                        TEXT
                    }
                }
            }
        }
    }

    enum class SpecialStamp(vararg val ids: Int) {
        HELLO(18, 19)
    }

    enum class ResultRequestCode(val value: Int) {
        FAN_LIST(1012)
    }

    enum class UIZone(val keyName: String) {
        HIGHLIGHT_STAY_ZONE("highlight_stay_zone"),
        HIGHLIGHT_PREVIEW("highlight_preview"),
        REPLY_TARGET("reply_target"),
        MSG_LIST("message_list"),
        GIFT_LIST("gift_list"),
        INPUT_VIEW("input_view");

        companion object {
            /**
             * Matching is exact and case-sensitive, so "Message_List" or any other unlisted string
             * throws IllegalArgumentException.
             */
            fun fromKeyName(keyName: String): UIZone {
                return when (keyName) {
                    HIGHLIGHT_STAY_ZONE.keyName -> HIGHLIGHT_STAY_ZONE
                    HIGHLIGHT_PREVIEW.keyName -> HIGHLIGHT_PREVIEW
                    REPLY_TARGET.keyName -> REPLY_TARGET
                    MSG_LIST.keyName -> MSG_LIST
                    GIFT_LIST.keyName -> GIFT_LIST
                    INPUT_VIEW.keyName -> INPUT_VIEW
                    else -> { throw IllegalArgumentException("Invalid UIZone keyName: $keyName") }
                }
            }
        }
    }
}
