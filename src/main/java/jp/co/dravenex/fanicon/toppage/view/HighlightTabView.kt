/*
 * A top page tab with an icon, a title, a badge dot and a bordered area whose highlight label
 * shows only while the tab is active. The views are inflated and looked up once in init. setActive
 * switches the border colour and width and the label's visibility together. The blink animation is
 * loaded at construction and started on attach only if the highlight text is visible then. It is
 * cancelled on detach.
 */
package jp.co.dravenex.fanicon.toppage.view

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import jp.co.dravenex.fanicon.core.util.extend.gone
import jp.co.dravenex.fanicon.core.util.extend.visible
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout
import jp.co.dravenex.fanicon.toppage.R

class HighlightTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * A single AnimatorSet per view, reused across attach and detach cycles; the cast requires
     * anim_view_flash to define an animator set.
     */
    private val textBlinkAnimationSet: AnimatorSet =
        AnimatorInflater.loadAnimator(context, R.animator.anim_view_flash) as AnimatorSet

    private val iconView: ImageView
    private val titleView: TextView
    private val borderLayout: RoundConstraintLayout
    private val highlightTextLayout: View
    private val highlightText: TextView
    private val badgeDot: View


    init {
        // Passing true attaches the inflated layout to this FrameLayout, so the findViewById calls
        // below search its children.
        LayoutInflater.from(context).inflate(R.layout.highlight_tab_view, this, true)

        iconView = findViewById(R.id.tab_icon)
        titleView = findViewById(R.id.tab_title)
        borderLayout = findViewById(R.id.border_layout)
        highlightTextLayout = findViewById(R.id.highlight_text_layout)
        highlightText = findViewById(R.id.highlight_text)
        badgeDot = findViewById(R.id.badge_dot)
    }

    fun setIcon(resId: Int) {
        iconView.setImageResource(resId)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setTitle(titleRes: Int) {
        titleView.setText(titleRes)
    }

    fun setHighlightText(titleRes: Int) {
        highlightText.setText(titleRes)
    }

    fun setBadgeVisible(isVisible: Boolean) {
        badgeDot.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setActive(isActive: Boolean) {
        if (isActive) {
            borderLayout.setBorderColor(context.getColor(jp.co.dravenex.fanicon.core.R.color.common_green))
            // A dimen resource id is passed rather than a pixel width; the slim branch below does
            // the same.
            borderLayout.setBorderWidth(jp.co.dravenex.fanicon.core.R.dimen.border_heavy)
            highlightTextLayout.visible()
        } else {
            borderLayout.setBorderColor(Color.WHITE)
            borderLayout.setBorderWidth(jp.co.dravenex.fanicon.core.R.dimen.border_slim)
            highlightTextLayout.gone()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Visibility is checked only at attach, so later setActive calls neither start nor stop
        // the blink.
        if (highlightText.visibility == View.VISIBLE) {
            textBlinkAnimationSet.setTarget(highlightText)
            textBlinkAnimationSet.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clearAnimation only clears view animations; the AnimatorSet must be cancelled separately
        // to stop it driving the text after detach.
        highlightText.clearAnimation()
        textBlinkAnimationSet.cancel()
    }

}
