/*
 * Payload-free singleton FanclubSessionAction, so every dispatch shares the same instance.
 */
package jp.co.dravenex.fanicon.core.redux

object SetHasNewNotifications : FanclubSessionAction()
