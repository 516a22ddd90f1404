/*
 * Forwards each non-null touch event to a single listener and consumes it, falling back to normal
 * View handling when no listener is set.
 */
package jp.co.dravenex.fanicon.lot.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class ScratchTouchInterceptor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : View(
    context,
    attrs,
    defStyleAttrs
) {
    private var eventListener: Listener? = null

    /**
     * Returning true while a listener is set keeps this view receiving the rest of the gesture,
     * and a null event or missing listener goes to super.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean =
        event?.let {
            eventListener?.run {
                onEvent(it)
                true
            }
        } ?: super.onTouchEvent(event)

    fun setEventListener(listener: Listener) {
        eventListener = listener
    }

    fun interface Listener {
        fun onEvent(event: MotionEvent)
    }
}
