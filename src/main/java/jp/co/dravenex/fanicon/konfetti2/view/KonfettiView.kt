/*
 * Draws a changing set of particle systems onto a custom View, one frame at a time. start adds a
 * system and asks for a redraw. Each onDraw then renders every system with the seconds elapsed
 * since the last frame, drops systems that report they are done, and calls invalidate again while
 * any remain. Once the list empties, the timer resets so the next animation starts from a zero
 * delta. Touch drags are passed, as previous and current points, to an optional callback.
 */
package jp.co.dravenex.fanicon.konfetti2.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import jp.co.dravenex.fanicon.konfetti2.system.OnParticleSystemUpdateListener
import jp.co.dravenex.fanicon.konfetti2.system.ParticleSystem

class KonfettiView : View {

    private val systems: MutableList<ParticleSystem> = mutableListOf()
    private var timer = TimerIntegration()
    /**
     * Last point seen in the current gesture, used as the start of the next drag segment; it is
     * null between gestures.
     */
    private var prevHollowLocation: Pair<Float, Float>? = null
    private var touchEffect: ((Pair<Float, Float>, Pair<Float, Float>) -> Unit)? = null

    val activeSystems: List<ParticleSystem> get() = systems

    var onParticleSystemUpdateListener: OnParticleSystemUpdateListener? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun build() = ParticleSystem(this)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val dt = timer.getDeltaTime()

        // The loop walks backwards so that removeAt(i) only shifts entries that have already been
        // visited.
        var i = systems.size - 1
        while (i >= 0) {
            val system = systems[i]
            system.renderSystem.render(canvas, dt)

            if (system.doneEmitting()) {
                systems.removeAt(i)
                // The listener gets the number of systems still left after this one was removed.
                onParticleSystemUpdateListener?.onParticleSystemEnded(this, system, systems.size)
            }
            i--
        }

        // Calling invalidate keeps the frame loop running. Resetting the timer when idle means the
        // first getDeltaTime after a restart returns about 0 instead of the whole idle gap.
        if (systems.size != 0) {
            invalidate()
        } else {
            timer.reset()
        }
    }

    fun start(particleSystem: ParticleSystem) {
        systems.add(particleSystem)
        onParticleSystemUpdateListener?.onParticleSystemStarted(this, particleSystem, systems.size)
        invalidate()
    }

    fun stop(particleSystem: ParticleSystem) {
        systems.remove(particleSystem)
        onParticleSystemUpdateListener?.onParticleSystemEnded(this, particleSystem, systems.size)
    }

    fun reset() {
        // Systems are dropped here without notifying onParticleSystemUpdateListener.
        systems.clear()
    }

    override fun onDetachedFromWindow() {
        touchEffect = null
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)
        val position = event.x to event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> prevHollowLocation = position
            MotionEvent.ACTION_UP -> prevHollowLocation = null
            MotionEvent.ACTION_MOVE -> {
                touchEffect?.let { touchEffect ->
                    val prev = prevHollowLocation ?: position
                    prevHollowLocation = position
                    touchEffect(prev, position)
                }
            }
        }
        // Returning true while a touch effect is set consumes the gesture, so later MOVE and UP
        // events keep arriving.
        return touchEffect?.let { true } ?: super.onTouchEvent(event)
    }

    fun setOnTouchEffect(operation: (Pair<Float, Float>, Pair<Float, Float>) -> Unit) {
        touchEffect = operation
    }

    class TimerIntegration {

        /**
         * -1 marks that no frame has been timed yet.
         */
        private var previousTime: Long = -1

        fun reset() {
            previousTime = -1
        }

        fun getDeltaTime(): Float {
            // The first call sets previousTime to now, so it returns close to 0 seconds.
            if (previousTime == -1L) {
                previousTime = System.nanoTime()
            }

            val nowTime = System.nanoTime()
            // Nanoseconds are converted to seconds, e.g.
            // 16_700_000 ns becomes 0.0167 s. The sub-millisecond part is kept.
            return ((nowTime - previousTime).toFloat() / 1_000_000_000)
                .also { previousTime = nowTime }
        }
    }
}
