/*
 * Holds one group chat message. Every field has a default, so an empty instance has id -1, TEXT
 * type and the current time as createdAt. The type decides which of body, image, stamp or gift
 * holds the content. replyTargetMessage nests another message of the same type.
 */
package jp.co.dravenex.fanicon.groupchat.entity

import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.groupchat.util.Const
import java.util.Date

data class GroupChatMessageEntity(
        val id: Int = -1,
        val type: Int = Const.GroupChatMessageType.TEXT.id,
        val body: String? = null,
        @JvmField val isManager: Boolean = false,
        @JvmField val isIcon: Boolean = false,
        val user: UserEntity? = UserEntity(),
        val replyTargetUser: UserEntity? = null,
        val replyTargetMessage: GroupChatMessageEntity? = null,
        val image: GroupChatMessageImageEntity? = null,
        val stamp: GroupChatMessageStampEntity? = null,
        val giftId: Int? = null,
        val gift: GiftItemEntity? = null,
        val createdAt: Date = Date(),
        val isTranslated: Boolean? = false,
        val goBackOriginalMessageId: Int? = null,
        val isAnonymous: Boolean? = false,
        val tempBody: String? = null
) {
        /**
         * Converts the raw type id through valueOf each time it is read. It is declared in the
         * body, so it is left out of the generated equals and copy.
         */
        val kind get() = Const.GroupChatMessageType.valueOf(type)
}
