/*
 * Serializable response extending ApiResponseDTO; tags stays null when the payload omits it.
 */
package jp.co.dravenex.fanicon.core.data.post.post.dto

import jp.co.dravenex.fanicon.core.network.dto.ApiResponseDTO
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePostResponseDTO(
  val tags: List<String>? = null,
) : ApiResponseDTO()
