/*
 * Carries the data MentionView renders: optional author info, an optional message body, and
 * whether the item is a mention or a reply.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.message.mention

import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.GroupChatMessageUiModel
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyUiModel

data class MentionUiModel(
    val userInfo: GroupChatMessageUiModel.UserInfo?,
    val messageBody: MessageBodyUiModel?,
    val type: Type,
) {

    enum class Type {
        MENTION, REPLY
    }
}
