/*
 * Displays one gift notification that slides in, holds, and slides out. show() sizes and loads the
 * gift image, shows or hides the sender's avatar and name, sets the background, then starts an
 * AnimatorSet that runs the slide-in and, after a fixed delay, the slide-out. Callbacks registered
 * with setOnAnimationStart and setOnAnimationEnd are called from the set's listener and dropped
 * when the view is detached.
 */
package jp.co.dravenex.fanicon.live.viewing

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.util.binding.loadCircleImage
import jp.co.dravenex.fanicon.core.util.binding.loadFitCenterImage
import jp.co.dravenex.fanicon.live.R
import jp.co.dravenex.fanicon.live.entity.LiveUserEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LiveViewingGiftNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var onAnimationStart: (() -> Unit)? = null
    private var onAnimationEnd: (() -> Unit)? = null

    internal val userName: TextView by lazy {
        findViewById<View>(R.id.live_viewing_gift_notification_user_name) as TextView
    }

    internal val userImage: ImageView by lazy {
        findViewById<View>(R.id.live_viewing_gift_notification_user_image) as ImageView
    }

    internal val giftItem: ImageView by lazy {
        findViewById<View>(R.id.live_viewing_gift_notification_item) as ImageView
    }

    internal val bgGift: View by lazy {
        findViewById<View>(R.id.bgGift)
    }

    private val giftStartAnimator: Animator =
        AnimatorInflater.loadAnimator(context, R.animator.live_viewing_slide_in_from_left)

    internal val giftEndAnimator: Animator =
        AnimatorInflater.loadAnimator(context, R.animator.live_viewing_slide_out_to_left)

    /**
     * The slide-out plays only after the slide-in finishes, and its startDelay adds a hold between
     * them. The listener belongs to the whole set, so the start and end callbacks fire once per
     * show rather than once per child animator.
     */
    internal val giftAnimator = AnimatorSet().apply {
        play(giftEndAnimator).after(giftStartAnimator)
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                onAnimationStart?.invoke()
            }

            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * The layout must be inflated here, before any of the lazy findViewById properties are read.
     * setTarget on the set applies to both child animators, so the slide moves this whole view.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.live_viewing_gift_notification, this, true)
        // AnimatorSetで使用するTargetはLiveViewingGiftNotificationViewに設定する。
        giftAnimator.setTarget(this)
    }

    /**
     * Clears the callbacks so an animation still running after detach does not call back into its
     * owner.
     */
    override fun onDetachedFromWindow() {
        onAnimationStart = null
        onAnimationEnd = null
        super.onDetachedFromWindow()
    }

    fun setOnAnimationStart(callback: () -> Unit) {
        onAnimationStart = callback
    }

    fun setOnAnimationEnd(callback: () -> Unit) {
        onAnimationEnd = callback
    }

    /**
     * Each call launches on a new Main-dispatcher scope, so view changes run on the UI thread. The
     * caller can cancel the returned Job before the coroutine runs.
     */
    fun show(isAnonymous: Boolean, gift: GiftItemEntity, user: LiveUserEntity?): Job = CoroutineScope(Dispatchers.Main).launch {
        giftItem.run {
            layoutParams.apply {
                // giftSizeOnLive is in dp and is converted to pixels. For example, 80 dp at
                // density 2.0 gives 160 px. The width then copies the height, so the image is
                // square.
                height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gift.giftSizeOnLive(), this@LiveViewingGiftNotificationView.resources.displayMetrics).toInt()
                width = layoutParams.height
            }
            loadFitCenterImage(gift.i18nImageUrl)
        }

        // An anonymous gift or a missing user hides both the avatar and the name together.
        if (isAnonymous || user == null) {
            userImage.visibility = View.GONE
            userName.visibility = View.GONE
        } else {
            userImage.loadCircleImage(user.normalAvatarUrl)
            userImage.visibility = View.VISIBLE
            userName.visibility = View.VISIBLE
            userName.text = user.name
        }
        bgGift.background = gift.backgroundDrawable()

        // The delay is the time the notification stays on screen between the end of the slide-in
        // and the start of the slide-out.
        giftEndAnimator.startDelay = calcDisplayTime(gift.point)

        // The view is made visible before the set starts so that the slide-in can be seen.
        visibility = View.VISIBLE
        giftAnimator.start()
    }

    // 表示時間はギフトのポイントに関わらず一定
    internal fun calcDisplayTime(giftPoint: Int): Long {
        // The value is in milliseconds, because it becomes the slide-out animator's startDelay.
        return 1200L
    }
}
