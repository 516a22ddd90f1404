/*
 * Adapts an inflated sent-text layout to the GroupChatMessageView contract by wrapping the
 * binding's container, status component, text body, mention block and divider. Of the four send
 * views in these files, it is the only one that supplies a mention view and a divider. Only user
 * info stays null.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message

import android.content.Context
import android.view.View
import android.view.ViewGroup

import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyTextView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.mention.MentionView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.status.MessageStatusView
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageSendTextBinding

class GroupChatMessageSendTextView(
    val binding: GroupchatViewMessageSendTextBinding
) : GroupChatMessageView() {
    override val context: Context = binding.root.context
    override val messageContainer: ViewGroup = binding.messageContainer
    override val statusView: MessageStatusView = MessageStatusView(binding.statusComponent)
    override val bodyView: MessageBodyView = MessageBodyTextView(binding.messageBody)
    /**
     * Built from binding.mention and declared non-null, so code using this text view can read the
     * mention view without a null check.
     */
    override val mentionView: MentionView = MentionView(binding.mention)
    override val mentionDivider: View = binding.divider
    /**
     * Null in all four send variants in these files, so no sender info is bound for these layouts.
     */
    override val userInfoView: GroupChatMessageView.UserInfoView? = null
    override val btnGoBackToReplyingMessage: View = binding.btnGoBackToReplyingMessage
}
