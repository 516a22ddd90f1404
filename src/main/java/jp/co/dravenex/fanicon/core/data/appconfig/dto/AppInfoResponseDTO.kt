/*
 * Wraps the GET app response, where a missing app object decodes as null rather than failing.
 */
package jp.co.dravenex.fanicon.core.data.appconfig.dto

import jp.co.dravenex.fanicon.core.network.dto.ApiResponseDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppInfoResponseDTO(
        @SerialName("app")
        val app: AppInfoDTO? = null
) : ApiResponseDTO()
