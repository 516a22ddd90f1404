/*
 * Video media item: file and thumbnail URLs, plus optional width, height and duration.
 */
package jp.co.dravenex.fanicon.core.entity

data class MediaVideoEntity(
    val fileUrl: String,
    val thumbnailUrl: String,
    val width: Int?,
    val height: Int?,
    val duration: Int?
) : MediaEntity()
