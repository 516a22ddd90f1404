/*
 * Maps an information list response onto ApiResponseDTO, with the optional list of items
 * defaulting to null when absent.
 */
package jp.co.dravenex.fanicon.core.data.information.impl.dto

import jp.co.dravenex.fanicon.core.network.dto.ApiResponseDTO
import kotlinx.serialization.Serializable

@Serializable
internal data class InformationResponseDTO(
    val information: List<InformationDTO>? = null
) : ApiResponseDTO()
