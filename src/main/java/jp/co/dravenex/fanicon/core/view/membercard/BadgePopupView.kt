/*
 * Shows the details of one badge as a popup that fades and slides in from 25 pixels to the right.
 * Its close button runs the reverse animation and hides the view when it ends. setBadge binds the
 * badge and animates in, or hides the popup at once when the badge is null.
 */
package jp.co.dravenex.fanicon.core.view.membercard

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import jp.co.dravenex.fanicon.core.databinding.BadgePopupViewBinding
import jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity
import jp.co.dravenex.fanicon.core.util.extend.invisible
import jp.co.dravenex.fanicon.core.util.extend.visible

class BadgePopupView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

  private val binding = BadgePopupViewBinding.inflate(LayoutInflater.from(context), this, true)

  private var animationDuration: Int = resources.getInteger(android.R.integer.config_shortAnimTime)

  init {
    // Starting hidden, transparent and offset gives setBadge a state to animate in from.
    invisible()
    alpha = 0F
    translationX = 25F
    binding.badgePopupClose.setOnClickListener {
      animate()
          .apply {
            duration = animationDuration.toLong()
            translationX(25F)
            alpha(0F)
            setListener(object : Animator.AnimatorListener {
              override fun onAnimationRepeat(animation: Animator) {

              }

              override fun onAnimationCancel(animation: Animator) {

              }

              override fun onAnimationStart(animation: Animator) {

              }

              override fun onAnimationEnd(animation: Animator) {
                invisible()
                // The ViewPropertyAnimator keeps its listener for later animations. Clearing it
                // stops setBadge's show animation from hiding the view when it ends.
                setListener(null)
              }
            })
          }
          .start()
    }
  }

  fun setBadge(badge: FaniBadgeEntity?) {
    if (badge == null) {
      // A null badge hides the popup without animating. Alpha and offset keep their current
      // values, and the bound badge is left unchanged.
      isInvisible = true
      return
    }

    binding.badge = badge
    visible()
    animate().apply {
      duration = animationDuration.toLong()
      translationX(0F)
      alpha(1F)
    }.start()
  }

}
