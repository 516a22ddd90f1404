/*
 * Draws a line running from the right edge leftward in proportion to progress, with a ball at its
 * left tip while progress is strictly between 0 and 100. proceed plays a sound and animates
 * progress up one step over 200 ms. Every animation end launches rollbackEffect, which animates
 * progress back to 0 over 400 ms. When that animation ends, rollbackEffect runs again, finds
 * progress at 0 and invokes the rollback callback. progress is shared state: the update listener
 * writes it, and drawing, sound choice and the next step all read it.
 */
package jp.co.dravenex.fanicon.core.view.like

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.util.debugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.pow
import kotlin.math.sqrt

class LikeEffectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Divisor in nextProgress: from 0, 60 uninterrupted steps bring the squared fraction to 1,
     * which is progress 100.
     */
    private val amount = 60

    /**
     * Its start and end values are replaced before each start.
     */
    private val animator = ValueAnimator.ofFloat(0f, 0f)
    private var progress = 0f

    private val effectStrokeWidth: Float
    @ColorInt private val effectColor: Int
    private val effectStrokePaint: Paint
    private val effectBallPaint: Paint

    private val proceedInterpolator: DecelerateInterpolator
    private val rollbackInterpolator: AccelerateInterpolator

    private var rollbackEffectCallback: (() -> Unit)? = null

    init {
        animator.addUpdateListener { valueAnimator ->
            progress = valueAnimator.animatedValue as Float
            invalidate()
        }

        // Fires after both the proceed and the rollback animations, which is what chains a step
        // into a rollback and a rollback into the callback.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Runs in a new main-thread coroutine, so rollbackEffect starts only after this
                // listener has returned.
                GlobalScope.launch(Dispatchers.Main) {
                    rollbackEffect()
                }
            }
        })

        effectStrokeWidth = resources.getDimension(R.dimen.like_effect_stroke)
        effectColor = ContextCompat.getColor(context, R.color.like_effect)
        effectStrokePaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = effectStrokeWidth
            color = effectColor
        }

        effectBallPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = effectColor
        }

        proceedInterpolator = DecelerateInterpolator()
        rollbackInterpolator = AccelerateInterpolator()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // progress is a percentage of the width: with width 400 and progress 25, x is 300 and the
        // line spans 300 to 400; at progress 0 it has zero length.
        val x = width * (100f - progress) / 100f
        val y = height.toFloat() / 2

        if (0f < progress && progress < 100) {
            canvas.drawCircle(x, y, effectStrokeWidth, effectBallPaint)
        }
        canvas.drawLine(
            x, y, width.toFloat(), y, effectStrokePaint
        )
    }

    fun proceed(): Job = GlobalScope.launch(Dispatchers.Main) {
        proceedEffect()
    }

    /**
     * The sound is chosen from progress before the step, so fullLikeSound plays only once progress
     * has reached 100 or more.
     */
    private fun proceedEffect() {
        App.commonStore.run {
            val sound = if (progress < 100f) likeSound else fullLikeSound
            sound?.apply {
                // A sound that is still playing is rewound so that each tap is heard from its
                // start.
                if (isPlaying) {
                    seekTo(0)
                }
                start()
            }
        }
        animator.apply {
            // Starts from the current progress, so a tap during a rollback continues from wherever
            // the line is.
            setFloatValues(progress, nextProgress(progress))
            interpolator = proceedInterpolator
            startDelay = 0L
            duration = 200
            start()
        }
    }

    internal fun rollbackEffect() {
        // Reached when a rollback has finished; this is where each cycle ends.
        if (progress == 0f) {
            rollbackEffectCallback?.invoke()
            return
        }
        animator.apply {
            setFloatValues(progress, 0f)
            interpolator = rollbackInterpolator
            startDelay = 0L
            duration = 400
            start()
        }
    }

    // Each step adds 1/amount to the squared fraction, so later steps advance less.
    private fun nextProgress(currentValue: Float): Float {
        // Example: from 0, sqrt(0 + 1/60) × 100 gives about 12.91; from 50, sqrt(0.25 + 0.0167) ×
        // 100 gives about 51.64.
        val calculateHeight = 100.0
        val calculateProgress = currentValue / calculateHeight
        val addendValue = 1.0 / amount
        val nextProgress = (sqrt(calculateProgress.pow(2.0) + addendValue) * calculateHeight).toFloat()
        debugLog("$nextProgress: ${nextProgress - currentValue}: ${nextProgress.coerceAtMost(100f)}")
        // The cap is 101, not 100; at 101, onDraw puts x just left of the view and hides the ball.
        return nextProgress.coerceAtMost(101f)
    }

    /**
     * Replaces any earlier callback; it runs each time a rollback finishes at 0.
     */
    fun setRollbackEffectCallback(operation: () -> Unit) {
        rollbackEffectCallback = operation
    }
}
