/*
 * Two user kinds, each tied to a numeric id.
 */
package jp.co.dravenex.fanicon.core.model.user

enum class UserType(val id: Int) {
    ICON(1),
    FAN(2);

    companion object {
        /**
         * Only id 1 yields ICON; any other id, such as 0 or 5, gives FAN.
         */
        fun fromId(id: Int): UserType =
            when (id) {
                ICON.id -> ICON
                FAN.id -> FAN
                else -> FAN
            }
    }
}
