package jp.co.dravenex.fanicon.core.redux

/**
 * Payload-free singleton FanclubSessionAction, so every dispatch shares the same instance.
 */
object SetUnreadMessageBadgeAddOneAction : FanclubSessionAction()
