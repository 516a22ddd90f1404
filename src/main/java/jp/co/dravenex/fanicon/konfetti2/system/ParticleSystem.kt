package jp.co.dravenex.fanicon.konfetti2.system

import android.graphics.Bitmap
import jp.co.dravenex.fanicon.konfetti2.view.KonfettiView

/**
 * Builder for one emission. The setters return this system so calls can be chained; burst() or
 * streamFor() freezes the settings into a RenderSystem and hands the system to its KonfettiView.
 *
 * Units: directions in degrees (0 = right, 90 = down, 270 = up), speeds in dp per 1/60 s frame,
 * gravity in dp per frame added to the speed every frame, positions in view pixels.
 */
class ParticleSystem(private val konfettiView: KonfettiView) {

    internal var minX = 0f
    internal var maxX = 0f
    internal var minY = 0f
    internal var maxY = 0f
    internal var minAngle = 0.0
    internal var maxAngle = 360.0
    internal var minSpeed = 1f
    internal var maxSpeed = 1f
    internal var gravityX = 0f
    internal var gravityY = 0.01f
    internal var timeToLive = 2000L
    internal var fadeOut = false
    internal val sizes = mutableListOf<Size>()
    internal val bitmaps = mutableListOf<Bitmap>()

    lateinit var renderSystem: RenderSystem
        private set

    fun setDirection(degrees: Double): ParticleSystem = setDirection(degrees, degrees)

    fun setDirection(minDegrees: Double, maxDegrees: Double): ParticleSystem = apply {
        minAngle = minDegrees
        maxAngle = maxDegrees
    }

    fun setSpeed(minSpeed: Float, maxSpeed: Float): ParticleSystem = apply {
        this.minSpeed = minSpeed
        this.maxSpeed = maxSpeed
    }

    fun addSizes(vararg sizes: Size): ParticleSystem = apply { this.sizes.addAll(sizes) }

    fun addDrawables(vararg bitmaps: Bitmap): ParticleSystem = apply { this.bitmaps.addAll(bitmaps) }

    fun setFadeOutEnabled(fade: Boolean): ParticleSystem = apply { fadeOut = fade }

    /**
     * How long a particle lives before it is removed, or, with fade-out enabled, starts fading.
     */
    fun setTimeToLive(timeInMillis: Long): ParticleSystem = apply { timeToLive = timeInMillis }

    fun setGravity(x: Float, y: Float): ParticleSystem = apply {
        gravityX = x
        gravityY = y
    }

    fun setPosition(x: Float, y: Float): ParticleSystem = setPosition(x, x, y, y)

    /**
     * Each particle starts at a random point of this box.
     */
    fun setPosition(minX: Float, maxX: Float, minY: Float, maxY: Float): ParticleSystem = apply {
        this.minX = minX
        this.maxX = maxX
        this.minY = minY
        this.maxY = maxY
    }

    /**
     * Emits [amount] particles at once.
     */
    fun burst(amount: Int) = start(RenderSystem(this, density(), amount, 0, 0L))

    /**
     * Emits [particlesPerSecond] particles a second for [emittingTime] milliseconds.
     */
    fun streamFor(particlesPerSecond: Int, emittingTime: Long) =
        start(RenderSystem(this, density(), 0, particlesPerSecond, emittingTime))

    fun doneEmitting(): Boolean = renderSystem.isDoneEmitting()

    private fun density() = konfettiView.resources.displayMetrics.density

    private fun start(system: RenderSystem) {
        renderSystem = system
        konfettiView.start(this)
    }
}
