/*
 * Shared ok, ng and error envelope fields that API response bodies extend.
 */
package jp.co.dravenex.fanicon.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
abstract class ApiResponseDTO(
    val ok: Int? = null,
    val ng: Int? = null,
    val error: ApiError? = null,
)
