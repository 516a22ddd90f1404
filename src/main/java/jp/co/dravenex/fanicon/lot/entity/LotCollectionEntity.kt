package jp.co.dravenex.fanicon.lot.entity

import java.util.Date

/**
 * くじコレクションのEntity
 */
data class LotCollectionEntity(
    val id: Int,
    val title: String,
    val lotImage: String,
    val startDate: Date?
)
