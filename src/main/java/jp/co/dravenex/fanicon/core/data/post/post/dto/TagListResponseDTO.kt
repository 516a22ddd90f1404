/*
 * Holds a tag list reply: the shared API response fields plus optional tag strings that are null
 * when absent.
 */
package jp.co.dravenex.fanicon.core.data.post.post.dto

import jp.co.dravenex.fanicon.core.network.dto.ApiResponseDTO
import kotlinx.serialization.Serializable

@Serializable
data class TagListResponseDTO(
    val tags: List<String>? = null,
) : ApiResponseDTO()
