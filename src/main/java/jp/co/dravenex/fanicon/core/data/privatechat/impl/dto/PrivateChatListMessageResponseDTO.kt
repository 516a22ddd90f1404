/*
 * Decodes a private-chat message list response. Messages stay null when the payload omits them.
 */
package jp.co.dravenex.fanicon.core.data.privatechat.impl.dto

import jp.co.dravenex.fanicon.core.network.dto.ApiResponseDTO
import kotlinx.serialization.Serializable

@Serializable
data class PrivateChatListMessageResponseDTO(
    val messages: List<PrivateChatListMessageDTO>? = null
) : ApiResponseDTO()
