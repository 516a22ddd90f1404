/*
 * A view that forwards every touch event to bypassTouchEventTarget first, then treats a down
 * followed by a nearby up as its own click. The down point is stored in touchDownAxis and compared
 * with the up point against CLICK_THRESHOLD.
 */
package jp.co.dravenex.fanicon.core.view.general

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import jp.co.dravenex.fanicon.core.util.extend.distanceWith

class PhantomTouchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
): View(context, attrs, defStyleAttr) {
    var bypassTouchEventTarget: View? = null

    private var touchDownAxis: Pair<Float, Float>? = null

    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        // Forwarded before the view's own handling, for every action, including null events.
        bypassTouchEventTarget?.dispatchTouchEvent(motionEvent)

        return motionEvent?.let {
            when(it.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownAxis = it.x to it.y
                    super.onTouchEvent(motionEvent)
                }
                // super handles the up only when distanceWith between the down and up points is
                // below 100, which lets a click fire; otherwise, or with no recorded down, it
                // returns false.
                MotionEvent.ACTION_UP -> {
                    touchDownAxis?.takeIf { downTouch ->
                        (downTouch distanceWith (it.x to it.y)) < CLICK_THRESHOLD
                    }?.let {

                        super.onTouchEvent(motionEvent)
                    } ?: false
                }
                else -> {
                    false
                }
            }

        } ?: false
    }

    companion object {
        private const val CLICK_THRESHOLD = 100
    }
}
