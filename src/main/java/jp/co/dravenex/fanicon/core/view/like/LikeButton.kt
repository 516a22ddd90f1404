/*
 * A round, clickable heart button: init inflates the layout, sets the corner ratio and a press
 * animator, builds the background and shows the outlined heart tinted with inactiveColor.
 * Assigning the default colour or the pressed background through their setters rebuilds the
 * two-state background. setIsActive swaps between the filled and outlined heart, tinting it with
 * activeColor or inactiveColor.
 */
package jp.co.dravenex.fanicon.core.view.like

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.util.extend.tintColor
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout
import kotlin.properties.Delegates

class LikeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Observable delegates do not fire for their initial value, so GRAY only reaches the screen
     * through the explicit updateBackground call in init.
     */
    @get:ColorInt
    private var defaultBackgroundColor: Int by Delegates.observable(
            android.graphics.Color.GRAY
    ) { _, _, _ -> updateBackground() }

    /**
     * Holds a resource id, not a resolved colour; updateBackground resolves it against the context
     * each time it rebuilds.
     */
    private var pressedBackgroundColor: LikeBackground by Delegates.observable(
            LikeBackground.Color(jp.co.dravenex.fanicon.core.designsystem.R.color.black)
    ) { _, _, _ -> updateBackground() }

    @ColorInt
    internal val activeColor = ContextCompat.getColor(
            context, jp.co.dravenex.fanicon.core.designsystem.R.color.state_color_attention_attention
    )

    @ColorInt
    internal val inactiveColor = context.getColor(
            jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary
    )

    /**
     * The old != new check skips redundant reloads; the starting false matches the outlined heart
     * that init loads.
     */
    private var isActive: Boolean by Delegates.observable(false) { _, old, new ->
        if (old != new) {
            likeButtonImage.setImageResource(
                    if (new) R.drawable.ic_heart else R.drawable.ic_heart_line)
            likeButtonImage.drawable?.tintColor(if (new) activeColor
            else inactiveColor)
        }
    }

    /**
     * Lets the pressed state be either a colour resource, wrapped in a ColorDrawable, or a
     * drawable resource used as is.
     */
    sealed class LikeBackground {
        data class Color(@ColorRes val color: Int) : LikeBackground()
        data class Drawable(@DrawableRes val drawable: Int) : LikeBackground()
    }

    /**
     * Lazy, so the lookup first runs after init has inflated like_button into this layout.
     */
    internal val likeButtonImage: ImageView by lazy { findViewById<ImageView>(R.id.like_button_image) }

    init {
        if (isInEditMode) {
            ConstraintLayout.inflate(context, R.layout.like_button, this)
        } else {
            LayoutInflater.from(context).inflate(R.layout.like_button, this, true)
        }
        cornerRadiusRatio = 1f
        isFocusable = true
        isClickable = true

        stateListAnimator = AnimatorInflater.loadStateListAnimator(
                context, R.animator.floating_button_animator)
        // Required because neither background delegate has fired yet.
        updateBackground()

        // In edit mode the icon is left as the inflated layout defines it.
        if (!isInEditMode) {
            likeButtonImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_heart_line))
            likeButtonImage.drawable?.tintColor(inactiveColor)
        }
    }

    fun setDefaultBackgroundColor(
            @ColorInt color: Int?
    ) {
        // A null colour keeps the current one and skips the rebuild.
        color?.let { defaultBackgroundColor = it }
    }

    fun setPressedBackground(
            likeBackground: LikeBackground
    ) {
        pressedBackgroundColor = likeBackground
    }

    fun setIsActive(
        isActive: Boolean
    ) {
        this.isActive = isActive
    }

    /**
     * Builds a fresh StateListDrawable on every call, so the last colour and pressed background
     * set are the ones shown.
     */
    internal fun updateBackground() {
        this.background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed),
                    when (val pressedBackground = pressedBackgroundColor) {
                        is LikeBackground.Color -> ColorDrawable(ContextCompat.getColor(context, pressedBackground.color))
                        is LikeBackground.Drawable -> ContextCompat.getDrawable(context, pressedBackground.drawable)
                    }
            )
            // An empty state set matches every state, and StateListDrawable picks the first
            // matching entry, so this default must come after the pressed entry.
            addState(intArrayOf(), ColorDrawable(defaultBackgroundColor))
        }
    }
}
