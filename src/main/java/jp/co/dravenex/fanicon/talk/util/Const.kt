package jp.co.dravenex.fanicon.talk.util

import com.squareup.moshi.Json

object Const {

    /**
     * Message kind as the talk API sends it ("type": number); read through IntegerEnumAdapter.
     */
    enum class TalkType(val id: Int) {
        @Json(name = "0") TEXT(0),
        @Json(name = "1") VOICE(1),
        @Json(name = "2") IMAGE(2),
        @Json(name = "3") STAMP(3),
        @Json(name = "4") GIFT(4),
        @Json(name = "5") MOVIE(5),
        @Json(name = "6") CALL(6),
        @Json(name = "99") NOREPLYSTAMP(99)
    }

    /**
     * Order of the creator's talk target list; value is the sort key the list API takes.
     */
    enum class MessageListSort(val value: String) {
        UPDATED_AT("updatedAt"),
        POINT("point"),
        LOGIN("login"),
        MEMBERSHIP_CARD("membershipCard"),
        BIRTHDAY("birthday")
    }
}
