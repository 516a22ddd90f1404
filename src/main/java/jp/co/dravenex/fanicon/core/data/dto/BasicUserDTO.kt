/*
 * Serializable user summary; decoding fails if id, name or avatarUrl is missing.
 */
package jp.co.dravenex.fanicon.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class BasicUserDTO(
    val id: Int,
    val name: String,
    val avatarUrl: String
)
