/*
 * Shows banners in a horizontal, page-snapping list with an indicator, and advances the list one
 * page on a repeating timer. The adapter's list has one extra element at each end, so list
 * positions are one ahead of indicator positions. The timer task and the fling snap helper both
 * convert the list position to an indicator index before notifying the indicator and
 * onSelectedItemListener. Touches, drags and adapter changes stop or restart the timer.
 * lastSelectedIndex keeps the raw list position so that updateAdapter can return to it.
 */
package jp.co.dravenex.fanicon.core.view.carouselbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.core.R
import jp.co.dravenex.fanicon.core.util.ScheduledJob

/**
 * カルーセル表示のバナー
 * Indicatorの表示位置の設定可能
 */
open class CarouselBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    //banner内の要素を選択したイベントをコールするリスナー
    var onSelectedItemListener: OnSelectedItemListener? = null

    private val bannerListView: CarouselBannerListView by lazy { findViewById<View>(R.id.banner_list) as CarouselBannerListView }
    private val bannerIndicator: CarouselBannerIndicator by lazy { findViewById<View>(R.id.banner_indicator) as CarouselBannerIndicator }
    //３秒ごとに自動スクロールするタイマー
    private val scrollBannerTimer = ScheduledJob {
        // If no item is fully visible, findFirstCompletelyVisibleItemPosition returns -1, so the
        // next step makes index 0.
        val manager = bannerListView.layoutManager as LinearLayoutManager
        var index = manager.findFirstCompletelyVisibleItemPosition()
        index += 1
        // This stores the list position, not the indicator index, because updateAdapter scrolls
        // the list back to it.
        lastSelectedIndex = index
        bannerListView.smoothScrollToPosition(index)
        val itemCount = bannerListView.adapter?.itemCount ?: 0
        // lastIndex is the list position of the last real item. For example, with itemCount 5
        // (positions 0 to 4, ends are extras), lastIndex is 3.
        val lastIndex = itemCount - 2
        // 先頭と末尾のダミー要素を除いたindicator上の位置に変換する
        index = when {
            // With itemCount 5: index 3 gives 2, index 4 (trailing extra) wraps to 0, index 0
            // wraps to 2, and index 2 gives 1. An itemCount of 2 always gives 0.
            lastIndex == 0 -> 0
            index == lastIndex -> itemCount - 3
            index > lastIndex -> 0
            index <= 0 -> itemCount - 3
            else -> index - 1
        }
        bannerIndicator.onPageSelected(index)
        onSelectedItemListener?.onSelectedItem(index)
    }
    //bannerがスクロール可能かどうか
    private var needScroll = true
    //indicatorを表示させるかどうか
    private var indicatorEnabled = true
    //前回選択されたbannerのindex
    private var lastSelectedIndex = 0
    //indicatorを表示させるときに下辺にマージンをつける場合の大きさ
    private var indicatorMarginBottom = 0

    init {
        //レイアウトを取り込む
        LayoutInflater.from(context).inflate(R.layout.carousel_banner_view, this, true)
        if (attrs != null) {
            // Attributes are read only when attrs is given. Otherwise the defaults stay: the
            // indicator is visible, scrolling is on and the margin is 0.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.CarouselBannerView, defStyleAttr, 0)
            indicatorMarginBottom = ta.getDimensionPixelSize(R.styleable.CarouselBannerView_indicatorMarginBottom, 0)
            indicatorEnabled = ta.getBoolean(R.styleable.CarouselBannerView_indicatorEnabled, true)
            bannerIndicator.visibility = if (indicatorEnabled) View.VISIBLE else View.GONE
            needScroll = ta.getBoolean(R.styleable.CarouselBannerView_scroll, needScroll)

            ta.recycle()
        }
        //indicatorの下マージンをつける
        (bannerIndicator.layoutParams as ConstraintLayout.LayoutParams).also { llp ->
            llp.bottomMargin = indicatorMarginBottom
            // Assigning the params back requests a new layout, so the changed margin takes effect.
            bannerIndicator.layoutParams = llp
        }

        //フリック時のリスナーのセット
        bannerListView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    // A manual drag pauses the timer so it does not scroll against the user.
                    // Reaching idle starts a fresh interval.
                    RecyclerView.SCROLL_STATE_DRAGGING -> onPause()
                    RecyclerView.SCROLL_STATE_IDLE -> onResume()
                }
            }
        })

        //タッチに関するリスナー
        bannerListView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> { //タッチ開始時
                        //一時的にタイマーを止める
                        onPause()
                    }
                    MotionEvent.ACTION_UP -> {
                        onResume()
                    }
                }
                // Returning false lets every touch reach the list. This listener only observes
                // touches to pause and resume the timer.
                return false
            }
        })

        object : PagerSnapHelper() {
            // super picks the page from the fling velocity, and the target is returned unchanged,
            // so snapping itself is not altered. The mapping matches the timer's: with itemCount
            // 5, target 0 gives 2, target 4 gives 0, and target 3 gives 2.
            override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
                val target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                lastSelectedIndex = target
                val itemCount = bannerListView.adapter?.itemCount ?: 0
                val lastIndex = itemCount - 2
                val index = when {
                    lastIndex == 0 -> 0
                    target == lastIndex -> itemCount - 3
                    target > lastIndex -> 0
                    target > 0 -> target - 1
                    else -> itemCount - 3
                }
                bannerIndicator.onPageSelected(index)

                onSelectedItemListener?.onSelectedItem(index)
                //CarouselBannerがおされたらタイマーを再スタートさせる
                restartScrollBannerTimer()
                return target
            }
        }.attachToRecyclerView(bannerListView)

        bannerListView.isNestedScrollingEnabled = false
    }

    /**
     * The timer runs only while the view is attached to a window, which keeps it from firing on a
     * detached view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (needScroll)
            restartScrollBannerTimer()
    }

    override fun onDetachedFromWindow() {
        if (needScroll)
            scrollBannerTimer.stop()
        super.onDetachedFromWindow()
    }

    /**
     * Position 1 is the first real item, after the leading extra element. The update listener
     * restarts the timer whenever the adapter reports new data. A null adapter stops the timer.
     */
    fun setAdapter(adapter: CarouselBannerListView.Adapter<*>?) {
        bannerListView.adapter = adapter
        if (adapter != null) {
            if (bannerListView.adapter?.itemCount ?: 0 > 0) {
                bannerListView.scrollToPosition(1)
            }
            if (needScroll) {
                adapter.setOnUpdateListener {
                    restartScrollBannerTimer()
                }
                restartScrollBannerTimer()
            }

        } else {
            if (needScroll)
                scrollBannerTimer.stop()
        }
        bannerIndicator.attachToRecyclerView(bannerListView)
    }

    /**
     * The current list, stripped of its two extra ends, is compared with newList using List
     * equality. If they are equal, nothing is reloaded and the list only scrolls back to
     * lastSelectedIndex. If there is no adapter, the update is skipped and the item count is 0.
     */
    fun updateAdapter(newList: List<Any>) {
        @Suppress("UNCHECKED_CAST")
        val adapter = bannerListView.adapter as? CarouselBannerListView.Adapter<Any>
        val currentList = adapter?.list?.drop(1)?.dropLast(1)
        // TODO:これで比較が正しくできるのか確認
        if (currentList == newList) {
            bannerListView.smoothScrollToPosition(lastSelectedIndex)
            return
        }
        adapter?.update(newList)
        if (bannerListView.adapter?.itemCount ?: 0 > 0) {
            bannerListView.scrollToPosition(1)

            if (needScroll)
                restartScrollBannerTimer()
        }
    }

    fun setMaxInd(number: Int) {
        bannerIndicator.setMaxIndicators(number)
    }


    /**
     * BELOW clears the bottom margin. INSIDE leaves the margin read from the attributes unchanged.
     */
    fun setIndicatorLocation(location: IndicatorLocation) {
        when (location) {
            IndicatorLocation.BELOW -> {
                (bannerIndicator.layoutParams as ConstraintLayout.LayoutParams).also { llp ->
                    llp.bottomMargin = 0
                    bannerIndicator.layoutParams = llp
                }
            }
            IndicatorLocation.INSIDE -> {
            }
        }
    }


    /**
     * position is an indicator index. Adding 1 skips the leading extra element, so position 0
     * shows list position 1.
     */
    fun moveToPosition(position: Int) {
        bannerListView.scrollToPosition(position + 1)
        bannerIndicator.onPageSelected(position)
    }

    enum class IndicatorLocation{
        BELOW,
        INSIDE
    }

    /**
     * Stopping first means the timer is never scheduled twice. It is only scheduled when the
     * adapter has more than one item. Both arguments are 3000 ms, matching the three-second
     * auto-scroll.
     */
    private fun restartScrollBannerTimer() {
        scrollBannerTimer.stop()
        if ((bannerListView.adapter?.itemCount ?: 0) > 1)
            scrollBannerTimer.schedule(3000L, 3000L)
    }

    /**
     * The touch and scroll listeners also call this pair, so a host calling them does not conflict
     * with touch handling.
     */
    fun onPause() {
        if (needScroll)
            scrollBannerTimer.stop()
    }

    fun onResume() {
        if (needScroll)
            restartScrollBannerTimer()
    }

    /**
     * index is the indicator index, with the extra end elements excluded, not the list position.
     */
    interface OnSelectedItemListener {
        fun onSelectedItem(index: Int)
    }
}
