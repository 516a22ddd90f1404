/*
 * Serializable filter option whose JSON key "value" is read into id.
 */
package jp.co.dravenex.fanicon.core.data.privatechat.impl.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrivateChatListFilterDTO(
    @SerialName("value") val id: Int,
    val name: String,
)
