/*
 * Binds a message that is the user's own, adding a long-press listener that asks for confirmation
 * before it deletes the message.
 */
package jp.co.dravenex.fanicon.privatechat.view

import android.app.AlertDialog
import android.view.View
import jp.co.dravenex.fanicon.coreres.R
import jp.co.dravenex.fanicon.privatechat.BR
import jp.co.dravenex.fanicon.privatechat.PrivateChatViewModel
import jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity

class PrivateChatRightMessageItemViewHolder(
    itemView: View,
    val viewModel: PrivateChatViewModel
) : PrivateChatMessageItemViewHolder(itemView) {

    override fun bindData(message: PrivateChatMessageEntity) {
        super.bindData(message)

        // The listener is rebuilt on each bind, so it refers to the message now bound to this
        // recycled holder.
        binding.setVariable(
            BR.longClickOwnMessageListener,
            object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    var result: Boolean? = null
                    // With no value in viewModel.messageId no dialog is shown and result stays
                    // null, so the long press returns false and is not consumed.
                    viewModel.messageId.value?.also { messageId ->
                        AlertDialog.Builder(itemView.context)
                            .setMessage(R.string.common_alerttitledelete)
                            .setPositiveButton(R.string.common_alertactiondelete) { _, _ ->
                                viewModel.createDeleteMessageAction(messageId, message.id)
                            }
                            .setNegativeButton(R.string.common_cancel, null)
                            .show()
                        result = true
                    }
                    return result ?: false
                }
            }
        )
    }
}
