/*
 * Bundles several badge lists with a start Date and an end Date.
 */
package jp.co.dravenex.fanicon.core.entity

import java.util.Date

data class FaniBadgeRankingEntity(
        val badgeList: List<FaniBadgeListEntity>,
        val startDate: Date,
        val endDate: Date
)
