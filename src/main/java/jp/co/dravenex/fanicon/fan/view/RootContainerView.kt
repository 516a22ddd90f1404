/*
 * A ConstraintLayout meant to be used as a root container. Its inset override only hands off to
 * the superclass, so insets are handled exactly as ConstraintLayout handles them.
 */
package jp.co.dravenex.fanicon.fan.view

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets

import androidx.constraintlayout.widget.ConstraintLayout

class RootContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        return super.onApplyWindowInsets(insets)
    }
}
