/*
 * Serializable API response holding two optional URLs, each left null when the payload omits it.
 */
package jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.dto

import jp.co.dravenex.fanicon.core.network.dto.ApiResponseDTO
import kotlinx.serialization.Serializable

@Serializable
data class InitAudioConversionResponseDTO(
    val convertedUrl: String? = null,
    val flagUrl: String? = null,
) : ApiResponseDTO()
