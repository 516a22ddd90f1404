package jp.co.dravenex.fanicon.core.model.gcs

/**
 * 動画変換に関する情報
 */
data class GCSVideoConversionInfo(
    val convertedUrl: String,
    val thumbnailUrl: String?,
    val conversionCheckUrl: String
)
