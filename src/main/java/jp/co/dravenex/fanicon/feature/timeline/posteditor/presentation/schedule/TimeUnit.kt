/*
 * Separates the minute unit from the hour unit.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule

internal enum class TimeUnit {
    MINUTE, HOUR
}
