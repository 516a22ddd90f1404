/*
 * Maps integer ageType codes to ranges; fromType scans entries, so fromType(5) yields UNDEFINED.
 */
package jp.co.dravenex.fanicon.core.model.user

enum class AgeRange(
    val ageType: Int,
) {
    UNDEFINED(-1),
    AGE_UNDER_18(2),
    AGE_OVER_18(1),
    ;

    companion object {
        fun fromType(ageType: Int): AgeRange = entries.firstOrNull { it.ageType == ageType } ?: UNDEFINED
    }
}
