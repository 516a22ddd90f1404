package jp.co.dravenex.fanicon.core.model.gcs

/**
 * 音声変換に関する情報
 */
data class GCSAudioConversionInfo(
    val convertedUrl: String,
    val conversionCheckUrl: String
)
