/*
 * Shows or hides the soft keyboard through the window's insets controller: showing first requests
 * focus on the given view, and hiding first clears that view's focus.
 */
package jp.co.dravenex.fanicon.util.android.keyboard

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

public object KeyboardUtil {
    public fun showSoftKeyboard(window: Window, view: View) {
        view.requestFocus()
        WindowCompat.getInsetsController(window, view)
            .show(WindowInsetsCompat.Type.ime())
    }

    public fun hideSoftKeyboard(window: Window, view: View) {
        view.clearFocus()
        WindowCompat.getInsetsController(window, view)
            .hide(WindowInsetsCompat.Type.ime())
    }
}
