/*
 * Infers soft keyboard visibility from height changes. onLayout records the full height while no
 * keyboard is shown, and onMeasure compares each new measured height with it. A shrink beyond the
 * listener's threshold reports onShowKeyboard with the difference, repeated on each measure while
 * shown. Returning within the threshold, or any orientation change, reports onHideKeyboard.
 */
package jp.co.dravenex.fanicon.live.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.FrameLayout

class LiveKeyboardDetectorFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {
    private var maxHeight = 0
    private var orientation = Configuration.ORIENTATION_PORTRAIT
    private var isShowingKeyboard: Boolean = false
    private var onKeyboardVisibilityChangeListener: KeyboardVisibilityChangeListner? = null

    fun setOnKeyboardVisibilityChangeListener(listener: KeyboardVisibilityChangeListner?) {
        this.onKeyboardVisibilityChangeListener = listener
    }

    interface KeyboardVisibilityChangeListner {
        val threshold: Int

        fun onShowKeyboard(keyboardHeight: Int)

        fun onHideKeyboard()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        onKeyboardVisibilityChangeListener?.let {
            if(maxHeight == 0) return
            val newHeight = measuredHeight
            // The orientation is stored only in onLayout, so a rotation shows up here first;
            // clearing isShowingKeyboard lets the next layout take the rotated height as the
            // baseline.
            if(context.resources.configuration.orientation != orientation) {
                isShowingKeyboard = false
                it.onHideKeyboard()
            } else if (!isShowingKeyboard && maxHeight - newHeight > it.threshold) {
                isShowingKeyboard = true
                it.onShowKeyboard(maxHeight - newHeight)
            } else if (isShowingKeyboard && maxHeight - newHeight > it.threshold) {
                it.onShowKeyboard(maxHeight - newHeight)
            } else if(isShowingKeyboard && maxHeight - newHeight <= it.threshold) {
                isShowingKeyboard = false
                it.onHideKeyboard()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The baseline is frozen while the keyboard shows, so the shrunken height never replaces
        // the full height.
        if(!isShowingKeyboard) {
            maxHeight = measuredHeight
        }
        orientation = context.resources.configuration.orientation
    }
}
