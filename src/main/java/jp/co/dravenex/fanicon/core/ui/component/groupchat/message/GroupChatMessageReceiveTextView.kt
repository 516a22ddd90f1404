/*
 * Adapts the binding of a received text message layout to GroupChatMessageView. Of the classes
 * here it is the only one that fills the mention view and divider with real views, alongside the
 * container, status row, text body and sender info. Every wrapper is built from the binding once,
 * when the object is created, and is reused after that.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message

import android.content.Context
import android.view.View
import android.view.ViewGroup

import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyTextView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.mention.MentionView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.status.MessageStatusView
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageReceiveTextBinding

class GroupChatMessageReceiveTextView (
    val binding: GroupchatViewMessageReceiveTextBinding
) : GroupChatMessageView() {
    override val context: Context = binding.root.context
    override val messageContainer: ViewGroup? = binding.messageContainer
    override val statusView: MessageStatusView = MessageStatusView(binding.statusComponent)
    override val bodyView: MessageBodyView = MessageBodyTextView(binding.messageBody)
    /**
     * Declared as a non-null MentionView, which narrows the nullable base type, so code holding
     * this class directly needs no null check.
     */
    override val mentionView: MentionView = MentionView(binding.mention)
    override val mentionDivider: View = binding.divider
    override val btnGoBackToReplyingMessage: View = binding.btnGoBackToReplyingMessage
    override val userInfoView: UserInfoView = UserInfoView(
        binding.tvUserName,
        binding.ivUserAvatar,
        binding.ivUserBadge
    )
}
