/*
 * Holds three independent flags, each false unless the caller sets it.
 */
package jp.co.dravenex.fanicon.live.entity

data class FanistreamFinishedDialogEntity(
  val isFanclubOpened: Boolean = false,
  val isOnLive: Boolean = false,
  val isSubscribing: Boolean = false
)
