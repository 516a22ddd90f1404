/*
 * Maps a decoded conversion status onto the domain model, and throws when the status string is not
 * one of three known values.
 */
package jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.dto

import jp.co.dravenex.fanicon.core.model.exception.DeserializationException
import jp.co.dravenex.fanicon.core.model.gcs.GCSConversionStatus

/**
 * Matching is exact and case-sensitive, so "COMPLETED" or a null status throws. A body of
 * "in_progress" with no percentage gives InProgress(0), and "failed" with no message gives
 * "Unknown error".
 */
@Throws(DeserializationException::class)
fun ConversionStatusDTO.toModel(): GCSConversionStatus = when (conversionStatus) {
    "completed" -> GCSConversionStatus.Completed
    "failed" -> GCSConversionStatus.Failed(errorMessage = errorMessage ?: "Unknown error")
    "in_progress" -> GCSConversionStatus.InProgress(progress = progressPercentage ?: 0)
    else -> throw DeserializationException("Unknown conversion status: $conversionStatus. DTO: $this")
}
