/*
 * Maps integer ids to genders.
 */
package jp.co.dravenex.fanicon.core.model.user

enum class Gender(
    val id: Int,
) {
    MALE(0),
    FEMALE(1),
    UNKNOWN(-1),
    ;

    companion object {
        /**
         * Only 0 and 1 match; -1, 2 or any other id returns UNKNOWN.
         */
        fun fromId(id: Int): Gender =
            when (id) {
                MALE.id -> MALE
                FEMALE.id -> FEMALE
                else -> UNKNOWN
            }
    }
}
