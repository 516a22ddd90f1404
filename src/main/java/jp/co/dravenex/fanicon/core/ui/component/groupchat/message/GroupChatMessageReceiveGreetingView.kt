/*
 * Adapts the received greeting message layout to GroupChatMessageView, building status, body and
 * user info wrappers from the binding's views. It has no message container, mention view or
 * mention divider. It overrides only the long-click hook, which passes the listener to the body
 * view.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message

import android.content.Context
import android.view.View
import android.view.ViewGroup

import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyGreetingView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.mention.MentionView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.status.MessageStatusView
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageReceiveGreetingBinding

class GroupChatMessageReceiveGreetingView(val binding: GroupchatViewMessageReceiveGreetingBinding) :
    GroupChatMessageView() {
    override val context: Context = binding.root.context
    /**
     * Null here, unlike the anonymous super stamp view, which exposes its container.
     */
    override val messageContainer: ViewGroup? = null
    override val mentionView: MentionView? = null
    override val statusView: MessageStatusView =
        MessageStatusView(binding.statusComponent)
    override val bodyView: MessageBodyView = MessageBodyGreetingView(binding.messageBody)
    override val btnGoBackToReplyingMessage: View = binding.btnGoBackToReplyingMessage
    override val mentionDivider: View? = null
    override val userInfoView: UserInfoView = UserInfoView(
        binding.tvUserName,
        binding.ivUserAvatar,
        binding.ivUserBadge
    )

    /**
     * Only long clicks are routed to the body; the click hook is left to the base class.
     */
    override fun setOnMessageBodyLongClickListener(listener: View.OnLongClickListener?) {
        bodyView.setOnLongClickListener(listener)
    }
}
