/*
 * Menu kinds keyed by an integer code, read either from JSON names or from a raw Int.
 */
package jp.co.dravenex.fanicon.core.entity

import com.squareup.moshi.Json

enum class MenuEntity(val value: Int) {
    /**
     * Moshi matches the JSON value against these names; code 7 has no name here.
     */
    @Json(name = "0")
    SCENE(0),
    @Json(name = "1")
    MYPAGE(1),
    @Json(name = "2")
    GROUPCHAT(2),
    @Json(name = "3")
    TOPIC(3),
    @Json(name = "4")
    LOT(4),
    @Json(name = "5")
    TALK(5),
    @Json(name = "6")
    SPECIAL(6),
    @Json(name = "8")
    TOPPAGE(8),
    @Json(name = "9")
    MOVIE_LIST(9),
    @Json(name = "10")
    LIVE_LIST(10),
    @Json(name = "11")
    QUIZ_RANKING(11),
    @Json(name = "12")
    FILTER(12),
    ;

    companion object {
        /**
         * Lenient lookup: 6 and 7 both give SPECIAL, and any other unlisted code, such as 99 or
         * -1, falls back to SCENE.
         */
        fun valueOf(value: Int) = when (value) {
            0 -> SCENE
            1 -> MYPAGE
            2 -> GROUPCHAT
            3 -> TOPIC
            4 -> LOT
            5 -> TALK
            6, 7 -> SPECIAL
            8 -> TOPPAGE
            9 -> MOVIE_LIST
            10 -> LIVE_LIST
            11 -> QUIZ_RANKING
            12 -> FILTER
            else -> SCENE
        }
    }
}
