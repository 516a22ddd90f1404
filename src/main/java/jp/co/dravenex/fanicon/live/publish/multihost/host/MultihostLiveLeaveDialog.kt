/*
 * Shows a popup asking to confirm leaving a multi-host live, with one of two title and message
 * pairs chosen by isSameFanclub. Confirm runs onConfirmed and then closes the popup, and cancel
 * only closes it.
 */
package jp.co.dravenex.fanicon.live.publish.multihost.host

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import jp.co.dravenex.fanicon.live.R

class MultihostLiveLeaveDialog {
    companion object {
        fun show(context: Context, isSameFanclub: Boolean, onConfirmed: () -> Unit) {
            val view = LayoutInflater.from(context).inflate(R.layout.multihost_live_leave_dialog, null)
            // show() puts the dialog on screen before the texts and listeners are set. Setting
            // them afterwards still works because the dialog displays this same inflated view.
            val dialog = AlertDialog.Builder(context, jp.co.dravenex.fanicon.core.R.style.PopupDialog).setView(view).show()
            val title = view.findViewById<TextView>(R.id.title)
            val message = view.findViewById<TextView>(R.id.message)

            if (isSameFanclub) {
                title.text = context.getString(jp.co.dravenex.fanicon.coreres.R.string.live_alerttitleexit)
                message.text = context.getString(jp.co.dravenex.fanicon.coreres.R.string.live_alertmessageexit)
            } else {
                title.text = context.getString(jp.co.dravenex.fanicon.coreres.R.string.live_alerttitleend)
                message.text = context.getString(jp.co.dravenex.fanicon.coreres.R.string.live_alertmessagecontinuehostlive)
            }

            view.findViewById<View>(R.id.confirm_button)
                .setOnClickListener {
                    // onConfirmed runs before dismiss, so the caller's action starts while the
                    // dialog is still open. If it throws, dismiss is never reached.
                    onConfirmed()
                    dialog.dismiss()
                }
            view.findViewById<View>(R.id.cancel_button)
                .setOnClickListener { dialog.dismiss() }
        }
    }
}
