package jp.co.dravenex.fanicon.util.android.keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

public class KeyboardVisibilityListener(
    private val rootView: View,
    private val onVisibilityChanged: (Boolean) -> Unit
) {
    private var isKeyboardVisible = false
    private val rect = Rect()

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        rootView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = rootView.height
        // rect.bottom is the position above soft keypad or device button.
        // If keypad is shown, the rect.bottom is smaller than that before.
        val keypadHeight = screenHeight - rect.bottom

        // The threshold ignores small insets such as a navigation bar: on a 2000px root, a gap
        // over 300px counts as the keyboard.
        val isVisible = keypadHeight > screenHeight * 0.15 // 15% of screen height
        // The callback fires only when visibility changes, not on every layout pass.
        if (isVisible != isKeyboardVisible) {
            isKeyboardVisible = isVisible
            onVisibilityChanged(isVisible)
        }
    }

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Call when done with this listener, or it keeps running on every layout.
     */
    public fun detach() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
