/*
 * Immutable holder for a nullable list of ints and three strings, compared by value.
 */
package jp.co.dravenex.fanicon.mypage.util.entity

data class DemographicEntity(
    val range: List<Int>?,
    val man: String,
    val woman: String,
    val blank: String
)
