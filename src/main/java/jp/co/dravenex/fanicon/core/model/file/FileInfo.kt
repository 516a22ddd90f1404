package jp.co.dravenex.fanicon.core.model.file

// TODO: Remove this and use [ContentInfo] instead
/**
 * An abstraction for File
 */
@Deprecated("Use [ContentInfo] instead which is more generic and can be used for any content type")
data class FileInfo(
    val name: String,
    val mime: String,
    val filePath: String,
    val fileSizeBytes: Long,
)
