/*
 * Groups badge-user pairs under an id and title, with maxItemCount stored apart from the list
 * size.
 */
package jp.co.dravenex.fanicon.core.entity

data class FaniBadgeListEntity(
        val id: Int,
        val title: String,
        val description: String?,
        val badges: List<FaniBadgeUserEntity>,
        val maxItemCount: Int
)
