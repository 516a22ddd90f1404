/*
 * Post-details response extending ApiResponseDTO; card defaults to null when the payload lacks it.
 */
package jp.co.dravenex.fanicon.core.data.post.post.dto

import jp.co.dravenex.fanicon.core.network.dto.ApiResponseDTO
import kotlinx.serialization.Serializable

@Serializable
data class FetchPostDetailsResponseDTO(
    val card: PostDTO? = null
) : ApiResponseDTO()
