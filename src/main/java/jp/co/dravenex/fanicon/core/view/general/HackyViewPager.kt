/*
 * A ViewPager whose touch interception catches IllegalArgumentException and, when that exception
 * occurs, reports that the touch was not intercepted.
 */
package jp.co.dravenex.fanicon.core.view.general

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class HackyViewPager: ViewPager {
    /**
     * A null context throws at the non-null assertion before ViewPager is built.
     */
    constructor(context: Context?): super(context!!)
    constructor(context: Context?, attrs: AttributeSet?): super(context!!, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch(e: IllegalArgumentException) {
            false
        }
    }
}
