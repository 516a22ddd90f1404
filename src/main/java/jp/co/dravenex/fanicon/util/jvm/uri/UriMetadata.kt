package jp.co.dravenex.fanicon.util.jvm.uri

/**
 * Display name, MIME type and size in bytes of a URI's content; each is null when unknown.
 */
data class UriMetadata(
    val name: String?,
    val mimeType: String?,
    val size: Long?,
)
