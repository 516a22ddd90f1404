/*
 * Builds a like button with a count badge for scenes and turns taps and long presses into like
 * events. init inflates the layout, sets up colour state lists for the count and badge, and, for
 * strict fans only, registers a long press that sends a PowerTapEvent. While the view is attached,
 * a coroutine collects throttled taps and sends a NormalLikeEvent of 1. Callers must set the
 * target id and like position first, because no event is sent while the position is UNKNOWN.
 * setActive switches the enabled state that picks the active or inactive colours.
 */
package jp.co.dravenex.fanicon.scene.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.event.NormalLikeEvent
import jp.co.dravenex.fanicon.core.util.event.PowerTapEvent
import jp.co.dravenex.fanicon.core.view.like.LikeButton
import jp.co.dravenex.fanicon.scene.R
import jp.co.dravenex.fanicon.util.android.extension.clicks
import jp.co.dravenex.fanicon.util.jvm.extension.throttleFirst
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import jp.co.dravenex.fanicon.core.R as CoreR
import jp.co.dravenex.fanicon.core.designsystem.R as DesignR
import jp.co.dravenex.fanicon.coreres.R as CoreresR

class SceneCountedLikeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * These lookups run lazily after init has inflated a layout, and both layouts must contain
     * these ids.
     */
    private val likeButton: LikeButton by lazy { findViewById(R.id.core_like_button) }
    private val likeCount: TextView by lazy { findViewById(R.id.core_like_count_text) }
    private val likeCountBalloon: ImageView by lazy { findViewById(R.id.core_like_count_text_balloon) }
    /**
     * Stays UNKNOWN until setLikePosition is called, and blocks both tap and long-press events
     * while it is UNKNOWN.
     */
    private var likedAt = Const.LikePosition.UNKNOWN

    private val activeCountBackgroundColor: Int =
        ContextCompat.getColor(context, DesignR.color.state_color_attention_attention)
    private val inactiveCountBackgroundColor: Int =
        context.getColor(DesignR.color.static_color_static_black)
    private val activeCountTextColor: Int =
        context.getColor(DesignR.color.static_color_static_white)
    /**
     * The active and inactive text colours both resolve to the same static white, so only the
     * background changes with state.
     */
    private val inactiveCountTextColor: Int =
        context.getColor(DesignR.color.static_color_static_white)

    /**
     * Stays -1 until setTargetId gets a non-null value, and events sent earlier carry -1.
     */
    private var targetId = -1

    init {
        // The layout editor preview inflates the scene layout; at runtime the core
        // counted_like_button layout is used.
        if (isInEditMode) {
            inflate(context, R.layout.scene_counted_like_button, this)
        } else {
            LayoutInflater.from(context).inflate(CoreR.layout.counted_like_button, this, true)
        }
        // With clipping off, the children may draw outside this layout's bounds.
        clipChildren = false
        clipToPadding = false
        // The count and badge start disabled, so they show the inactive colours until
        // setActive(true).
        likeCount.isEnabled = false
        likeCountBalloon.isEnabled = false
        setCountBackgroundColor()
        setCountTextColor()

        likeButton.setDefaultBackgroundColor(
            context.getColor(DesignR.color.surface_color_default_surface_tertiary))
        likeButton.setPressedBackground(
            LikeButton.LikeBackground.Drawable(R.drawable.bg_scene_like_button))

        // The strict-fan check runs once here, so a later change of fan status does not add or
        // remove the long press.
        if (App.commonStore.isStrictFan()) {
            likeButton.setOnLongClickListener {
                if (likedAt == Const.LikePosition.UNKNOWN) {
                    // Returning false leaves the long press unconsumed when no position has been
                    // set.
                    return@setOnLongClickListener false
                }
                PowerTapEvent(targetId, likedAt).send()
                return@setOnLongClickListener true
            }
        }
    }

    private var clickJob: Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancelling any earlier job first avoids two collectors when the view is attached again.
        clickJob?.cancel()
        // Without a lifecycle owner in the view tree, taps are not collected and send no event.
        this.findViewTreeLifecycleOwner()?.lifecycleScope?.let { scope ->
            clickJob = likeButton.clicks().throttleFirst(200L).onEach {
                if (likedAt != Const.LikePosition.UNKNOWN) {
                    NormalLikeEvent(targetId, likedAt, 1).send()
                }
            }.launchIn(scope)
        }
    }

    override fun onDetachedFromWindow() {
        // The job is cancelled and cleared on detach, so no events are sent while the view is
        // off-window.
        clickJob?.cancel()
        clickJob = null
        super.onDetachedFromWindow()
    }

    fun setTargetId(integer: Int?) {
        // A null id is ignored and the previous target id is kept.
        if (integer != null) {
            targetId = integer
        }
    }

    fun setCount(count: Int) {
        // The count is formatted with the separated_number string resource.
        likeCount.text = context.getString(CoreresR.string.separated_number, count)
    }

    fun setLikePosition(position: Const.LikePosition) {
        likedAt = position
    }

    fun setActive(isActive: Boolean) {
        // Setting the enabled flags makes the state lists below switch between the active and
        // inactive colours.
        likeButton.setIsActive(isActive)
        likeCount.isEnabled = isActive
        likeCountBalloon.isEnabled = isActive
    }

    private fun setCountBackgroundColor() {
        // A StateListDrawable uses the first matching state, so the enabled entry must come before
        // the empty catch-all entry.
        val stateRectangle = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_enabled),
                ColorDrawable(activeCountBackgroundColor),
            )
            addState(
                intArrayOf(),
                ColorDrawable(inactiveCountBackgroundColor),
            )
        }
        likeCount.background = stateRectangle
        // The badge image is tinted with the same two colours in the same order, so it always
        // matches the count background.
        likeCountBalloon.imageTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(),
            ),
            intArrayOf(
                activeCountBackgroundColor,
                inactiveCountBackgroundColor,
            ),
        )
    }

    private fun setCountTextColor() {
        likeCount.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(),
                ),
                intArrayOf(
                    activeCountTextColor,
                    inactiveCountTextColor,
                ),
            ),
        )
    }
}
