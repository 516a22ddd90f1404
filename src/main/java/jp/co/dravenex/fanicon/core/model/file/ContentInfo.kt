package jp.co.dravenex.fanicon.core.model.file

/**
 * A abstraction for any types of content
 * not directly tied to a specific file implementation like [File]
 */
sealed interface ContentInfo {
    /**
     * Sealed, so a `when` over ContentInfo can be exhaustive. ImageContentInfo forwards all four
     * members to its wrapped info.
     */
    val name: String
    val uri: String
    val mimeType: String
    val sizeBytes: Long
}
