/*
 * Response body carrying the reserved posts count.
 */
package jp.co.dravenex.fanicon.core.data.post.post.dto

import jp.co.dravenex.fanicon.core.network.dto.ApiResponseDTO
import kotlinx.serialization.Serializable

/**
 * Absent cardsCount decodes to null, not zero.
 */
@Serializable
data class ReservedPostsCountResponseDTO(
    val cardsCount: Int? = null,
) : ApiResponseDTO()
