/*
 * Routes a picked media Uri to the view's image or video handler by its MIME type. When no Uri is
 * given, it falls back to the pending imageUri or videoUri. Both pending Uris are cleared
 * afterwards in either case.
 */
package jp.co.dravenex.fanicon.core.view.input2

import android.net.Uri

import jp.co.dravenex.fanicon.core.util.extend.toFile

fun FaniconInputView.handleSelectedMedia(uri: Uri?) {
    if (null != uri) {
        // Types outside these five are ignored, though the pending Uris are still cleared.
        when (context.contentResolver.getType(uri)) {
            "image/jpeg", "image/png", "image/heic", "image/gif" -> {
                onSelectedImageMedia(uri)
            }

            "video/mp4" -> {
                onSelectedVideoMedia(uri)
            }
        }
        imageUri = null
        videoUri = null
    } else {
        // Fall back to the pending image, then the pending video, if its file exists
        val image = imageUri?.takeIf { it.toFile(context)?.exists() == true }
        if (image != null) {
            onSelectedImageMedia(image)
        } else {
            videoUri?.takeIf { it.toFile(context)?.exists() == true }?.let {
                onSelectedVideoMedia(it)
            }
        }
        imageUri = null
        videoUri = null
    }
}
