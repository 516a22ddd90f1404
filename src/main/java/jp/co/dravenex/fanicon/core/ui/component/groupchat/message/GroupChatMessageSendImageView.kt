/*
 * Adapts an inflated sent-image message layout to the GroupChatMessageView contract by building a
 * status view, an image body and a reply-jump button from the binding. Mention, divider, user info
 * and container are declared null because this layout has none of them. Click and long-click
 * listeners given to this view are passed on to the image body wrapper.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message

import android.content.Context
import android.view.View
import android.view.ViewGroup

import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyImageView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.mention.MentionView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.status.MessageStatusView
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageSendImageBinding

class GroupChatMessageSendImageView(
    val binding: GroupchatViewMessageSendImageBinding
) : GroupChatMessageView() {
    override val context: Context = binding.root.context
    override val statusView: MessageStatusView = MessageStatusView(binding.statusComponent)
    override val bodyView: MessageBodyView = MessageBodyImageView(binding.messageBody)
    /**
     * These four members are null here, so any code reading them through GroupChatMessageView has
     * to cope with their absence for image messages.
     */
    override val mentionView: MentionView? = null
    override val mentionDivider: View? = null
    override val userInfoView: GroupChatMessageView.UserInfoView? = null
    override val messageContainer: ViewGroup? = null
    override val btnGoBackToReplyingMessage: View = binding.btnGoBackToReplyingMessage
    /**
     * Passes the listener to bodyView, so clicks are handled by the image body wrapper rather than
     * by the binding root.
     */
    override fun setOnMessageBodyClickListener(listener: View.OnClickListener?) {
        bodyView.setOnClickListener(listener)
    }

    override fun setOnMessageBodyLongClickListener(listener: View.OnLongClickListener?) {
        bodyView.setOnLongClickListener(listener)
    }
}
