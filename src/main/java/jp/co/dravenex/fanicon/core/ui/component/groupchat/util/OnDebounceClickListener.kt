/*
 * Wraps a click action so it runs at most once per periodMillis: a click is dropped if it comes
 * sooner than that after the last accepted click, and a dropped click does not restart the wait.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.util

import android.view.View

class OnDebounceClickListener(
    private val periodMillis: Long = 200L,
    private val action: (View) -> Unit
) : View.OnClickListener{

    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        if (current - lastClickTime >= periodMillis) {
            lastClickTime = current
            action(v)
        }
    }
}
