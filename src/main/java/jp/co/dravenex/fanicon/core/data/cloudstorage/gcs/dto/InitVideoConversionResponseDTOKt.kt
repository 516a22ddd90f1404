/*
 * Maps the conversion response to the domain model and rejects responses that lack the converted
 * URL or the check URL.
 */
@file:JvmName("InitVideoConversionResponseDTOKt")

package jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.dto

import jp.co.dravenex.fanicon.core.model.exception.DeserializationException
import jp.co.dravenex.fanicon.core.model.gcs.GCSVideoConversionInfo

fun InitVideoConversionResponseDTO.toModel(): GCSVideoConversionInfo {
    // A null convertedUrl or flagUrl throws DeserializationException, and the message includes the
    // whole DTO.
    val convertedUrl = convertedUrl ?: throw DeserializationException(
        "Converted video URL is null: $this"
    )
    val flagUrl = flagUrl ?: throw DeserializationException(
        "Conversion check URL is null: $this"
    )
    // thumbnailUrl passes through as nullable, and flagUrl becomes conversionCheckUrl.
    return GCSVideoConversionInfo(
        convertedUrl = convertedUrl,
        thumbnailUrl = thumbnailUrl,
        conversionCheckUrl = flagUrl
    )
}
