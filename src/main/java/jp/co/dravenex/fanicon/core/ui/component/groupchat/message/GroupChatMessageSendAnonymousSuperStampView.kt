/*
 * Adapts the binding of a sent anonymous super stamp layout to GroupChatMessageView. It wraps the
 * status row and the anonymous super stamp body, and it exposes the message container and the
 * go-back-to-reply button. The mention and divider slots are null because this layout has neither.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message

import android.content.Context
import android.view.View
import android.view.ViewGroup

import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyAnonymousSuperStampView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.mention.MentionView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.status.MessageStatusView
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageSendAnonymousSuperstampBinding

class GroupChatMessageSendAnonymousSuperStampView(
    val binding: GroupchatViewMessageSendAnonymousSuperstampBinding
) : GroupChatMessageView() {
    override val context: Context = binding.root.context
    override val messageContainer: ViewGroup? = binding.messageContainer
    override val statusView: MessageStatusView = MessageStatusView(binding.statusComponent)
    override val bodyView: MessageBodyView = MessageBodyAnonymousSuperStampView(binding.messageBody)
    override val mentionView: MentionView? = null
    override val mentionDivider: View? = null
    override val btnGoBackToReplyingMessage: View = binding.btnGoBackToReplyingMessage
    /**
     * Null sender info: this layout binds no name, avatar or badge views, which fits the anonymous
     * body it shows.
     */
    override val userInfoView: UserInfoView? = null
}
