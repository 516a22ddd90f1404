/*
 * Enum of talk message kinds, each paired with an integer id.
 */
package jp.co.dravenex.fanicon.privatechat.util

object Const {
    enum class TalkType(val id: Int) {
        TEXT(0),
        VOICE(1),
        IMAGE(2),
        STAMP(3),
        GIFT(4),
        MOVIE(5),
        CALL(6),
        NOREPLYSTAMP(99)
    }
}
