/*
 * Error payload with an optional code and message, where the maintenance flag defaults to false.
 */
package jp.co.dravenex.fanicon.core.entity

data class ErrorEntity(
  val code: String?,
  val message: String?,
  val maintenanceModeEnabled: Boolean? = false,
)
