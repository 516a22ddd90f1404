/*
 * Image view that plays an inflated blink animator on itself while it is VISIBLE and cancels it
 * otherwise. Visibility changes drive both actions.
 */
package jp.co.dravenex.fanicon.scene.view

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import jp.co.dravenex.fanicon.scene.R

class BlinkImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val blinkAnimator = AnimatorInflater.loadAnimator(context, R.animator.blink_animator)

    init {
        blinkAnimator.setTarget(this)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Reads this view's own visibility rather than the passed value, so an ancestor's change
        // leaves it blinking while this view stays VISIBLE.
        if (getVisibility() == View.VISIBLE) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }

    private fun startAnimation() {
        // Skips an animator that is already started, so repeated VISIBLE callbacks do not reset
        // the blink.
        if (blinkAnimator.isRunning || blinkAnimator.isStarted)
            return;
        blinkAnimator.start()
    }

    private fun pauseAnimation() {
        if (!blinkAnimator.isRunning && !blinkAnimator.isStarted)
            return;
        blinkAnimator.pause()
    }

    private fun stopAnimation() {
        if (!blinkAnimator.isRunning && !blinkAnimator.isStarted)
            return;
        blinkAnimator.cancel()
    }
}
