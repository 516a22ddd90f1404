/*
 * A WebView that reports touch state to its owning free-detail fragment. A touch-down sends false
 * to the fragment's setViewPager, and every overscroll sends true. setFragment must run before the
 * first touch or overscroll.
 */
package jp.co.dravenex.fanicon.fanclub.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import jp.co.dravenex.fanicon.fanclub.detail.FanclubFreeDetailFragment

class FaniconCustomWebView : WebView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Accessing this before setFragment throws UninitializedPropertyAccessException.
     */
    private lateinit var webViewFragment: FanclubFreeDetailFragment

    fun setFragment(webViewFragment: FanclubFreeDetailFragment) {
        this.webViewFragment = webViewFragment
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        webViewFragment.setViewPager(true)
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        if(event.action == MotionEvent.ACTION_DOWN) {
            webViewFragment.setViewPager(false)
        }
        // Returns true for every event, whatever super returned, so this view goes on receiving
        // the rest of each gesture after the down event.
        return true
    }
}
