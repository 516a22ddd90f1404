/*
 * Status body for a conversion, in which every field is nullable with a default, so missing keys
 * decode to null.
 */
package jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.dto

import kotlinx.serialization.Serializable

@Serializable
data class ConversionStatusDTO(
    val conversionStatus: String? = null,
    val progressPercentage: Int? = null,
    val errorMessage: String? = null
)
