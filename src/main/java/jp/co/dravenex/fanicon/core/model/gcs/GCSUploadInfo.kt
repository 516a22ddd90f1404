package jp.co.dravenex.fanicon.core.model.gcs

/**
 * GCSにアップロードするファイルの情報
 */
data class GCSUploadInfo(
    val bucketName: String,         // バケット名
    val uploadFilePath: String,     // アップロードするファイルパス
    val publicUrl: String,          // アップロードしたファイルへのURL
    val uploadUrl: String,          // リクエスト時に取得したアップロードURL
    val sizeLimitBytes: Long        // ファイルサイズ上限（バイト）
)
