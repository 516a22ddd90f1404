/*
 * A parcelable snapshot of a reply that links the replying message to its original; it reaches the
 * reply dialog through its argument bundle.
 */
package jp.co.dravenex.fanicon.core.ui.component.groupchat.reply

import android.os.Parcelable
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.GroupChatMessageUiModel
import jp.co.dravenex.fanicon.core.ui.component.groupchat.message.body.MessageBodyUiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupChatReplyUiModel(
    val replyingMessageId: Int,
    val originalMessageId: Int,
    val userInfo: GroupChatMessageUiModel.UserInfo?,
    val body: MessageBodyUiModel,
    val timestamp: Long
) : Parcelable
