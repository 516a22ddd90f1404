/*
 * Holds one badge's display data; description and level may be absent.
 */
package jp.co.dravenex.fanicon.core.entity

data class FaniBadgeEntity(
        val title: String,
        val imageUrl: String,
        val description: String?,
        val level: Int?
)
