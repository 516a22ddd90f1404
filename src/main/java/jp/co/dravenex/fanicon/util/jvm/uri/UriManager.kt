package jp.co.dravenex.fanicon.util.jvm.uri

/**
 * Reads information about content addressed by a URI string.
 */
interface UriManager {
    /**
     * A success holding null means the content has no metadata to report.
     */
    suspend fun getMetadata(uri: String): Result<UriMetadata?>

    suspend fun exists(uri: String): Boolean
}
