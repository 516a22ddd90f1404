package jp.co.dravenex.fanicon.util.android.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * For linkify text color.
 */
public class CustomClickableSpan(private val linkColor: Int? = null, private val isUnderlineText: Boolean = true, private val clickListener: () -> Unit) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Null keeps the color the super call already set.
        linkColor?.let{
            ds.color = it
        }
        ds.isUnderlineText = isUnderlineText
    }

    /**
     * This overwrites any tag the widget already had.
     */
    override fun onClick(widget: View) {
        // Marks the widget so that callers can tell a span click happened.
        widget.tag = CUSTOM_SPAN_CLICK_INVOKED
        clickListener()
    }

    public companion object {
        public const val CUSTOM_SPAN_CLICK_INVOKED: String = "custom_span_click_invoked"
    }
}
