/*
 * Feeds every touch on this layout to a GestureDetector and forwards confirmed single taps and
 * double taps to replaceable callbacks. Each callback's Boolean result is returned as the
 * detector's answer. Both callbacks return false until replaced through the setters or the public
 * vars.
 */
package jp.co.dravenex.fanicon.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class GestureDetectConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val gestureDetector: GestureDetector = GestureDetector(
        context,
        object : GestureDetector.SimpleOnGestureListener() {

            // Fires only after the double-tap timeout passes without a second tap, so a double tap
            // never also runs singleTap.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                return singleTap(e)
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                return doubleTap(e)
            }

            // Claiming the down event keeps the rest of the gesture coming here; without it no tap
            // would be detected.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }
        }
    )

    var singleTap: (MotionEvent) ->Boolean = {
        false
    }

    var doubleTap: (MotionEvent) ->Boolean = {
        false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    fun setOnSingleTap(operate: (e: MotionEvent) ->Boolean) {
        singleTap = operate
    }

    fun setOnDoubleTap(operate: (e: MotionEvent) ->Boolean) {
        doubleTap = operate
    }
}
