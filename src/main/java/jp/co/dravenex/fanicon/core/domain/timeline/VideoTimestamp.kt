/*
 * One matched timestamp: its text span, its text and its millisecond position.
 */
package jp.co.dravenex.fanicon.core.domain.timeline

data class VideoTimestamp(
    val startIndexInclusive: Int,
    val endIndexExclusive: Int,
    val timestamp: String,
    val positionMs: Long,
)
