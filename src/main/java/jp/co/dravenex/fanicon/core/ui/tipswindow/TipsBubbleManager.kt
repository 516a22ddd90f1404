/*
 * Shows a title-and-message tip bubble as a PopupWindow above a target view. showTips inflates the
 * bubble layout and fills in its text. It wires the close button to dismissTips, shifts the arrow
 * for the chosen Position and measures the bubble. It then waits for the target to be laid out
 * before placing the popup. Only the most recently created popup is stored in popupWindow, so
 * dismissTips and any close button act on that one.
 */
package jp.co.dravenex.fanicon.core.ui.tipswindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import jp.co.dravenex.fanicon.core.ui.R

import kotlin.math.roundToInt

class TipsBubbleManager(private val context: Context) {

    /**
     * Replaced on every showTips call; null until the first call.
     */
    private var popupWindow: PopupWindow? = null

    enum class Position {
        CENTER,
        LEFT,
        RIGHT
    }

    fun showTips(
        targetView: View,
        tipsTitle: String,
        tipsMessage: String,
        position: Position = Position.CENTER
    ) {

        // ✅ Inflate layout
        val bubbleView = LayoutInflater.from(context).inflate(R.layout.tips_bubble_layout, null)

        // ✅ Set title & message
        val tvTitle = bubbleView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = tipsTitle

        val tvMessage = bubbleView.findViewById<TextView>(R.id.tv_message)
        tvMessage.text = tipsMessage

        // ✅ Close button
        val btnClose = bubbleView.findViewById<ImageView>(R.id.btn_close)
        btnClose.setOnClickListener {
            // Dismisses the popup currently held in popupWindow, which is the one from the latest
            // showTips call.
            dismissTips()
        }

        // ✅ Create popup window
        popupWindow = PopupWindow(
            bubbleView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        popupWindow?.elevation = 20f

        // ✅ Arrow alignment based on position
        val triangle = bubbleView.findViewById<ImageView>(R.id.iv_triangle)
        // Moves the arrow sideways by a fixed 16dp. For example, at density 2.0, LEFT gives -32 px
        // and RIGHT gives +32 px; CENTER leaves the arrow in the middle.
        val triangleOffset = when (position) {
            Position.CENTER -> 0
            Position.LEFT -> -16.dp
            Position.RIGHT -> 16.dp
        }
        triangle.translationX = triangleOffset.toFloat()

        // ✅ Measure bubble before showing
        bubbleView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // Measuring with UNSPECIFIED specs gives the bubble's natural size before it is attached,
        // so a first y position can be estimated.
        val bubbleHeight = bubbleView.measuredHeight

        // ✅ Show popup safely
        targetView.post {
            // Posting defers the work until the target has been laid out, so its on-screen
            // location and height are real values.
            val location = IntArray(2)
            targetView.getLocationOnScreen(location)

            val targetX = location[0]
            val targetY = location[1]

            // This is an initial placement, horizontally centred on the screen, and is corrected
            // once the bubble's real height is known.
            popupWindow?.showAtLocation(
                targetView,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                0,
                targetY - bubbleHeight.dp / 2 - targetView.measuredHeight.dp / 2
            )


            // Reposition once the bubble has been laid out with its real height
            bubbleView.post {
                val bubbleHeight = bubbleView.height

                // Places the bubble's bottom edge at the target's top edge. For example, a target
                // at y=800 and a bubble 200 px tall give yPos 600.
                val yPos = targetY - bubbleHeight

                // A width and height of -1 keep the popup's current size; only the position
                // changes.
                popupWindow?.update(
                    0, yPos,
                    -1, -1
                )
            }

        }
    }

    /**
     * Does nothing if no popup was created or it is already hidden.
     */
    private fun dismissTips() {
        popupWindow?.takeIf { it.isShowing }?.dismiss()
    }

    // ✅ Extension for dp → pixels
    private val Int.dp: Int
        get() = (this * context.resources.displayMetrics.density).roundToInt()
}
