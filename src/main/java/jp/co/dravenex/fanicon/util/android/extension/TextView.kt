/*
 * TextView text helpers. setCustomEllipsis cuts text to maxLines and appends a given ellipsis,
 * optionally linkifying it and keeping the clickable spans that stay visible. setBold styles the
 * first match of a string, and textChanges turns edits into a Flow. setCustomEllipsis needs the
 * view's text layout, so when there is none it waits for the next layout pass and then calls
 * itself again with the same arguments.
 */
package jp.co.dravenex.fanicon.util.android.extension

import android.graphics.Typeface
import android.text.Editable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun TextView.setCustomEllipsis(
    charSequence: CharSequence,
    maxLines: Int,
    ellipsis: CharSequence,
    supportLinks: Boolean = false,
    linkify: Int = Linkify.WEB_URLS,
    movementMethod: MovementMethod = LinkMovementMethod.getInstance(),
    spanModifier: SpanModifier = SpanModifier { _, s -> s },
) {
    // レイアウトがまだ無いときはレイアウト完了まで待機してやり直す
    val availableWidth = width

    // The width read above may be stale here, but the retry calls the function afresh and measures
    // with the width from the new layout.
    if (layout == null) {
        // Laid out without a text layout (not measured since it was dropped), it is laid out again.
        if (isLaidOut && !isLayoutRequested) requestLayout()

        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first, so each wait retries only once. If the layout
                // is still missing, the retry registers a new listener.
                view?.removeOnLayoutChangeListener(this)
                setCustomEllipsis(charSequence, maxLines, ellipsis, supportLinks, linkify, movementMethod, spanModifier)
            }
        })
        return
    }

    // change charSequence to spannable for setSpan. changes pass by reference.
    if (charSequence.isEmpty()) {
        text = charSequence
        return
    }

    val spannable = SpannableString.valueOf(charSequence)
    if (supportLinks) {
        this.movementMethod = movementMethod
        Linkify.addLinks(spannable, linkify)
    }

    // はみ出るか判定
    val staticLayout = StaticLayout.Builder
        .obtain(
            spannable,
            0,
            spannable.length,
            paint,
            availableWidth - paddingLeft - paddingRight
        )
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
        .setIncludePad(includeFontPadding)
        .setBreakStrategy(breakStrategy)
        .setHyphenationFrequency(hyphenationFrequency)
        .build()

    if (staticLayout.lineCount <= maxLines) {
        text = spannable
        return
    }

    // はみ出るなら"..."を書き足すために文字を削る
    val remainText = spannable.subSequence(staticLayout.getLineStart(maxLines - 1), staticLayout.getLineEnd(maxLines - 1))
    val zenkakuSpace = paint.measureText("　")
    val ellipsisWidth = zenkakuSpace + paint.measureText(ellipsis, 0, ellipsis.length)
    val maxWidth = staticLayout.width
    // breakText returns how many characters of the last line fit in the remaining width, counted
    // forwards; it is a count, not a width.
    var desiredWidth = paint.breakText(remainText, 0, remainText.length, true, maxWidth - ellipsisWidth, null)
    var trimmed = (spannable.subSequence(0, staticLayout.getLineEnd(maxLines - 2) + desiredWidth)).trimEnd()
    if (!supportLinks) {
        text = TextUtils.concat(trimmed, ellipsis)
        return
    }
    // char span単位で各span要素の末尾についてすぶってたら末尾を削る
    val spans = spannable.getSpans(0, spannable.length, ClickableSpan::class.java)
    if (spans.isEmpty()) {
        text = TextUtils.concat(trimmed, ellipsis)
        return
    }

    val newSpannable = SpannableStringBuilder(trimmed)
    // Each clickable span that starts inside the cut text is clamped to its end and offered to
    // spanModifier, which may replace it or return null to have it removed. A link at 95..120 cut
    // at 105 is offered its 10 visible characters.
    spans.forEach { span ->
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span).coerceAtMost(trimmed.length)
        val flag = spannable.getSpanFlags(span)
        if (start < trimmed.length) {
            spanModifier(spannable.subSequence(start, end), span)?.let {
                newSpannable.setSpan(it, start, end, flag)
            } ?: newSpannable.removeSpan(span)
        }
    }
    text = TextUtils.concat(newSpannable, ellipsis)
}

// クエリ文字列部分をBoldにする拡張関数
fun TextView.setBold(targetText: String) {
    val spannableString = SpannableString(text)
    val index = text.indexOf(targetText)

    // Only the first case-sensitive match is bolded. With no match, the text is set back unchanged
    // as a SpannableString.
    if (index != -1) {
        val endIndex = index + targetText.length
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD), index, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    text = spannableString
}

/**
 * Emits the current text first, then the text after every change, until the collector stops.
 */
fun TextView.textChanges(): Flow<CharSequence?> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // trySend does not suspend inside the callback, and s is the whole new text, not only
            // the changed part.
            trySend(s)
        }
        override fun afterTextChanged(s: Editable?) = Unit
    }
    trySend(text)
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}
