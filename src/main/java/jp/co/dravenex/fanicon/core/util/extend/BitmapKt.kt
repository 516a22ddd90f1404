/*
 * Writes a bitmap into the cache directory at full quality. saveForShare reuses one fixed path per
 * format, overwriting the previous share image. saveToCache creates a uniquely named JPEG and
 * falls back to the default temp directory when App.shared is null.
 */
package jp.co.dravenex.fanicon.core.util.extend

import android.app.Activity
import android.graphics.Bitmap

import java.io.File
import java.io.FileOutputStream

import jp.co.dravenex.fanicon.core.App

fun Bitmap.saveForShare(context: Activity, format: SaveFormat = SaveFormat.JPEG): File {
    val file = File(context.cacheDir, "fanicon/twitter_share.${format.formatIndex}")
    file.parentFile?.mkdirs()
    file.outputStream().use {
        compress(format.format, 100, it)
    }
    return file
}

fun Bitmap.saveToCache(): File {
    return File.createTempFile("fanicon_tmp", ".jpg", App.shared?.cacheDir).also {
        val os = FileOutputStream(it)
        compress(Bitmap.CompressFormat.JPEG, 100, os)
        os.flush()
        os.close()
    }
}
