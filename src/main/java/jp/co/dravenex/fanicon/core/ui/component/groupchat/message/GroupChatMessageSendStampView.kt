/*
 * Adapts an inflated sent-stamp message layout to the GroupChatMessageView contract by building a
 * status view, a stamp body and a reply-jump button from the binding. Mention, divider, user info
 * and container are null, as in the image variant.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message

import android.content.Context
import android.view.View
import android.view.ViewGroup

import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyStampView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.mention.MentionView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.status.MessageStatusView
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageSendStampBinding

class GroupChatMessageSendStampView(
    val binding: GroupchatViewMessageSendStampBinding
) : GroupChatMessageView() {
    override val context: Context = binding.root.context
    override val statusView: MessageStatusView = MessageStatusView(binding.statusComponent)
    override val bodyView: MessageBodyView = MessageBodyStampView(binding.messageBody)
    /**
     * Declared null because this stamp layout provides no mention row, divider, sender info or
     * outer container.
     */
    override val mentionView: MentionView? = null
    override val mentionDivider: View? = null
    override val userInfoView: GroupChatMessageView.UserInfoView? = null
    override val messageContainer: ViewGroup? = null
    override val btnGoBackToReplyingMessage: View = binding.btnGoBackToReplyingMessage
    /**
     * Only the long-click listener is forwarded here; unlike the image variant, this class does
     * not override setOnMessageBodyClickListener.
     */
    override fun setOnMessageBodyLongClickListener(listener: View.OnLongClickListener?) {
        bodyView.setOnLongClickListener(listener)
    }
}
