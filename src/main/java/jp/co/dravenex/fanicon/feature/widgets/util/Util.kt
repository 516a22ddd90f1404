/*
 * Turns a stored image location string into a Glance ImageProvider for use in widgets.
 */
package jp.co.dravenex.fanicon.feature.widgets.util

import android.graphics.BitmapFactory
import android.net.Uri

import androidx.glance.ImageProvider
import androidx.glance.appwidget.ImageProvider

object Util {
    fun getImageProvider(path: String): ImageProvider {
        // Content URIs go to the URI-based provider; any other string is decoded as a local file
        // path.
        if (path.startsWith("content://")) {
            return ImageProvider(Uri.parse(path))
        }

        val bitmap = BitmapFactory.decodeFile(path)!!

        return ImageProvider(bitmap)
    }
}
