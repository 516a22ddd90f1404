/*
 * Adapts the received anonymous super stamp message layout to GroupChatMessageView by exposing
 * views from the binding through the base class's properties.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message

import android.content.Context
import android.view.View
import android.view.ViewGroup

import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyAnonymousSuperStampView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.mention.MentionView
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.status.MessageStatusView
import jp.co.dravenex.fanicon.core.ui.databinding.GroupchatViewMessageReceiveAnonymousSuperstampBinding

/**
 * There are no body click or long-click overrides here, so the base class's handling of those
 * hooks applies.
 */
class GroupChatMessageReceiveAnonymousSuperStampView(val binding: GroupchatViewMessageReceiveAnonymousSuperstampBinding) :
    GroupChatMessageView() {
    override val context: Context = binding.root.context
    /**
     * Unlike the greeting and image receive views, this one exposes a message container.
     */
    override val messageContainer: ViewGroup = binding.messageContainer
    override val mentionView: MentionView? = null
    override val statusView: MessageStatusView =
        MessageStatusView(binding.statusComponent)
    override val bodyView: MessageBodyView =
        MessageBodyAnonymousSuperStampView(binding.messageBody)
    override val btnGoBackToReplyingMessage: View =
        binding.btnGoBackToReplyingMessage
    override val mentionDivider: View? = null
    /**
     * Null here, while the other receive views build UserInfoView from name, avatar and badge
     * views.
     */
    override val userInfoView: UserInfoView? = null
}
