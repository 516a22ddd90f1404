/*
 * Maps stored tab numbers to tab kinds.
 */
package jp.co.dravenex.fanicon.toppage.entity

enum class NotificationTabType(val value: Int) {
    TOUR(1),
    LOT(2),
    SHOP(3);

    companion object {
        /**
         * Any number other than 1 to 3 falls back to TOUR instead of throwing, so 7 gives TOUR.
         */
        fun valueOf(value: Int): NotificationTabType {
            return when (value) {
                1 -> TOUR
                2 -> LOT
                3 -> SHOP
                else -> TOUR
            }
        }
    }
}
