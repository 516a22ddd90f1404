/*
 * Event carrying a video playback position as a Long.
 */
package jp.co.dravenex.fanicon.live.util

data class ReturnFromBackgroundVideoEvent(
    val currentPosition: Long
) : LiveEvent()
