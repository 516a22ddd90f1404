/*
 * Finds the first link in free text and classifies it for a link preview. YouTube patterns are
 * tried before the generic http(s) pattern, and the whole match becomes the result. Blank input,
 * or text with no match, yields null.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor

import javax.inject.Inject

class UrlForOGPValidatorUseCase @Inject constructor() {
    sealed class OGPResult {
        data class Youtube(val url: String) : OGPResult()
        data class General(val url: String) : OGPResult()
    }

    private val youtubePatterns = listOf(
        Regex("""https://(?:www.)?youtube.com(/([\w/_.]*(\?\S+)?)?)?"""),
        Regex("""https://m.youtube.com(/([\w/_.]*(\?\S+)?)?)?"""),
        Regex("""https://youtu.be(/([\w/_\-.]*(\?\S+)?)?)?""")
    )

    private val genericPatterns = listOf(
        Regex("""https?://(?:www\.)?[\w\d\-]+\.\w{2,3}(?:\.\w{2})?(?:[\w\d\-./=?&#+%]+)?""")
    )

    operator fun invoke(input: String): OGPResult? {
        if (input.isBlank()) return null

        val youtubeUrl = findFirst(youtubePatterns, input)
        if (youtubeUrl != null) return OGPResult.Youtube(youtubeUrl)

        val generalUrl = findFirst(genericPatterns, input)
        if (generalUrl != null) return OGPResult.General(generalUrl)

        return null
    }

    /**
     * Patterns are tried in list order, and the first pattern with any match wins, even if a later
     * pattern matches earlier in the text.
     */
    private fun findFirst(patterns: List<Regex>, input: String): String? {
        for (regex in patterns) {
            val match = regex.find(input)
            if (match != null) return match.groupValues[0]
        }
        return null
    }
}
