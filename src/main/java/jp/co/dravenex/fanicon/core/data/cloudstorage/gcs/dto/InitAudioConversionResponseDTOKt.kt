/*
 * Turns the response into a GCSAudioConversionInfo, requiring both URLs and throwing
 * DeserializationException for whichever one is missing.
 */
@file:JvmName("InitAudioConversionResponseDTOKt")

package jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.dto

import jp.co.dravenex.fanicon.core.model.exception.DeserializationException
import jp.co.dravenex.fanicon.core.model.gcs.GCSAudioConversionInfo

fun InitAudioConversionResponseDTO.toModel(): GCSAudioConversionInfo {
    // Checked first, so if both URLs are null the exception reports the converted URL.
    return if (convertedUrl != null) {
        if (flagUrl != null) {
            GCSAudioConversionInfo(
                convertedUrl,
                flagUrl,
            )
        } else {
            throw DeserializationException("Conversion check URL is null: $this")
        }
    } else {
        throw DeserializationException("Converted audio URL is null: $this")
    }
}
