/*
 * Event action carrying a list of FaniBadgeEntity items.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity

data class NewFaniBadgeAction(
    val badges: List<FaniBadgeEntity>
) : CommonEventAction()
