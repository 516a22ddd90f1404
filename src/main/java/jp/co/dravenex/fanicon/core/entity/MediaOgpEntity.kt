/*
 * Link-preview media: a URL with optional title and image URL.
 */
package jp.co.dravenex.fanicon.core.entity

data class MediaOgpEntity(
    val url: String,
    val title: String?,
    val imgUrl: String?
) : MediaEntity()
