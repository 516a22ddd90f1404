/*
 * A hint banner that slides in when show is called and slides out 3000 ms later. The slide-out
 * animation's listener sets the view to gone when the animation ends. Both animations are loaded
 * once, when the view is created.
 */
package jp.co.dravenex.fanicon.scene.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.scene.R

/**
 * 連打ダイアログ
 *
 */
class PowerTapHintDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var slideInAnimation: Animation? = null
    private var slideOutAnimation: Animation? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.powertap_hint_dialog, this, true)
        slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.powertap_hint_slide_in)
        slideOutAnimation = AnimationUtils.loadAnimation(context, R.anim.powertap_hint_slide_out)
        // The view is hidden only after the slide-out finishes, so the animation stays visible
        // while it plays.
        slideOutAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                gone()
            }

            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * アニメーション表示後に消す
     */
    fun show() {
        visible()
        startAnimation(slideInAnimation)
        // The timer posts to the main looper, so dismiss runs on the UI thread. Each call to show
        // posts its own timer, and that timer is never removed.
        Handler(Looper.getMainLooper()).postDelayed( { dismiss() }, 3000)
    }

    fun dismiss() {
        // Calling this early does not cancel the timer that show posted, so the slide-out plays
        // again when that timer fires.
        startAnimation(slideOutAnimation)
    }
}
