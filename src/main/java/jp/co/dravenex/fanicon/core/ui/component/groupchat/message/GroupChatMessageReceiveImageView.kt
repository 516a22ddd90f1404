/*
 * Adapts the received image message layout to GroupChatMessageView, wrapping the status component,
 * the image body and the sender name, avatar and badge views from the binding. Both body hooks are
 * overridden, so taps and long presses on the image reach the listener the caller passes.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message

import android.content.Context
import android.view.View
import android.view.ViewGroup

import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyImageView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.mention.MentionView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.status.MessageStatusView
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageReceiveImageBinding

/**
 * Receive message for image
 */
class GroupChatMessageReceiveImageView(
    val binding: GroupchatViewMessageReceiveImageBinding
) : GroupChatMessageView() {
    override val context: Context = binding.root.context
    override val messageContainer: ViewGroup? = null
    override val mentionView: MentionView? = null
    override val statusView: MessageStatusView = MessageStatusView(binding.statusComponent)
    override val bodyView: MessageBodyView = MessageBodyImageView(binding.messageBody)
    override val btnGoBackToReplyingMessage: View = binding.btnGoBackToReplyingMessage
    override val mentionDivider: View? = null
    /**
     * Typed nullable as in the base class, but always built here from the name, avatar and badge
     * views.
     */
    override val userInfoView: UserInfoView? = UserInfoView(
        binding.tvUserName,
        binding.ivUserAvatar,
        binding.ivUserBadge
    )

    /**
     * Unlike the greeting view, this also forwards plain clicks to the body view.
     */
    override fun setOnMessageBodyClickListener(listener: View.OnClickListener?) {
        bodyView.setOnClickListener(listener)
    }

    override fun setOnMessageBodyLongClickListener(listener: View.OnLongClickListener?) {
        bodyView.setOnLongClickListener(listener)
    }
}
