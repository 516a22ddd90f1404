/*
 * Groups a list of gift items under a numeric id and a title.
 */
package jp.co.dravenex.fanicon.core.entity

data class GiftSetEntity(
        val id: Int,
        val title: String,
        val giftItem: List<GiftItemEntity>
)
