/*
 * Finds a URL in the text for a link preview, paired with true when a YouTube pattern matched;
 * returns null for blank or URL-free text.
 */
package jp.co.dravenex.fanicon.scene.util.extend

fun String.extractSceneOgpUrls(): Pair<String, Boolean>? {
    if (this.isBlank()) return null

    val youtubeRegexps = listOf(
        """https://(?:www.)?youtube.com(/([\w/_.]*(\?\S+)?)?)?""".toRegex() to true,
        """https://m.youtube.com(/([\w/_.]*(\?\S+)?)?)?""".toRegex() to true,
        """https://youtu.be(/([\w/_.]*(\?\S+)?)?)?""".toRegex() to true,
        """https?://(?:www\.)?[\w\d\-]+\.\w{2,3}(?:\.\w{2})?(?:[\w\d\-./=?#]+)?""".toRegex() to false,
    )

    // Order matters: a YouTube link anywhere in the text wins over an earlier generic URL.
    youtubeRegexps.forEach { (pattern, isYoutube) ->
        val result = pattern.find(this)
        if (result != null) {
            return Pair(result.groupValues[0], isYoutube)
        }
    }
    return null
}

fun String.toThumbnailUrl() = this.replace("/uploads/", "/thumbnails/")
