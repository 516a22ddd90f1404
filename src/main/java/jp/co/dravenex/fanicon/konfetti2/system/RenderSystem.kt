/*
 * Keeps the live particles of one ParticleSystem and advances them on each render call. Each call
 * first emits new particles, then applies gravity and velocity, ages them, fades or removes them
 * and draws what is left. Gravity and fade-out are read from the ParticleSystem on every frame, so
 * changing them after start also affects particles already in flight. The emission counters and
 * the particle list together decide isDoneEmitting, which turns true only after emission has
 * stopped and the last particle has been removed.
 */
package jp.co.dravenex.fanicon.konfetti2.system

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * Emits, moves and draws the particles of one ParticleSystem. A burst (burstAmount > 0) emits
 * everything on the first frame; a stream emits particlesPerSecond over emittingTime ms.
 */
class RenderSystem internal constructor(
    private val settings: ParticleSystem,
    private val density: Float,
    private val burstAmount: Int,
    private val particlesPerSecond: Int,
    private val emittingTime: Long,
) {
    /**
     * Mutable state of one particle. x and y are the top-left corner of its square in pixels, vx
     * and vy are in dp per frame, lifeLeft is in milliseconds, and alpha falls from 255.
     */
    private class Particle(
        var x: Float,
        var y: Float,
        var vx: Float,
        var vy: Float,
        val sizePx: Float,
        val bitmapIndex: Int,
        var lifeLeft: Float,
        var alpha: Float = 255f,
    )

    /**
     * render removes entries through its iterator while it walks this list, so no second pass is
     * needed.
     */
    private val particles = mutableListOf<Particle>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    /**
     * Milliseconds since the first stream frame; only streams advance it, so a burst leaves it at
     * zero.
     */
    private var elapsed = 0f
    /**
     * Running total of particles created; emit tops it up to each frame's target and never lowers
     * it.
     */
    private var emitted = 0
    private var emitting = true

    /**
     * A stream that has stopped emitting still counts as busy while any of its particles remain.
     */
    fun isDoneEmitting(): Boolean = !emitting && particles.isEmpty()

    /**
     * Advances by [deltaTime] seconds and draws what is left alive.
     */
    fun render(canvas: Canvas, deltaTime: Float) {
        emit(deltaTime)
        // Converts seconds to 60 fps frames. At deltaTime 0.032 s, frames is 1.92, so with vy 2
        // and density 3 a particle moves 2 × 1.92 × 3 ≈ 11.5 px this frame.
        val frames = deltaTime * 60f
        val iterator = particles.iterator()
        while (iterator.hasNext()) {
            val p = iterator.next()
            // Velocity is updated before position, so this frame's gravity already moves the
            // particle.
            p.vx += settings.gravityX * frames
            p.vy += settings.gravityY * frames
            p.x += p.vx * frames * density
            p.y += p.vy * frames * density
            p.lifeLeft -= deltaTime * 1000f
            if (p.lifeLeft <= 0f) {
                // Without fade-out a particle goes when its time is up; with it, it fades over
                // about 50 frames.
                p.alpha = if (settings.fadeOut) p.alpha - 5f * frames else 0f
            }
            // Past the left or top edge a particle only goes once nothing can bring it back.
            val outside = (p.x < -p.sizePx && p.vx <= 0f && settings.gravityX <= 0f) ||
                (p.y < -p.sizePx && p.vy <= 0f && settings.gravityY <= 0f) ||
                p.x > canvas.width + p.sizePx || p.y > canvas.height + p.sizePx
            // Removal happens before drawing, so a fully faded or escaped particle is never drawn.
            if (p.alpha <= 0f || outside) {
                iterator.remove()
                continue
            }
            draw(canvas, p)
        }
    }

    /**
     * Emits only the shortfall against a target count, so uneven frame times never create extra
     * particles.
     */
    private fun emit(deltaTime: Float) {
        if (!emitting) return
        // For a stream at 30 per second over 2000 ms, the target at elapsed 500 ms is 15, and once
        // elapsed passes 2000 it stays at 60.
        val target = if (burstAmount > 0) {
            burstAmount
        } else {
            elapsed += deltaTime * 1000f
            (minOf(elapsed, emittingTime.toFloat()) * particlesPerSecond / 1000f).toInt()
        }
        while (emitted < target) {
            particles.add(createParticle())
            emitted++
        }
        // A burst turns this false after its first call. The frame on which a stream passes
        // emittingTime still tops up to the capped total first.
        emitting = burstAmount <= 0 && elapsed < emittingTime
    }

    private fun createParticle(): Particle {
        // Angles are in degrees with y pointing down, so a direction of 270 gives sin = -1 and the
        // particle moves up.
        val angle = Math.toRadians(between(settings.minAngle, settings.maxAngle))
        val speed = between(settings.minSpeed.toDouble(), settings.maxSpeed.toDouble()).toFloat()
        // With no sizes added, every particle is 16 dp.
        val size = settings.sizes.randomOrNull()?.sizeInDp ?: DEFAULT_SIZE_DP
        // bitmapIndex -1 marks a particle that draw renders as a circle.
        return Particle(
            x = between(settings.minX.toDouble(), settings.maxX.toDouble()).toFloat(),
            y = between(settings.minY.toDouble(), settings.maxY.toDouble()).toFloat(),
            vx = (cos(angle) * speed).toFloat(),
            vy = (sin(angle) * speed).toFloat(),
            sizePx = size * density,
            bitmapIndex = if (settings.bitmaps.isEmpty()) -1 else Random.nextInt(settings.bitmaps.size),
            lifeLeft = settings.timeToLive.toFloat(),
        )
    }

    private fun draw(canvas: Canvas, p: Particle) {
        // Fading subtracts from a float alpha, so the value is clamped into Paint's 0..255 range.
        paint.alpha = p.alpha.toInt().coerceIn(0, 255)
        if (p.bitmapIndex < 0) {
            val radius = p.sizePx / 2
            // The circle is centred in the particle's square, so it occupies the same box a bitmap
            // would.
            canvas.drawCircle(p.x + radius, p.y + radius, radius, paint)
        } else {
            rect.set(p.x, p.y, p.x + p.sizePx, p.y + p.sizePx)
            // A null source rect scales the whole bitmap into the square.
            canvas.drawBitmap(settings.bitmaps[p.bitmapIndex], null, rect, paint)
        }
    }

    /**
     * Returns min when max <= min, so the single-value setters and reversed ranges both yield min.
     * For example, between(5.0, 2.0) is 5.0.
     */
    private fun between(min: Double, max: Double): Double =
        if (max <= min) min else min + Random.nextDouble() * (max - min)

    private companion object {
        const val DEFAULT_SIZE_DP = 16
    }
}
