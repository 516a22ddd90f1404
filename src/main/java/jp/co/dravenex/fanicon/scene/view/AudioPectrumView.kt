/*
 * Image view that shows an animated spectrum vector and loops it while playing. The drawable is
 * set at construction, except in the layout editor. isPlaying switches between start and stop, and
 * an end callback restarts each finished run.
 */
package jp.co.dravenex.fanicon.scene.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AudioPectrumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)  {

    init {
        if (!isInEditMode) {
            setImageDrawable(
                AnimatedVectorDrawableCompat.create(
                    context,
                    jp.co.dravenex.fanicon.scene.R.drawable.scene_audio_spectrum
                )
            )
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so this runs after the init block and
     * re-reads the drawable set there.
     */
    private var animationDrawable: AnimatedVectorDrawableCompat? = getDrawable() as? AnimatedVectorDrawableCompat

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)

        animationDrawable = getDrawable() as? AnimatedVectorDrawableCompat
    }

    /**
     * Bitmaps, URIs and icons are dropped, so only a drawable can replace the spectrum animation.
     */
    override fun setImageBitmap(bm: Bitmap?) {
        // Ignore
    }

    override fun setImageURI(uri: Uri?) {
        // Ignore
    }

    override fun setImageIcon(icon: Icon?) {
        // Ignore
    }

    /**
     * Starts the drawable again each time it ends, which makes the loop; the restart is launched
     * on the main dispatcher.
     */
    private val animationCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable) {
            super.onAnimationEnd(drawable)
            CoroutineScope(Dispatchers.Main).launch {
                animationDrawable?.start()
            }
        }
    }

    fun startAnimation() {
        animationDrawable?.let {
            it.registerAnimationCallback(animationCallback)
            it.start()
        }
    }

    /**
     * Callbacks are cleared before stopping, so the end callback cannot restart the loop.
     */
    fun stopAnimation() {
        animationDrawable?.let {
            it.clearAnimationCallbacks()
            it.stop()
        }
    }

    fun isPlaying(isPlaying: Boolean) {
        if (isPlaying) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }
}
