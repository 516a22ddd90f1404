/*
 * Looks up the name, MIME type and size for a URI string, and checks whether the URI can be
 * opened, running both on the injected IO dispatcher. getMetadata reads content URIs through a
 * ContentResolver query and file URIs through java.io.File. It wraps any failure, including an
 * unsupported scheme, in a failed Result.
 */
package jp.co.dravenex.fanicon.util.android.uri

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import jp.co.dravenex.fanicon.util.jvm.uri.UriManager
import jp.co.dravenex.fanicon.util.jvm.uri.UriMetadata
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Android-specific implementation of UriManager using ContentResolver and Context.
 */
public class AndroidUriManager(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher
) : UriManager {

    /**
     * Read from the context on each access rather than stored.
     */
    private val contentResolver: ContentResolver
        get() = context.contentResolver

    override suspend fun getMetadata(uri: String): Result<UriMetadata?> = withContext(ioDispatcher) {
        runCatching {
            val uriObj = Uri.parse(uri)
            when (uriObj.scheme) {
                ContentResolver.SCHEME_CONTENT -> {
                    // Asks only for the display name and size columns. If query returns null, the
                    // result is a success holding null.
                    val cursor = contentResolver.query(
                        uriObj,
                        arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
                        null,
                        null,
                        null
                    )
                    cursor?.use {
                        var name: String? = null
                        var size: Long? = null
                        val mimeType = contentResolver.getType(uriObj)

                        // An empty cursor or a missing column leaves the name or size null.
                        if (it.moveToFirst()) {
                            val nameColumnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            val sizeColumnIndex = it.getColumnIndex(OpenableColumns.SIZE)

                            if (nameColumnIndex != -1) {
                                name = it.getString(nameColumnIndex)
                            }
                            if (sizeColumnIndex != -1) {
                                size = it.getLong(sizeColumnIndex)
                            }
                        }
                        UriMetadata(name ?: uriObj.lastPathSegment, mimeType, size)
                    }
                }

                ContentResolver.SCHEME_FILE -> {
                    // A file URI with no path gives a successful null result.
                    val filePath = uriObj.path ?: return@runCatching null
                    val file = File(filePath)
                    if (file.exists() && file.canRead()) {
                        // The MIME type is guessed from the extension alone, and an unknown
                        // extension gives null.
                        val mimeType = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(file.extension)
                        UriMetadata(file.name, mimeType, file.length())
                    } else {
                        null
                    }
                }

                else -> throw IllegalArgumentException("Unsupported URI scheme: $uri")
            }
        }
    }

    override suspend fun exists(uri: String): Boolean = withContext(ioDispatcher) {
        val uriObj = Uri.parse(uri)
        try {
            // Counts the URI as existing only if a stream can be opened. A null stream or any
            // exception counts as missing.
            contentResolver.openInputStream(uriObj)?.use { true } ?: false
        } catch (_: Exception) {
            false
        }
    }
}
