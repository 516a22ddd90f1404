/*
 * Serializable request body carrying a fanclub ID and the card IDs to delete.
 */
package jp.co.dravenex.fanicon.core.data.post.post.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeleteReservedPostsRequestDTO(
    val fanclubId: Int,
    val cardIds: List<Int>
)
