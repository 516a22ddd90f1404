/*
 * Serializable response body for an image upload, adding an optional file URL to ApiResponseDTO.
 */
package jp.co.dravenex.fanicon.core.data.post.post.dto

import jp.co.dravenex.fanicon.core.network.dto.ApiResponseDTO
import kotlinx.serialization.Serializable

@Serializable
data class UploadImageForPostResponseDTO(
    val fileUrl: String? = null,
) : ApiResponseDTO()
