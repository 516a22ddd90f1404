/*
 * Hides the gift animation view and starts the activity's waiting animation when a gift animation
 * ends or is cancelled. Start and repeat events do nothing.
 */
package jp.co.dravenex.fanicon.live.viewing

import android.animation.Animator
import jp.co.dravenex.fanicon.core.util.extend.invisible

class GiftAnimationListener(
    private val activity: LiveViewingActivity
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.binding.liveViewingGiftAnimation.invisible()
        activity.runWaitingAnimation()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * A cancelled animation gets the same cleanup as one that ends normally.
     */
    override fun onAnimationCancel(animation: Animator) {
        activity.binding.liveViewingGiftAnimation.invisible()
        activity.runWaitingAnimation()
    }
}
