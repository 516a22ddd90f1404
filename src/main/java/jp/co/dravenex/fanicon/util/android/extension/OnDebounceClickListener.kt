/*
 * Click listener that runs its action only when periodMillis have passed since the last accepted
 * click, timed by the wall clock. Ignored clicks do not restart the wait.
 */
package jp.co.dravenex.fanicon.util.android.extension

import android.view.View

class OnDebounceClickListener(
    private val periodMillis: Long = 200L,
    private val action: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // 前回クリック時からの経過時間を確認。
        val curTime = System.currentTimeMillis()
        if (curTime - lastClickTime >= periodMillis) {
            // クリック時刻を記録
            lastClickTime = curTime
            // アクションを起こす
            action(v)
        }
    }
}
