/*
 * Error payload. Every field defaults to null, so missing keys still decode.
 */
package jp.co.dravenex.fanicon.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ApiError(
  val code: String? = null,
  val message: String? = null,
  val maintenanceModeEnabled: Boolean? = null,
)
