/*
 * Shows timeline text with web URLs turned into links and given hashtags turned into colored
 * clickable spans, then displays it in full or cut to a line limit with a custom ellipsis.
 * updateText does the span building on Dispatchers.Default inside the view tree's lifecycleScope
 * and sets the text back on the main thread; if the view is not yet attached, the same work waits
 * for the first attach. textJob holds the most recent run and is cancelled before each new one, so
 * only the latest call writes text. Tag taps reach the listener stored by setOnTagClickListener.
 */
package jp.co.dravenex.fanicon.scene.view

import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import jp.co.dravenex.fanicon.core.common.android.web.SessionLinkMovementMethod
import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics
import jp.co.dravenex.fanicon.core.designsystem.R
import jp.co.dravenex.fanicon.core.logging.api.LogManagerDelegate
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.scene.domain.FindHashTagsUseCase
import jp.co.dravenex.fanicon.util.android.extension.SpanModifier
import jp.co.dravenex.fanicon.util.android.extension.setClickableSpan
import jp.co.dravenex.fanicon.util.android.extension.setCustomEllipsis

import kotlin.LazyThreadSafetyMode
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class TimelineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_TimelineTextView(context, attrs, defStyleAttr) {

    private val logger: Logger by lazy { LogManagerDelegate.create(TimelineTextView::class.java) }

    @Inject
    lateinit var crashlytics: Crashlytics

    private val findHashTagsUseCase: FindHashTagsUseCase by lazy {
        FindHashTagsUseCase()
    }

    // Keeps a URL span only when its host appears in the displayed text
    private val defaultSpanModifier = SpanModifier { text, span ->
        when (span) {
            is URLSpan -> span.takeIf {
                val host = Uri.parse(it.url).host ?: return@SpanModifier null
                text.contains(host)
            }
            else -> span
        }
    }

    private var onTagClickListener: OnTagClickListener? = null
    /**
     * Cancelled before every new launch so an older, slower update cannot overwrite text from a
     * newer call.
     */
    private var textJob: Job? = null

    fun setOnTagClickListener(listener: OnTagClickListener?) { onTagClickListener = listener }

    fun interface OnTagClickListener {
        fun onTagClicked(tag: String)
    }

    /**
     * Read from Dispatchers.Default threads inside highlightTags, so initialization is
     * synchronized to create the color once.
     */
    private val linkColor: Int by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        context.getColor(R.color.texticons_color_accent_onsurface_accent_blue)
    }

    init {
        // Needed for the clickable link and tag spans to respond to taps.
        movementMethod = SessionLinkMovementMethod
    }

    /**
     * A maxLines of -1 means no truncation; any other value, including 0, goes through
     * setCustomEllipsis with spanModifier deciding which spans survive the cut.
     */
    fun updateText(
        text: CharSequence,
        tags: List<String> = emptyList(),
        maxLines: Int = -1,
        ellipsis: CharSequence = "…",
        spanModifier: SpanModifier = defaultSpanModifier,
    ) {
        // findViewTreeLifecycleOwner only resolves once attached; if it still returns null, no job
        // is launched and the text stays unchanged.
        if (isAttachedToWindow) {
            val view = this
            textJob?.cancel()
            textJob = view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                val linkedContent = withContext(Dispatchers.Default) {
                    // Linkify works on a new builder, so the caller's text is not given URL spans.
                    SpannableStringBuilder(text).also { Linkify.addLinks(it, Linkify.WEB_URLS) }
                }
                val taggedContent = withContext(Dispatchers.Default) {
                    linkedContent.highlightTags(tags)
                }
                if (maxLines == -1) {
                    view.text = taggedContent
                } else {
                    // If the custom ellipsis throws, the error is logged and recorded, and the
                    // full tagged text is shown without truncation.
                    runCatching {
                        view.setCustomEllipsis(
                            taggedContent,
                            maxLines,
                            ellipsis,
                            true,
                            movementMethod = SessionLinkMovementMethod,
                            spanModifier = spanModifier,
                        )
                    }.onFailure {
                        logger.e("Failed to set custom ellipsis", it)
                        crashlytics.log("Failed to set custom ellipsis")
                        crashlytics.recordException(it)
                        view.text = taggedContent
                    }
                }
            }
            return
        }
        val view = this
        // One-shot listener that removes itself on the first attach. Each call made before
        // attachment adds its own listener, and each one cancels the current textJob before
        // launching.
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                view.removeOnAttachStateChangeListener(this)
                textJob?.cancel()
                textJob = view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    val linkedContent = withContext(Dispatchers.Default) {
                        SpannableStringBuilder(text).also { Linkify.addLinks(it, Linkify.WEB_URLS) }
                    }
                    val taggedContent = withContext(Dispatchers.Default) {
                        linkedContent.highlightTags(tags)
                    }
                    if (maxLines == -1) {
                        view.text = taggedContent
                    } else {
                        runCatching {
                            view.setCustomEllipsis(
                                taggedContent,
                                maxLines,
                                ellipsis,
                                true,
                                movementMethod = SessionLinkMovementMethod,
                                spanModifier = spanModifier,
                            )
                        }.onFailure {
                            logger.e("Failed to set custom ellipsis", it)
                            crashlytics.log("Failed to set custom ellipsis")
                            crashlytics.recordException(it)
                            view.text = taggedContent
                        }
                    }
                }
            }

            // Nothing is cancelled here; the job belongs to lifecycleScope and ends with that
            // lifecycle.
            override fun onViewDetachedFromWindow(v: View) {}
        })
    }

    private fun CharSequence.highlightTags(tags: List<String>): CharSequence {
        // Matching runs on the plain string, so the returned ranges index the same characters as
        // the spanned copy.
        val findResult = findHashTagsUseCase(toString(), tags)
        return SpannableStringBuilder(this).apply {
            // Ranges are inclusive, so the span end is last + 1, clamped to the text length. For
            // example, in "hi #cat" the range 3..6 gives end 7, which equals the length 7. The
            // listener is read at click time, so a listener set later still applies to existing
            // spans.
            findResult.forEach { (tag, ranges) ->
                ranges.forEach { range ->
                    setClickableSpan(
                        startIndexInclusive = range.first,
                        endIndexExclusive = min(range.last + 1, length),
                        linkColor = linkColor,
                        isUnderlineText = false,
                        spanClickListener = {
                            onTagClickListener?.onTagClicked(tag)
                        },
                    )
                }
            }
        }
    }

    // Truncation is handled by updateText's custom ellipsis, so the standard setting is ignored
    override fun setEllipsize(where: TextUtils.TruncateAt?) {}

    // Line limit is handled by updateText's custom ellipsis, so the standard setting is ignored
    override fun setMaxLines(maxLines: Int) {}
}
