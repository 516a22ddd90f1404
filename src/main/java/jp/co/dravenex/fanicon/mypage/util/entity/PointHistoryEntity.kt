/*
 * Immutable point-history record holding separate granted and consumed quantities and a non-null
 * createdAt.
 */
package jp.co.dravenex.fanicon.mypage.util.entity

import java.util.Date

data class PointHistoryEntity(
    val id: Int,
    val fanclubId: Int,
    val type: Int,
    val title: String,
    val grantedQuantity: Int,
    val consumedQuantity: Int,
    val createdAt: Date,
)
