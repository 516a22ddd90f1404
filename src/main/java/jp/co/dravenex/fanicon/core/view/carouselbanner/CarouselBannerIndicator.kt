/*
 * Draws one dot per real carousel page for a RecyclerView whose adapter pads its data with a copy
 * at each end, so the dot count is the adapter's item count minus two. attachToRecyclerView
 * registers an observer, and on any adapter change it rebuilds the dots only when that count
 * differs. onPageSelected takes each new page index. Up to maxIndicators pages, all dots stay
 * visible and only the old and new selected dots are rescaled. Beyond that, a sliding window of
 * maxIndicators dots with shrinking edge dots is shown and animated through a layout transition.
 * The observer is removed when the view leaves the window.
 */
package jp.co.dravenex.fanicon.core.view.carouselbanner

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import java.util.Arrays
import jp.co.dravenex.fanicon.core.designsystem.R

class CarouselBannerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Pixel defaults, replaced by the indicatorSize and indicatorMargin attributes when set; the
     * size is both width and height of each dot, and the margin goes on its left and right.
     */
    private var indicatorSize : Int = 20
    private var indicatorMargin : Int = 5

    /**
     * Child index of the selected dot, or -1 after a rebuild so the simple update does not try to
     * reset a dot that no longer exists.
     */
    private var lastSelected : Int = 0

    private var recyclerView: RecyclerView? = null

    /**
     * Real page count, the adapter item count minus the two padding copies; it is negative when
     * the adapter has fewer than two items or is null, which leaves no dots.
     */
    private var indicatorCount : Int = 0
    /**
     * Window size in overflow mode; createIndicators lowers it to indicatorCount when there are
     * fewer pages, and it stays lowered until setMaxIndicators is called again.
     */
    private var maxIndicators : Int = 10

    private val dataObserver : OverflowDataObserver = OverflowDataObserver(this)

    /**
     * White is only the starting value, since initAttrs replaces both colors and animateViewScale
     * reapplies the tint from these fields each time a dot is scaled.
     */
    private var indicatorSelectedColor : Int = Color.WHITE                         // 선택기본색
    private var indicatorUnselectedColor : Int = Color.WHITE                   // 비선택기본색

    // 선택모양
    private val indicatorSelectedDrawable = GradientDrawable().apply {
            // One instance is the background of every selected dot, and the unselected one is
            // shared by all other dots.
            shape = GradientDrawable.OVAL
            setColor(indicatorSelectedColor)
        }
    // 비선택모양
    private val indicatorUnselectedDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(indicatorUnselectedColor)
        }


    /*
        속성 초기화
     */
    init {
        initAttrs(context, attrs)
    }


    /*
       속성 초기화
    */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // Design-system colors are the defaults that XML attributes override; the TypedArray is
        // recycled even if reading throws.
        indicatorSelectedColor = ContextCompat.getColor(context, R.color.gray800)
        indicatorUnselectedColor = ContextCompat.getColor(context, R.color.surface_color_alpha_white_surface_alpha_white60)
        val carouselBannerIndicatorAttrs : TypedArray = context.obtainStyledAttributes(attrs, jp.co.dravenex.fanicon.core.R.styleable.CarouselBannerIndicator)
        try {
            indicatorSelectedColor = carouselBannerIndicatorAttrs.getColor(jp.co.dravenex.fanicon.core.R.styleable.CarouselBannerIndicator_indicatorSelectedColor, indicatorSelectedColor)
            indicatorUnselectedColor = carouselBannerIndicatorAttrs.getColor(jp.co.dravenex.fanicon.core.R.styleable.CarouselBannerIndicator_indicatorUnselectedColor, indicatorUnselectedColor)
            indicatorSize = carouselBannerIndicatorAttrs.getDimensionPixelSize(jp.co.dravenex.fanicon.core.R.styleable.CarouselBannerIndicator_indicatorSize, indicatorSize)
            indicatorMargin = carouselBannerIndicatorAttrs.getDimensionPixelSize(jp.co.dravenex.fanicon.core.R.styleable.CarouselBannerIndicator_indicatorMargin, indicatorMargin)
        } finally {
            carouselBannerIndicatorAttrs.recycle()
        }
    }

    /*
        해당뷰가 화면에서 떨어질때 observer 해제
     */
    override fun onDetachedFromWindow() {
        try {
            // unregisterAdapterDataObserver throws IllegalStateException when this observer is not
            // registered on the current adapter, for example when the adapter was null or replaced
            // at attach time, so that case is ignored.
            recyclerView?.adapter?.unregisterAdapterDataObserver(dataObserver)
        } catch (exeption: IllegalStateException) {
        }
        super.onDetachedFromWindow()
    }

    /*
        북마크 선택
     */
    fun onPageSelected(position: Int) {
        // Overflow mode applies only when pages exceed the window, and because createIndicators
        // caps maxIndicators at indicatorCount, smaller carousels take the simple path.
        if (indicatorCount > maxIndicators) {
            updateOverflowState(position)
        } else {
            updateSimpleState(position)
        }
    }

    /*
        최대수 설정
     */
    fun setMaxIndicators(count : Int) {
        // Existing dots keep their scales until the next rebuild, but onPageSelected reads this
        // value immediately when choosing the mode.
        maxIndicators = count
    }

    /*
        뷰목록과 연결
     */
    fun attachToRecyclerView(recyclerView : RecyclerView) {
        this.recyclerView = recyclerView
        // The adapter must already be set; with a null adapter no observer is registered and the
        // rebuild below yields no dots.
        this.recyclerView?.adapter?.registerAdapterDataObserver(dataObserver)
        initIndicators()
    }

    /*
        북마크 개수 업데이트
     */
    fun updateIndicatorsCount() {
        val itemCount = recyclerView?.adapter?.itemCount
        // Skips the rebuild when the page count is unchanged, so content-only changes keep the
        // current selection; a null adapter always falls through to a rebuild.
        if (itemCount != null && indicatorCount == itemCount - 2) {
            return
        }

        initIndicators()
    }

    /*
        북마크 초기화 (앞뒤 복제 항목 2개 제외)
     */
    private fun initIndicators() {
        lastSelected = -1
        val counter: Int = recyclerView?.adapter?.itemCount ?: 0
        indicatorCount = counter - 2
        createIndicators(indicatorSize, indicatorMargin)
        // Selecting page 0 gives the freshly created dots their first scales and colors.
        onPageSelected(0)
    }

    /*
        간단한 모양상태 업데이트
     */
    private fun updateSimpleState(position : Int) {
        if (lastSelected != -1) {
            getChildAt(lastSelected)?.animateViewScale(STATE_NORMAL)
        }

        // getChildAt returns null for an out-of-range position and animateViewScale ignores null,
        // so an invalid position only updates lastSelected.
        getChildAt(position)?.animateViewScale(STATE_SELECTED)

        lastSelected = position
    }

    /*
        오버플로되는 모양상태 업데이트
     */
    private fun updateOverflowState(position : Int) {
        // position may equal indicatorCount, which is why newPositions has one extra slot that
        // updateIndicators never reads.
        if (indicatorCount == 0 || position < 0 || position > indicatorCount) {
            return
        }

        // ChangeBounds slides the remaining dots as neighbours turn GONE, and Fade covers dots
        // appearing or disappearing.
        val changeBoundsTransition = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(ChangeBounds())
            addTransition(Fade())
        }
        TransitionManager.beginDelayedTransition(this, changeBoundsTransition)

        val newPositions = FloatArray(indicatorCount + 1)
        Arrays.fill(newPositions, STATE_GONE)

        // The window starts so the selected dot sits four places before its end; for example, max
        // 10 and position 7 give start 1, covering dots 1 to 10.
        var start = Math.max(0, position - maxIndicators + 4)

        // Near the end the window is pinned to the last maxIndicators dots with the final two at
        // normal size, as with 15 pages and position 13 giving start 5; otherwise the last two
        // window slots shrink to hint at more pages.
        if (start + maxIndicators > indicatorCount) {
            start = indicatorCount - maxIndicators
            newPositions[indicatorCount - 1] = STATE_NORMAL
            newPositions[indicatorCount - 2] = STATE_NORMAL
        } else {
            if (start + maxIndicators - 2 < indicatorCount) {
                newPositions[start + maxIndicators - 2] = STATE_SMALL
            }
            if (start + maxIndicators - 1 < indicatorCount) {
                newPositions[start + maxIndicators - 1] = STATE_SMALLEST
            }
        }

        // Fills the first maxIndicators - 2 window slots, and the last two were sized above.
        for (i in start until start + maxIndicators - 2) {
            newPositions[i] = STATE_NORMAL
        }

        // Once the selection passes index 5 the leading edge shrinks too, so position 7 with start
        // 1 makes dot 1 smallest and dot 2 small; at exactly 5 only the first window dot is
        // reduced.
        if (position > 5) {
            newPositions[start] = STATE_SMALLEST
            newPositions[start + 1] = STATE_SMALL

        } else if (position == 5) {
            newPositions[start] = STATE_SMALL
        }
        // Set last so the selected dot keeps full size even when it lands on an edge slot.
        newPositions[position] = STATE_SELECTED

        updateIndicators(newPositions)
        lastSelected = position
    }

    /*
        북마크들의 상태를 업데이트
     */
    private fun updateIndicators(positionStates : FloatArray) {
        // Dots outside the window are hidden rather than removed, so child index still equals page
        // index.
        for (i in 0 until indicatorCount) {
            val child = getChildAt(i)
            val state = positionStates[i]
            if (state == STATE_GONE) {
                child.visibility = View.GONE
            } else {
                child.visibility = View.VISIBLE
                child.animateViewScale(state)
            }
        }
    }

    /*
        북마크들을 생성하고 배치
     */
    private fun createIndicators(indicatorSize : Int, padding : Int) {
        removeAllViews()
        // A single page or none gets no dots.
        if (indicatorCount <= 1) {
            return
        }

        if (indicatorCount < maxIndicators) {
            maxIndicators = indicatorCount
        }

        for (i in 0 until indicatorCount) {
            // In overflow mode dots start at the smallest scale and take their final sizes from
            // the first onPageSelected.
            addIndicator(indicatorCount > maxIndicators, indicatorSize, padding)
        }
    }

    /*
        북마크 생성해서 부모에 추가
     */
    private fun addIndicator(hasOverflow : Boolean, indicatorSize : Int, margin : Int) {
        val indicator = View(context).apply {
            background = indicatorUnselectedDrawable
            animateViewScale(if (hasOverflow) STATE_SMALLEST else STATE_NORMAL)
        }

        val params = ViewGroup.MarginLayoutParams(indicatorSize, indicatorSize).apply {
            leftMargin = margin
            rightMargin = margin
        }

        addView(indicator, params)
    }

    /*
        북마크의 크기 변경시
     */
    private fun View?.animateViewScale(scale : Float) {
        if (this == null) {
            return
        }

        val indicator: Drawable

        // The constants serve as both scale factors and states, and only STATE_SELECTED picks the
        // selected drawable while every other scale uses the unselected one.
        if (scale == STATE_SELECTED) {
            indicator = indicatorSelectedDrawable
            indicator.setTint(indicatorSelectedColor)
        } else {
            indicator = indicatorUnselectedDrawable
            indicator.setTint(indicatorUnselectedColor)
        }

        background = indicator

        // Only the drawn scale is animated and the layout slot stays indicatorSize square, so
        // shrunken dots keep their spacing.
        animate().scaleX(scale).scaleY(scale)
    }

    /*
        어댑터 데이터 변화감시
     */
    class OverflowDataObserver(private val overflowPagerIndicator: CarouselBannerIndicator) : RecyclerView.AdapterDataObserver() {
        /**
         * Forwards every kind of adapter change to updateIndicatorsCount, which decides whether a
         * rebuild is needed.
         */
        override fun onChanged() {
            overflowPagerIndicator.updateIndicatorsCount()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            overflowPagerIndicator.updateIndicatorsCount()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            overflowPagerIndicator.updateIndicatorsCount()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            overflowPagerIndicator.updateIndicatorsCount()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            overflowPagerIndicator.updateIndicatorsCount()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            overflowPagerIndicator.updateIndicatorsCount()
        }
    }

    companion object {
        /**
         * These values double as view scale factors, and STATE_GONE only marks a dot to hide.
         */
        const val STATE_GONE : Float = 0.0F
        const val STATE_SMALLEST : Float = 0.2F
        const val STATE_SMALL : Float = 0.4F
        const val STATE_NORMAL : Float = 0.6F
        const val STATE_SELECTED : Float = 0.9F
    }

}
