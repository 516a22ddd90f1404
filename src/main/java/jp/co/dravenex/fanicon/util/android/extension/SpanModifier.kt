/*
 * Maps a clickable span and its visible text to a replacement span, or to null to drop it.
 */
package jp.co.dravenex.fanicon.util.android.extension

import android.text.style.ClickableSpan

fun interface SpanModifier {
    operator fun invoke(displayed: CharSequence, span: ClickableSpan): ClickableSpan?
}
