/*
 * Bundles one private chat message: a numeric type code, an optional body, the sender, a read
 * flag, a creation time and nullable attachments (voice, image, stamp, gift, movie, call), plus
 * two flags derived from isIcon.
 */
package jp.co.dravenex.fanicon.privatechat.entity

import java.util.Date
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.StampItemEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity

data class PrivateChatMessageEntity(
        val id: Int,
        val type: Int,
        val body: String?,
        val isManager: Boolean,
        val isIcon: Boolean,
        val user: UserEntity,
        val hasRead: Boolean,
        val voice: VoiceEntity?,
        val image: ChatImageEntity?,
        val stamp: StampItemEntity?,
        val gift: GiftItemEntity?,
        val movie: MovieItemEntity?,
        val telephone: CallItemEntity?,
        val noReplyStampId: Int?,
        val createdAt: Date
) {
    // isIcon = false なら true
    val isRightMessage: Boolean = !isIcon
    /**
     * Holds the same value as isIcon, so isRightMessage is always its opposite and the two never
     * agree.
     */
    val isFromInfluencer: Boolean = isIcon
}
