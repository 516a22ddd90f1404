/*
 * Puts a custom clickable span over the start-to-end range of the builder and returns the same
 * builder for chaining. A click hands the listener that range as start until end.
 */
package jp.co.dravenex.fanicon.util.android.extension

import android.text.SpannableStringBuilder
import android.text.Spanned

import jp.co.dravenex.fanicon.util.android.span.CustomClickableSpan

import kotlin.ranges.IntRange

fun SpannableStringBuilder.setClickableSpan(
    startIndexInclusive: Int,
    endIndexExclusive: Int,
    linkColor: Int? = null,
    isUnderlineText: Boolean = true,
    spanClickListener: (IntRange) -> Unit
): SpannableStringBuilder = apply {
    setSpan(
        CustomClickableSpan(linkColor, isUnderlineText) {
            // The indices are captured when the span is created, so the listener receives them
            // even if later edits move the span.
            spanClickListener(startIndexInclusive until endIndexExclusive)
        },
        startIndexInclusive,
        endIndexExclusive,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
}
