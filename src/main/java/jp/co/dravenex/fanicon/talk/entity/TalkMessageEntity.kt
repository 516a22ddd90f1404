/*
 * Holds one talk message as an immutable value: type, optional body, sender, read state, creation
 * time, and nullable voice, image, stamp, gift, movie and call attachments.
 */
package jp.co.dravenex.fanicon.talk.entity

import java.util.Date

import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.StampItemEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.talk.util.Const

/**
 * As a data class, equals, hashCode and copy cover all fifteen properties.
 */
data class TalkMessageEntity(
    val id: Int,
    val type: Const.TalkType,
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
)
