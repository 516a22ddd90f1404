/*
 * Groups the enums and constants the live feature uses for stream state, full-screen gift effects,
 * Q&A questions and chat message types. The Int-backed enums carry Moshi @Json names, so JSON
 * strings such as "1" map to constants. Each companion valueOf(Int) turns a raw integer into a
 * constant and uses a fallback for unknown values. LiveStreamStatus also carries a mutable message
 * that callers attach with setMessage.
 */
package jp.co.dravenex.fanicon.live.util

import androidx.annotation.RawRes
import com.squareup.moshi.Json

import jp.co.dravenex.fanicon.live.R

object Const {
    enum class LiveStreamStatus(var message: String = "") {
        IDLE,
        INIT,
        STARTING,
        PUBLISHING,
        FINISHED,
        TIMEOUT,
        LEAVE,

        /**
         * 配信者退出
         */
        HOST_CLOSE,

        /**
         * ライブを開始できない
         */
        FAILED_TO_STREAM,

        /**
         * 他アイコンが配信中
         */
        OTHER_ICON_STARTING_LIVE;

        /**
         * Stores the message on the enum constant itself and returns that same constant so calls
         * can chain. Because each constant is a single instance, FAILED_TO_STREAM.setMessage("x")
         * makes every later read of FAILED_TO_STREAM.message return "x" until it is set again.
         */
        fun setMessage(message: String): LiveStreamStatus {
            this.message = message
            return this
        }
    }

    /**
     * Pairs a numeric gift id with the raw resource used for that gift.
     */
    enum class FullScreenGift(
            val id: Int,
            @RawRes val resId: Int
    ) {
        CRACKER(id = 11, resId = R.raw.cracker),
        FIREWORKS(id = 12, resId = R.raw.fireworks),
        SAKURA(id = 14, resId = R.raw.sakura),
        CAR(id = 15, resId = R.raw.car),
        CASTLE(id = 16, resId = R.raw.castle);

        companion object {
            /**
             * Returns null for any id without a constant: 14 gives SAKURA, but 13 gives null.
             * Callers must handle null.
             */
            fun valueOf(value: Int) = when (value) {
                FullScreenGift.CRACKER.id -> FullScreenGift.CRACKER
                FullScreenGift.FIREWORKS.id -> FullScreenGift.FIREWORKS
                FullScreenGift.SAKURA.id -> FullScreenGift.SAKURA
                FullScreenGift.CAR.id -> FullScreenGift.CAR
                FullScreenGift.CASTLE.id -> FullScreenGift.CASTLE
                else -> null
            }
        }
    }

    enum class QALiveQuestionType(val value: Int) {
        @Json(name = "1") CALL(1),
        @Json(name = "2") TEXT(2),
        ;

        companion object {
            /**
             * Unknown types fall back to TEXT, so 3 gives TEXT. This Int overload sits beside the
             * built-in valueOf(String), which still looks a constant up by its name.
             */
            fun valueOf(type: Int): QALiveQuestionType {
                return when (type) {
                    1 -> CALL
                    2 -> TEXT
                    else -> TEXT
                }
            }
        }
    }

    /**
     * QALiveQuestionStatus 質問のステータス
     */
    enum class QALiveQuestionStatus(val value: Int) {
        @Json(name = "1") USER_REQUESTED(1),
        @Json(name = "2") HOST_CALLING(2),
        @Json(name = "3") USER_ACCEPTED(3),
        @Json(name = "4") TALKING(4),
        @Json(name = "5") WAITING_UPLOAD(5),
        @Json(name = "6") ENCODING(6),
        @Json(name = "7") FINISHED(7),
        @Json(name = "8") FAILED(8),
        ;

        companion object {
            /**
             * Every status outside 1–7, such as 0, 8 or 9, reaches the else branch and becomes
             * FAILED, so FAILED also acts as the catch-all.
             */
            fun valueOf(status: Int): QALiveQuestionStatus {
                return when (status) {
                    1 -> USER_REQUESTED
                    2 -> HOST_CALLING
                    3 -> USER_ACCEPTED
                    4 -> TALKING
                    5 -> WAITING_UPLOAD
                    6 -> ENCODING
                    7 -> FINISHED
                    else -> FAILED
                }
            }
        }
    }

    enum class QALiveCallInStatus {
        CALL_IN,
        REJECT,
        ACCEPT,
        ACCEPT_WITH_VIDEO,
        FINISHED
    }

    enum class LiveChatType(val value: Int) {
        /**
         * コメントなど、テキストでのメッセージ
         */
        @Json(name = "0") TEXT(0),

        /**
         * ギフトのメッセージ
         */
        @Json(name = "4") GIFT(4),

        /**
         * スーパーメッセージのメッセージ
         */
        @Json(name = "5") SUPER_MESSAGE(5),

        /**
         * 内部対応用: ユーザーの入場通知
         */
        @Json(name = "-100") USER_JOIN(-100),


        /**
         * トークの表示のON,OFF
         */
        @Json(name = "-101") RANDOM_TALK(-101),
        ;

        companion object {
            /**
             * Any unlisted type, such as 1 or 3, is treated as TEXT.
             */
            public fun valueOf(type: Int): LiveChatType = when (type) {
                0 -> TEXT
                4 -> GIFT
                5 -> SUPER_MESSAGE
                -100 -> USER_JOIN
                -101 -> RANDOM_TALK
                else -> TEXT
            }
        }
    }

    const val RANDOM_TALK_DISPLAY_SECOND = 180L

    enum class LivePublishContentType {
        DEFAULT,
        INFO,
    }
}
