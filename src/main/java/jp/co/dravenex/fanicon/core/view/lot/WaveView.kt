/*
 * Draws a filled wave shape that slides left and right forever while the view is attached. A size
 * change builds the wave outline once. An ObjectAnimator then drives setWaveShiftRatio, which
 * copies that outline into the drawn path at a horizontal offset and invalidates the view. Attach,
 * detach and alpha changes start, cancel or pause the animator. The direction attribute is read at
 * inflation, but the drawing does not use it.
 */
package jp.co.dravenex.fanicon.core.view.lot

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import jp.co.dravenex.fanicon.core.R
import kotlin.math.sqrt

@Suppress("MemberVisibilityCanBePrivate", "unused")
class WaveView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  private val direction: Direction

  private val wavePath = Path()
  private val path = Path()
  private var shiftRatio = 0F

  private val rect = RectF()

  private val waveAnimator
    by lazy {
      ObjectAnimator.ofFloat(
        this,
        "waveShiftRatio",
        -1F,
        1F
      ).apply {
        repeatCount = ObjectAnimator.INFINITE
        duration = 3000
        interpolator = LinearInterpolator()
      }
    }

  private val paint = Paint().apply {
    isAntiAlias = true
    color = context.getColor(jp.co.dravenex.fanicon.core.designsystem.R.color.background_color_background)
  }

  init {
    val attributes =
      context.obtainStyledAttributes(attrs, R.styleable.WaveView, defStyleAttr, 0)
    direction = Direction.valueOf(
      attributes.getInt(
        R.styleable.WaveView_direction, 0
      )
    )
    attributes.recycle()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // After a detach cancels the animator, isStarted is false, so a later attach starts it again
    // from the beginning.
    waveAnimator.let { if (!it.isStarted) it.start() }
  }

  override fun onDetachedFromWindow() {
    // The animator is cancelled before super so that no frame updates a detached view.
    waveAnimator.let { if (it.isRunning) it.cancel() }
    super.onDetachedFromWindow()
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    rect[0F, 0F, width.toFloat()] = height.toFloat()
    // The wave outline must be rebuilt first, because rebuildPath copies it.
    rebuildWavePath()
    rebuildPath()
  }

  override fun onDraw(canvas: Canvas) {
    canvas.drawPath(path, paint)
  }

  override fun onSetAlpha(alpha: Int): Boolean {
    when {
      // Fully transparent pauses the animation. Any other alpha starts a paused animator again.
      alpha == 0 && waveAnimator.isRunning -> waveAnimator.pause()
      waveAnimator.isPaused -> waveAnimator.start()
    }
    return super.onSetAlpha(alpha)
  }

  // Two wave periods starting half a view width to the left, closed just below the bottom edge
  private fun rebuildWavePath() {
    wavePath.run {
      reset()

      val cy = height.toFloat()
      val cx = width.toFloat()

      // For a width of 400: half-period 200, skew 100, wave1 ≈ 41.4, wave2 ≈ 58.6, control offset
      // 100. The segments end at 0, 200, 400 and 600, starting from -200.
      val waveXAxisLength: Float = cx / 2
      val skewWaveWidth = waveXAxisLength / 2
      val wave1: Float =
        skewWaveWidth / (1 + sqrt(2F))
      val wave2: Float =
        skewWaveWidth * sqrt(2F) / (1 + sqrt(2F))
      val controlOffset = 2 * (waveXAxisLength / 4)
      val startX = -waveXAxisLength
      val x1 = startX + waveXAxisLength
      val x2 = x1 + waveXAxisLength
      val x3 = x2 + waveXAxisLength
      // Starting one pixel below the bottom edge makes the filled shape cover the last pixel row.
      moveTo(startX, cy + 1)
      cubicTo(
        startX + wave2,
        cy,
        startX + controlOffset + wave1,
        0F,
        x1,
        0F
      )
      cubicTo(
        x1 + wave2,
        0F,
        x1 + controlOffset + wave1,
        cy,
        x2,
        cy
      )
      cubicTo(
        x2 + wave2,
        cy,
        x2 + controlOffset + wave1,
        0F,
        x3,
        0F
      )
      cubicTo(
        x3 + wave2,
        0F,
        x3 + controlOffset + wave1,
        cy,
        x3 + waveXAxisLength,
        cy
      )
      lineTo(0F, cy + 1)
      close()
    }
  }

  private fun rebuildPath() {
    path.run {
      reset()
      // A ratio from -1 to 1 shifts the wave by -width/2 to +width/2, for example -200 to 200 at
      // width 400. The half period spare on each side keeps the view covered.
      addPath(wavePath, width * shiftRatio / 2, 0F)
      close()
    }
  }

  @Keep
  @Suppress("unused")
  fun setWaveShiftRatio(ratio: Float) {
    shiftRatio = ratio
    rebuildPath()
    invalidate()
  }

  private enum class Direction(val id: Int) {
    TOP(0),
    LEFT(1),
    BOTTOM(2),
    RIGHT(3);

    companion object {
      fun valueOf(id: Int): Direction {
        return when (id) {
          TOP.id -> TOP
          else -> TOP
        }
      }
    }
  }
}
