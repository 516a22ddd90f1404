/*
 * Turns http and https URLs inside text into clickable links for a TextView or a Spannable.
 */
package jp.co.dravenex.fanicon.util.android.util

import android.text.Spannable
import android.text.util.Linkify
import android.widget.TextView

import java.util.regex.Pattern

class HyphenLinkify {
    /**
     * Matches http(s):// plus non-space characters, ending right before whitespace or the end of
     * the text.
     */
    private val urlPattern = Pattern.compile(
        "https?://\\S+(?=\\s|$)",
        Pattern.CASE_INSENSITIVE
    )

    fun linkify(textView: TextView) {
        Linkify.addLinks(textView, urlPattern, "")
    }

    fun linkify(spannable: Spannable): Boolean {
        return Linkify.addLinks(spannable, urlPattern, "")
    }
}
