package jp.co.dravenex.fanicon.core.redux

/**
 * Carries the hasNewTopic Boolean flag as a FanclubSessionAction, with value-based equality.
 */
data class SetTopicBadgeAction(val hasNewTopic: Boolean) : FanclubSessionAction()
