/*
 * Fanclub session action carrying one badge entity.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.BadgeEntity

data class SetBadgeAction(val badge: BadgeEntity): FanclubSessionAction()
