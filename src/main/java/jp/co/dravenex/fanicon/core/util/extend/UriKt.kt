/*
 * Turns a content or file Uri into a local File, with EXIF for images where the platform allows
 * it. On Android 10 and above, image, generic and video Uris are read through the ContentResolver
 * and written to fanicon_tmp files in the cache directory, and images are decoded and re-encoded
 * as JPEG. Below Android 10, toContentPath works out a filesystem path from the Uri's authority or
 * scheme, and uses getDataColumn for MediaStore and other content queries. Only the docs storage
 * image case is decoded into a cache copy. The image and video copies return null when App.shared
 * is unset.
 */
package jp.co.dravenex.fanicon.core.util.extend

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log

import androidx.exifinterface.media.ExifInterface

import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.coreres.R

/**
 * URIからfileと、EXIF情報を抜き取る
 * Androidのバージョンによってはなくてもいい情報
 */
fun Uri.toImageFile(context: Context): Pair<File, ExifInterface?>? {
    // Android 10 and above skips the MIME check and the path lookup, and always decodes into a
    // cache copy with EXIF.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        this.toImageFileForAfterAndroid10(context)
    } else {
        // Below Android 10, only JPEG, PNG and HEIC MIME types are accepted, and any other type,
        // or a null type, yields null.
        if (!arrayOf("image/jpeg", "image/png", "image/heic").contains(
                context.contentResolver.getType(this))
        ) null
        else {
            // Docs storage Uris give no usable file path, so the image is decoded and written to a
            // cache JPEG, and that file's path is used instead.
            val path = if (this.authority == "com.google.android.apps.docs.storage") {
                val stream   = context.contentResolver.openInputStream(this) ?: return null
                val bitmap1  = stream.use { BitmapFactory.decodeStream(BufferedInputStream(it)) } ?: return null
                // Makes a full-size copy of the decoded bitmap, and with no matrix the pixels are
                // unchanged.
                val bitmap2  = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.width, bitmap1.height, null, true)
                try {
                    val file = File.createTempFile("fanicon_tmp", ".jpg", App.shared?.cacheDir ?: return null)
                    FileOutputStream(file).use {
                        bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    }
                    file.path
                } catch (e : IOException) {
                    // A failure while creating or writing the temp file shows a toast and yields
                    // null instead of throwing.
                    context.showToast(R.string.get_image_error, true)
                    e.printStackTrace()
                    null
                }

            } else {
                this.toContentPath(context)
            }
            // This pre-Android 10 path never supplies EXIF, and a null path yields null.
            path?.let { File(it) to null }
        }
    }
}

@Throws(FileNotFoundException::class)
fun Uri.toImageFileForAfterAndroid10(context: Context): Pair<File, ExifInterface?>? {
    return context.contentResolver.query(this, null, null, null, null, null)?.use {
        // An empty cursor means the Uri resolves to nothing, so null is returned before any
        // decoding.
        if (!it.moveToFirst()) return null
        val src      = ImageDecoder.createSource(context.contentResolver, this)
        val bitmap   = ImageDecoder.decodeBitmap(src)
        val file     = File.createTempFile("fanicon_tmp", ".jpg", App.shared?.cacheDir ?: return null)
        // The whole image is re-encoded as JPEG at quality 100 into the cache file.
        FileOutputStream(file).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        // A Bitmap carries no EXIF, so the metadata is read from a fresh stream of the source Uri,
        // and it is null if that stream cannot be opened.
        val exif    = context.contentResolver.openInputStream(this)?.use {
            ExifInterface(it)
        }
        file to exif
    }
}

/**
 * On Android 10 and above, copies the Uri's bytes into a cache temp file with no extension, and
 * logs and returns null on any exception. Below that, it resolves the existing file path without
 * copying.
 */
internal fun Uri.toFile(context: Context): File? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        return try {
            context.contentResolver.openInputStream(this)?.use { inputStream ->
                val tmpFile = File.createTempFile("fanicon_tmp", "", App.shared?.cacheDir)
                tmpFile.also { _ ->
                    FileOutputStream(tmpFile).use { inputStream.copyTo(it) }
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e("Uri", e.message, e)
            null
        }
    } else {
        this.toContentPath(context)?.let { File(it) }
    }
}

/**
 * Works like toFile, but the copy gets an .mp4 suffix and the result is null if App.shared is
 * unset. Before Android 10 it defers to toFile.
 */
internal fun Uri.toVideoFile(context: Context): File? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        return try {
            context.contentResolver.openInputStream(this)?.use { inputStream ->
                val file = File.createTempFile("fanicon_tmp", ".mp4", App.shared?.cacheDir ?: return null)
                file.also { _ ->
                    FileOutputStream(file).use { inputStream.copyTo(it) }
                }
            }
        } catch (e: Exception) {
            Log.e("Uri", e.message, e)
            null
        }
    } else {
        this.toFile(context)
    }
}
/**
 * AndroidのバージョンがQ未満の場合も対応できるようにするGallery対応
 */
private fun Uri.toContentPath(context: Context): String? =
    when {
        // Document Uris are resolved by provider authority, plain content Uris are resolved by
        // querying the DATA column, and file Uris use their own path.
        DocumentsContract.isDocumentUri(context, this) -> when {
            "com.android.externalstorage.documents" == this.authority ->
                DocumentsContract.getDocumentId(this).split(":").let { list ->
                    if ("primary".equals(list[0], true)) "${Environment.getExternalStorageDirectory()}/${list[1]}"
                    else "/storage/${list[0]}/${list[1]}"
                }
            "com.android.providers.downloads.documents" == this.authority -> {
                val columns = arrayOf(MediaStore.MediaColumns.DISPLAY_NAME)
                val name = context.contentResolver.query(
                        this,
                        columns,
                        null,
                        null,
                        null
                )?.use { cursor ->
                    cursor.moveToFirst()
                    cursor.getString(cursor.getColumnIndexOrThrow(columns[0]))
                }
                // The file is assumed to sit in the public Download folder under its display name.
                name?.let { "${Environment.getExternalStorageDirectory()}/Download/$it" }
            }
            "com.android.providers.media.documents" == this.authority -> {
                // For an id like 'image:42', the part after ':' is matched against _id in the
                // external files table.
                val list = DocumentsContract.getDocumentId(this).split(":")
                getDataColumn(
                        this,
                        context,
                        MediaStore.Files.getContentUri("external"),
                        "_id=?",
                        arrayOf(list[1])
                )
            }
            "com.google.android.apps.docs.storage" == this.authority -> {
                getDataColumn(this, context, this, null, null)
            }
            else -> null
        }
        "content".equals(this.scheme, true) -> getDataColumn(this, context, this, null, null)
        "file".equals(this.scheme, true) -> this.path
        else -> null
    }

/**
 * Queries queryUri and returns the DATA column of its first row, or null when the query gives no
 * cursor. The uri argument is used only to recognise this app's FileProvider when that column is
 * missing.
 */
private fun getDataColumn(uri: Uri, context: Context, queryUri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
    val columns = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATA)
    context.contentResolver.query(
            queryUri,
            columns,
            selection,
            selectionArgs,
            null
    )?.use { cursor ->
        cursor.moveToFirst()

        // Gallery以外の場合、columnIndexがIllegalArgumentExceptionが発生する
        // もし、Gallery以外なら、FileProviderにファイルを吐き出しているはずなので一時ファイルから作成する
        return try {
            cursor.getString(cursor.getColumnIndexOrThrow(columns[1]))
        } catch (e: IllegalArgumentException) {
            val fileProviderAuthority = "${App.appPackageName}.fileprovider"
            // For this app's FileProvider Uris, the last path segment is taken as a file name in
            // the cache directory, so '/cache/fanicon_tmp1.jpg' maps to
            // '<cacheDir>/fanicon_tmp1.jpg'.
            if (fileProviderAuthority == uri.authority) {
                val path      = uri.path!!
                val lastIndex = path.lastIndexOf(char = '/')
                if (lastIndex != -1) {
                    "${App.shared?.cacheDir?.absolutePath}/${path.substring(lastIndex + 1)}"
                } else null
            } else {
                null
            }
        }
    }
    return null
}
