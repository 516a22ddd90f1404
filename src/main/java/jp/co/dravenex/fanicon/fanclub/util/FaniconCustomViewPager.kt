/*
 * Lets callers stop a ViewPager from reacting to touch. While paging is disabled, both touch hooks
 * return false without calling the ViewPager's handlers, so swipes are neither intercepted nor
 * able to turn pages.
 */
package jp.co.dravenex.fanicon.fanclub.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose swiping can be switched off (the free-content web view scrolls inside it).
 */
class FaniconCustomViewPager : ViewPager {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Starts true, so the pager acts as a plain ViewPager until setPagingEnabled(false) is called.
     */
    private var isPagingEnabled = true

    fun setPagingEnabled(enabled: Boolean) {
        isPagingEnabled = enabled
    }

    /**
     * The && short-circuits: with paging off, super is never reached and the child keeps the
     * gesture.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        isPagingEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        isPagingEnabled && super.onTouchEvent(ev)
}
