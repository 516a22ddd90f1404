/*
 * Response body holding the list of filter options; filters stays null when the JSON omits it.
 */
package jp.co.dravenex.fanicon.core.data.privatechat.impl.dto

import jp.co.dravenex.fanicon.core.network.dto.ApiResponseDTO
import kotlinx.serialization.Serializable

@Serializable
data class PrivateChatListFiltersResponseDTO(
    val filters: List<PrivateChatListFilterDTO>? = null
) : ApiResponseDTO()
