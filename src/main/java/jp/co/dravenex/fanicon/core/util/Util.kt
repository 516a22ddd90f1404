/*
 * Builds thumbnail URLs that point a resizing service at the original image, with the host chosen
 * by the staging flag.
 */
package jp.co.dravenex.fanicon.core.util

import jp.co.dravenex.fanicon.core.App
import java.net.URLEncoder

class Util{
    companion object{
        fun getThumbnailUrl(
            originalUrl: String?,
            thumbnailSize: Const.ImageThumbnailSize,
            quality: Const.ImageThumbnailQuality? = null
        ): String? {
            // A null URL returns null before any URL is built.
            originalUrl ?: return null

            var t =
                if (App.isStaging()) {
                    "https://image-thumbnailer-staging.example/v2"
                } else {
                    "https://thumbnailer.example/v2"
                }
            // Width and height both take maxWidthHeight, so aspectFit fits the image within a
            // square. A size of 200 gives width=200&height=200.
            t += "?url=" + URLEncoder.encode(originalUrl, "utf-8") +
                    "&width=${thumbnailSize.maxWidthHeight}&height=${thumbnailSize.maxWidthHeight}" +
                    "&mode=aspectFit"
            if (quality != null) t += "&q=${quality.quality}"
            return t

        }
    }
}
