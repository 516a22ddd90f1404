/*
 * Holds the reply to sending a post: the shared API response fields plus an optional card that is
 * null when absent.
 */
package jp.co.dravenex.fanicon.core.data.post.post.dto

import jp.co.dravenex.fanicon.core.network.dto.ApiResponseDTO
import kotlinx.serialization.Serializable

@Serializable
data class SendPostResponseDTO(
    val card: PostDTO? = null,
) : ApiResponseDTO()
