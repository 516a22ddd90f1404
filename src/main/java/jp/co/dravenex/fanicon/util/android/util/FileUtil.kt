/*
 * Looks up a file's MIME type, returning null when the file does not exist.
 */
package jp.co.dravenex.fanicon.util.android.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

import java.io.File

@Suppress("MemberVisibilityCanBePrivate")
object FileUtil {
    fun getMimeType(context: Context, file: File): String? {
        if (! file.exists()) return null
        val uri = Uri.fromFile(file)
        val mimeType: String?
        mimeType = if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            context.contentResolver.getType(uri)
        } else {
            // The extension is lowercased before the lookup, so photo.JPG and photo.jpg map alike;
            // an unrecognised extension gives null.
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
        }
        return mimeType
    }
}
