/*
 * Response body listing reserved post cards.
 */
package jp.co.dravenex.fanicon.core.data.post.post.dto

import jp.co.dravenex.fanicon.core.network.dto.ApiResponseDTO
import kotlinx.serialization.Serializable

/**
 * Absent cards decode to null, not an empty list.
 */
@Serializable
data class ReservedPostListResponseDTO(
    val cards: List<ReservedPostDTO>? = null,
) : ApiResponseDTO()
