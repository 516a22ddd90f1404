/*
 * Serializable error response that adds no members to ApiResponseDTO.
 */
package jp.co.dravenex.fanicon.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
class ApiErrorResponseDTO : ApiResponseDTO()
