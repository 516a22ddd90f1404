/*
 * Models a conversion job's state as exactly one of three cases.
 */
package jp.co.dravenex.fanicon.core.model.gcs

/**
 * 変換処理の状態
 */
sealed class GCSConversionStatus {
    data object Completed : GCSConversionStatus()
    /**
     * No range is enforced on progress.
     */
    data class InProgress(val progress: Int) : GCSConversionStatus()
    data class Failed(val errorMessage: String) : GCSConversionStatus()
}
