package jp.co.dravenex.fanicon.core.redux

/**
 * Carries an Int unreadCount as a FanclubSessionAction; no range check happens here.
 */
data class SetInformationMinusUnreadCountAction(val unreadCount: Int) : FanclubSessionAction()
