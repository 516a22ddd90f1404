/*
 * Adapts the generated binding of a received stamp message layout to the GroupChatMessageView
 * contract, handing each bound child to the base class as one of its named parts. The status row,
 * the stamp body and the sender name, avatar and badge are wrapped in their component classes
 * once, when the object is built. The container, mention and divider slots are null because this
 * layout binds none of them.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message

import android.content.Context
import android.view.View
import android.view.ViewGroup

import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyStampView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.mention.MentionView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.status.MessageStatusView
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageReceiveStampBinding

class GroupChatMessageReceiveStampView(
    val binding: GroupchatViewMessageReceiveStampBinding
) : GroupChatMessageView() {
    override val context: Context = binding.root.context
    /**
     * Null rather than a view: unlike the received text and super stamp layouts, this one exposes
     * no message container.
     */
    override val messageContainer: ViewGroup? = null
    override val statusView: MessageStatusView = MessageStatusView(binding.statusComponent)
    override val bodyView: MessageBodyView = MessageBodyStampView(binding.messageBody)
    override val mentionView: MentionView? = null
    override val mentionDivider: View? = null
    override val btnGoBackToReplyingMessage: View = binding.btnGoBackToReplyingMessage
    override val userInfoView: UserInfoView = UserInfoView(
        binding.tvUserName,
        binding.ivUserAvatar,
        binding.ivUserBadge
    )

    /**
     * Sends long presses straight to the stamp body wrapper, so the listener sits on the stamp
     * itself; a null listener is forwarded unchanged.
     */
    override fun setOnMessageBodyLongClickListener(listener: View.OnLongClickListener?) {
        bodyView.setOnLongClickListener(listener)
    }
}
