/*
 * Shows a pulsing animated vector that loops by restarting itself each time it ends. The
 * constructor loads the drawable through the setImageDrawable override, which keeps it in
 * animationDrawable. startAnimation registers a callback that starts the drawable again on the
 * main dispatcher after every end, and stopAnimation unregisters that callback and stops it. pause
 * and resume share the isPaused flag, and detaching from the window stops the loop.
 */
package jp.co.dravenex.fanicon.groupchat.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import jp.co.dravenex.fanicon.groupchat.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnlinePulseView : androidx.appcompat.widget.AppCompatImageView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Runs after the field initializers, so the cast in setImageDrawable fills
        // animationDrawable; if create returns null, start and stop do nothing.
        setImageDrawable(AnimatedVectorDrawableCompat.create(context, R.drawable.ic_online_pulse))
    }

    /**
     * Set only by pause and cleared only by startAnimation, so resume restarts only after an
     * explicit pause.
     */
    private var isPaused = false

    internal var animationDrawable: AnimatedVectorDrawableCompat? = null

    @SuppressLint("RestrictedApi")
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // Any other drawable type makes this null, which turns every animation method into a
        // no-op.
        animationDrawable = this.drawable as? AnimatedVectorDrawableCompat
    }

    @SuppressLint("RestrictedApi")
    override fun setImageBitmap(bm: Bitmap?) {

    }

    override fun setImageURI(uri: Uri?) {

    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun setImageIcon(icon: Icon?) {

    }

    override fun onDetachedFromWindow() {
        // Unregistering first stops the end callback from restarting the loop once the view is off
        // screen.
        stopAnimation()
        super.onDetachedFromWindow()
    }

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
            isPaused = false
            it.registerAnimationCallback(animationCallback)
            it.start()
        }
    }

    fun stopAnimation() {
        animationDrawable?.let {
            it.unregisterAnimationCallback(animationCallback)
            it.stop()
        }
    }

    fun pause() {
        isPaused = true
        // Calling stopAnimation alone, as onDetachedFromWindow does, leaves isPaused false, so a
        // later resume does nothing.
        stopAnimation()
    }
    fun resume() {
        if (isPaused) startAnimation()
    }
}
