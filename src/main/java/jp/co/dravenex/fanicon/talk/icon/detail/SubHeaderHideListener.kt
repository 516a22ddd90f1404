/*
 * Removes the sub-header from the layout once the animator it listens to finishes.
 */
package jp.co.dravenex.fanicon.talk.icon.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class SubHeaderHideListener(private val activity: IconTalkDetailActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // GONE frees the view's space, unlike INVISIBLE; onAnimationEnd also fires after a
        // cancelled animation.
        activity.binding.iconTalkDetailSubHeader.visibility = View.GONE
    }
}
