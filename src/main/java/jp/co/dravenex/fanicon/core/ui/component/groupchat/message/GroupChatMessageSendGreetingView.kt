/*
 * Adapts the binding of a sent greeting message layout to GroupChatMessageView. It supplies only
 * the status row, the greeting body and the go-back-to-reply button, built once from the binding.
 * The container, mention, divider and sender info slots are all null, so the greeting shows no
 * sender details.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message

import android.content.Context
import android.view.View
import android.view.ViewGroup

import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyGreetingView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.mention.MentionView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.status.MessageStatusView
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageSendGreetingBinding

class GroupChatMessageSendGreetingView (
    val binding: GroupchatViewMessageSendGreetingBinding
) : GroupChatMessageView() {
    override val context: Context = binding.root.context
    override val messageContainer: ViewGroup? = null
    override val statusView: MessageStatusView = MessageStatusView(binding.statusComponent)
    override val bodyView: MessageBodyView = MessageBodyGreetingView(binding.messageBody)
    override val mentionView: MentionView? = null
    override val mentionDivider: View? = null
    override val btnGoBackToReplyingMessage: View = binding.btnGoBackToReplyingMessage
    override val userInfoView: UserInfoView? = null

    /**
     * Overrides the long-click setter the same way the received stamp view does, so the listener
     * goes on the greeting body wrapper instead of following the base class's handling.
     */
    override fun setOnMessageBodyLongClickListener(listener: View.OnLongClickListener?) {
        bodyView.setOnLongClickListener(listener)
    }
}
