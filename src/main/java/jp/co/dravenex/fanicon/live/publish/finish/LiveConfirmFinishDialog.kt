/*
 * Shows a confirmation popup whose message depends on the mode, through a single companion call
 * that needs no instance. The call inflates the layout, builds and shows an AlertDialog with the
 * PopupDialog style, fills in the message, and then wires the two buttons. Confirm runs the
 * caller's callback and then closes the dialog, while cancel only closes it.
 */
package jp.co.dravenex.fanicon.live.publish.finish

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import jp.co.dravenex.fanicon.live.R

class LiveConfirmFinishDialog {
    companion object {
        fun show(context: Context, isMultiMode: Boolean, onConfirmed: () -> Unit) {
            val dialogView =
                LayoutInflater.from(context).inflate(R.layout.live_confirm_finish_dialog, null)

            //ダイアログを生成し、表示
            val dialog = AlertDialog.Builder(context, jp.co.dravenex.fanicon.core.R.style.PopupDialog)
                .setView(dialogView)
                .show()

            val messageView = dialogView.findViewById<TextView>(R.id.join_message)

            // Multi mode shows the live_alertmessageendlivehost string, and any other mode shows
            // live_alertmessageend.
            if (isMultiMode) {
                messageView.text = context.getString(jp.co.dravenex.fanicon.coreres.R.string.live_alertmessageendlivehost)
            } else {
                messageView.text = context.getString(jp.co.dravenex.fanicon.coreres.R.string.live_alertmessageend)
            }

            dialogView.findViewById<View>(R.id.confirm_button).setOnClickListener {
                // The callback runs before dismiss, so it runs while the dialog is still open.
                onConfirmed()
                dialog.dismiss()
            }

            dialogView.findViewById<View>(R.id.cancel_button).setOnClickListener {
                dialog.dismiss()
            }
        }
    }
}
