/*
 * Concrete envelope that carries only the inherited ok, ng and error fields.
 */
package jp.co.dravenex.fanicon.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
class BasicApiResponseDTO: ApiResponseDTO()
