/*
 * Sends taps on URL links in a TextView to the activity's web content handler, with a session
 * required. When the finger lifts, it maps the touch to a character offset and takes the first
 * clickable span at that offset. It consumes the event only if that span is a URL span and both an
 * activity and a handler are found; everything else goes to LinkMovementMethod.
 */
package jp.co.dravenex.fanicon.core.common.android.web

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import jp.co.dravenex.fanicon.util.android.extension.getActivity

object SessionLinkMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        if (widget == null) return super.onTouchEvent(widget, buffer, event)
        if (event == null) return super.onTouchEvent(widget, buffer, event)

        if (event.action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Removing the padding and adding the scroll gives layout coordinates. For example, a
            // touch at x 50 with left padding 16 and scrollX 0 gives 34.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val span = buffer?.getSpans(off, off, ClickableSpan::class.java)?.firstOrNull()
            if (span !is URLSpan) return super.onTouchEvent(widget, buffer, event)
            val context = widget.context.getActivity() ?: return super.onTouchEvent(widget, buffer, event)
            val handler = context.faniconWebContentHandler() ?: return super.onTouchEvent(widget, buffer, event)
            handler.openWebContent(
                activity = context,
                url = span.url,
                isSessionRequired = true
            )
            return true
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
