/*
 * Decodes the response to a video conversion start request; each URL defaults to null, so absent
 * JSON fields still deserialize.
 */
package jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.dto

import jp.co.dravenex.fanicon.core.network.dto.ApiResponseDTO
import kotlinx.serialization.Serializable

@Serializable
data class InitVideoConversionResponseDTO(
    val convertedUrl: String? = null,
    val thumbnailUrl: String? = null,
    val flagUrl: String? = null
) : ApiResponseDTO()
