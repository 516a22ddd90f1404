/*
 * Carries one IconBadgeEntity as an IconFanclubSessionAction, with equality comparing the badge
 * field.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.IconBadgeEntity

data class SetBadgeForIconAction(val badge: IconBadgeEntity) : IconFanclubSessionAction()
