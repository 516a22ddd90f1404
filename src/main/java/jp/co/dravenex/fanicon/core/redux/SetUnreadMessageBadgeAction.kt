package jp.co.dravenex.fanicon.core.redux

/**
 * Carries an Int unreadNumber as a FanclubSessionAction; no range check happens here.
 */
data class SetUnreadMessageBadgeAction(val unreadNumber: Int) : FanclubSessionAction()
