/*
 * Adapts an inflated sent super-stamp layout to the GroupChatMessageView contract by building a
 * status view, a super-stamp body, a container and a reply-jump button from the binding. No
 * listener methods are overridden here, and mention, divider and user info stay null.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message

import android.content.Context
import android.view.View
import android.view.ViewGroup

import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodySuperStampView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.mention.MentionView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.status.MessageStatusView
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageSendSuperstampBinding

class GroupChatMessageSendSuperStampView(
    val binding: GroupchatViewMessageSendSuperstampBinding
) : GroupChatMessageView() {
    override val context: Context = binding.root.context
    override val statusView: MessageStatusView = MessageStatusView(binding.statusComponent)
    override val bodyView: MessageBodyView = MessageBodySuperStampView(binding.messageBody)
    override val mentionView: MentionView? = null
    override val mentionDivider: View? = null
    override val userInfoView: GroupChatMessageView.UserInfoView? = null
    /**
     * Narrowed to non-null because this layout has its own container, unlike the image and stamp
     * layouts, which return null.
     */
    override val messageContainer: ViewGroup = binding.messageContainer
    override val btnGoBackToReplyingMessage: View = binding.btnGoBackToReplyingMessage
}
