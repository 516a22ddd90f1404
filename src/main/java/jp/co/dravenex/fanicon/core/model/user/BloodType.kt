/*
 * Maps blood-type strings to enum values by exact, case-sensitive match.
 */
package jp.co.dravenex.fanicon.core.model.user

enum class BloodType(
    val type: String,
) {
    A("A"),
    B("B"),
    O("O"),
    AB("AB"),
    UNKNOWN("Unknown"),
    ;

    companion object {
        /**
         * Any other string, such as "a" or "Unknown", reaches else and gives UNKNOWN.
         */
        fun fromType(type: String): BloodType =
            when (type) {
                A.type -> A
                B.type -> B
                O.type -> O
                AB.type -> AB
                else -> UNKNOWN
            }
    }
}
