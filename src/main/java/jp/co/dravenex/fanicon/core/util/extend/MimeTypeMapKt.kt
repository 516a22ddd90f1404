package jp.co.dravenex.fanicon.core.util.extend

import android.webkit.MimeTypeMap

// Falls back to looking for common image extensions in the URL when MimeTypeMap finds none.
fun getFileExtensionFromUrlWhenNullOrEmpty(url: String?): String {
    var fileExtension = MimeTypeMap.getFileExtensionFromUrl(url)

    if (url != null && fileExtension.isNullOrEmpty()) {
        // Later checks win: a URL containing both ".png" and ".jpeg" yields "jpeg".
        if (url.indexOf(".png") > 0) fileExtension = "png"
        if (url.indexOf(".jpg") > 0) fileExtension = "jpg"
        if (url.indexOf(".jpeg") > 0) fileExtension = "jpeg"
    }

    return fileExtension!!
}
