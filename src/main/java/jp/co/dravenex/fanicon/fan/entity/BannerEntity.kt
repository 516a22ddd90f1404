/*
 * Immutable value holding a banner's id, image URL and link URL.
 */
package jp.co.dravenex.fanicon.fan.entity

data class BannerEntity(
    val id: Int,
    val imageUrl: String,
    val url: String
)
