/*
 * Holds an image's file URL, width and height as a serializable record.
 */
package jp.co.dravenex.fanicon.core.data.post.postcomment.dto

import kotlinx.serialization.Serializable

@Serializable
data class ImageDTO(
    val fileUrl: String,
    val width: Int,
    val height: Int,
)
