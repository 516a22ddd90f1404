/*
 * Describes one hour or minute selector: its allowed value range and the step between values.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.dialog

import kotlin.ranges.IntRange

data class TimeConfig(
    val type: Type,
    val range: IntRange,
    val step: Int = 1
) {
    enum class Type {
      HOUR, MINUTE
    }
}
