/*
 * Holds one live archive message and converts it into a LiveMessageEntity.
 */
package jp.co.dravenex.fanicon.live.entity

import java.util.Date

import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.util.extend.string
import jp.co.dravenex.fanicon.live.util.Const

/**
 * ライブアーカイブメッセージエンティティ
 */
data class LiveArchiveMessageEntity(
        val id: Long,
        val type: Const.LiveChatType,
        val body: String?,
        val user: LiveUserEntity?,
        val isIcon: Boolean,
        val createdAt: Date,
        val gift: GiftItemEntity?,
        val superComment: GiftItemEntity?,
        val isAnonymous: Boolean = false
) {
    /**
     * A getter, so each read builds a new LiveMessageEntity: type becomes its value and createdAt
     * its string form, while nullable fields such as body, user and gift pass through as they are.
     */
    val liveMessage: LiveMessageEntity get() = LiveMessageEntity(
            id = id,
            type = type.value,
            body = body,
            user = user,
            isIcon = isIcon,
            createdAt = createdAt.string(),
            gift = gift,
            superComment = superComment,
            isAnonymous = isAnonymous
    )
}
