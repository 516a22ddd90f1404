/*
 * Maps type codes 4 and 5 to gift kinds; any other code falls back to SUPER_MESSAGE.
 */
package jp.co.dravenex.fanicon.live.view

enum class LiveGiftType(val type:Int) {
    GIFT(4),
    SUPER_MESSAGE(5);

    companion object {
        fun valueOf(value: Int): LiveGiftType =
            when (value) {
                4 -> GIFT
                5 -> SUPER_MESSAGE
                else -> SUPER_MESSAGE
            }
    }
}
