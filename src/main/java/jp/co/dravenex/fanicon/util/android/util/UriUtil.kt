/*
 * Looks up the byte size, the MIME type, or a combined name, type and size record for a Uri,
 * choosing a strategy by its scheme. File Uris become a java.io.File typed by its lowercase
 * extension through MimeTypeMap, while content Uris are queried through the ContentResolver,
 * reading OpenableColumns from the first cursor row and the type from getType. Other or missing
 * schemes yield nothing. Unknown results come back as -1L for sizes and null otherwise, and
 * getContentLength and getInfo also turn any thrown Exception into those values.
 */
package jp.co.dravenex.fanicon.util.android.util

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

object UriUtil {
    /**
     * Uri に紐づく指定されたリソースのサイズをバイト単位で取得します。
     *
     * @param uri リソースの Uri。
     * @param contentResolver ContentResolverインスタンス。
     * @return リソースサイズ [bytes]。取得できない場合は -1L
     */
    fun getContentLength(uri: Uri, contentResolver: ContentResolver): Long {
        // The -1L fallback also covers any Exception from the query or file access, so callers
        // cannot tell a failed read from a missing SIZE column.
        return try {
            when (uri.scheme) {
                null -> -1L
                ContentResolver.SCHEME_FILE -> {
                    // This return leaves the whole function with -1L, for instance for a file Uri
                    // with no path part.
                    val path = uri.path ?: return -1L
                    val file = File(path)
                    // File.length() gives 0L for a missing file, so the exists and canRead checks
                    // keep an absent file from looking like an empty one.
                    if (file.exists() && file.canRead()) {
                        file.length()
                    } else {
                        -1L
                    }
                }
                ContentResolver.SCHEME_CONTENT -> {
                    // 外部プロバイダーからの場合は Cursor 経由で取得する
                    val cursor = contentResolver.query(uri, null, null, null, null) ?: return -1L
                    // use closes the cursor on every exit, including when getLong throws.
                    cursor.use {
                        val index = cursor.getColumnIndex(OpenableColumns.SIZE)
                        when {
                            // Only the first row is read; a provider without a SIZE column, or
                            // with no rows, gives -1L.
                            index == -1 -> -1L
                            cursor.moveToFirst() -> cursor.getLong(index)
                            else -> -1L
                        }
                    }
                }
                else -> -1L
            }
        } catch (e: Exception) {
            -1L
        }
    }

    /**
     * Uri に対応する MimeType を取得します。
     *
     * @param uri リソースの Uri。
     * @param contentResolver ContentResolverインスタンス。
     * @return MimeType の文字列。取得できない場合は null。
     */
    fun getMimeType(uri: Uri, contentResolver: ContentResolver): String? =
        when (uri.scheme) {
            null -> null
            // The result is whatever the provider reports, which may be null; no extension lookup
            // is tried for content Uris.
            ContentResolver.SCHEME_CONTENT -> contentResolver.getType(uri)
            ContentResolver.SCHEME_FILE -> {
                val path = uri.path ?: return null
                val file = File(path)
                if (file.exists() && file.canRead()) {
                    // Lowercasing makes PHOTO.JPG and photo.jpg look up the same key, jpg.
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
                } else {
                    null
                }
            }
            else -> null
        }

    @Suppress("UNUSED")
    /**
     * Uri に紐づくリソースの情報を取得します。
     *
     * @param uri リソースの Uri。
     * @param contentResolver ContentResolverインスタンス。
     * @return リソースの情報。取得できなかった場合は null を返します。
     */
    fun getInfo(uri: Uri, contentResolver: ContentResolver): UriInfo? {
        return try {
            when (uri.scheme) {
                null -> null
                ContentResolver.SCHEME_FILE -> {
                    val path = uri.path ?: return null
                    val file = File(path)
                    if (file.exists() && file.canRead()) {
                        UriInfo(
                            uri = uri,
                            name = file.name,
                            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()),
                            sizeBytes = file.length()
                        )
                    } else {
                        null
                    }
                }
                ContentResolver.SCHEME_CONTENT -> {
                    // 外部プロバイダーからの場合は Cursor 経由で取得する
                    val cursor = contentResolver.query(uri, null, null, null, null) ?: return null
                    cursor.use {
                        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)

                        // Unlike getContentLength, a row with a missing column still yields a
                        // record, with a null name or a -1L size; only an empty cursor gives null.
                        if (cursor.moveToFirst()) {
                            UriInfo(
                                uri = uri,
                                name = if (nameIndex != -1) cursor.getString(nameIndex) else null,
                                mimeType = contentResolver.getType(uri),
                                sizeBytes = if (sizeIndex != -1) cursor.getLong(sizeIndex) else -1L,
                            )
                        } else {
                            null
                        }
                    }
                }
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * An unknown size is stored as -1L, while an unknown name or mimeType is null.
     */
    @Suppress("UNUSED")
    /**
     * Uri に紐づくリソースの情報です。
     *
     *  @property uri リソースの Uri。
     *  @property name リソースの表示名。
     *  @property mimeType リソースの MimeType 文字列。
     *  @property sizeBytes リソースのサイズ。
     */
    data class UriInfo(
        val uri: Uri,
        val name: String?,
        val mimeType: String?,
        val sizeBytes: Long,
    )
}
