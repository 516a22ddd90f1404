/*
 * Serializable body carrying a fanclub ID and a thumbnail URL string.
 */
package jp.co.dravenex.fanicon.core.data.post.post.dto

import kotlinx.serialization.Serializable

@Serializable
data class UpdateLivePostThumbnailBodyDTO(
    val fanclubId: Int,
    val thumbnailUrl: String,
)
