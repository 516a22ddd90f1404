/*
 * Adapts the binding of a received super stamp message layout to GroupChatMessageView, wrapping
 * the status row, the super stamp body and the sender name, avatar and badge once at construction.
 * Unlike the plain received stamp, it exposes its message container. It does not override the
 * long-click setter, so long presses follow the base class's handling.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message

import android.content.Context
import android.view.View
import android.view.ViewGroup

import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodySuperStampView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.mention.MentionView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.status.MessageStatusView
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageReceiveSuperstampBinding

class GroupChatMessageReceiveSuperStampView(
    val binding: GroupchatViewMessageReceiveSuperstampBinding
) : GroupChatMessageView() {
    override val context: Context = binding.root.context
    override val messageContainer: ViewGroup? = binding.messageContainer
    override val statusView: MessageStatusView = MessageStatusView(binding.statusComponent)
    override val bodyView: MessageBodyView = MessageBodySuperStampView(binding.messageBody)
    /**
     * This layout has no mention area or divider, so both slots are null.
     */
    override val mentionView: MentionView? = null
    override val mentionDivider: View? = null
    override val btnGoBackToReplyingMessage: View = binding.btnGoBackToReplyingMessage
    override val userInfoView: UserInfoView = UserInfoView(
        binding.tvUserName,
        binding.ivUserAvatar,
        binding.ivUserBadge
    )
}
