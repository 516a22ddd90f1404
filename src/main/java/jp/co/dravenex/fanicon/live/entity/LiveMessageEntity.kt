/*
 * Represents one live chat message. Every constructor parameter has a default, so Kotlin generates
 * a no-argument constructor that Firebase can use to deserialize it. Unknown stored fields are
 * ignored. The getters below derive a timestamp from createdAt and pick gift values, preferring
 * gift over superComment.
 */
package jp.co.dravenex.fanicon.live.entity

import com.google.firebase.database.IgnoreExtraProperties

import java.util.Date

import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.util.extend.parseISO8601
import jp.co.dravenex.fanicon.live.util.Const

@IgnoreExtraProperties
data class LiveMessageEntity(
    val id: Long = 0L,
    val type: Int = Const.LiveChatType.TEXT.value, // LiveChatType
    val body: String? = "",
    val user: LiveUserEntity? = LiveUserEntity(),
    @JvmField val isIcon: Boolean = false,
    val createdAt: String = "",
    val gift: GiftItemEntity? = null,
    val superComment: GiftItemEntity? = null,
    val randomTalk: RandomTalkEntity = RandomTalkEntity(),
    var poked: Boolean = false,
    @JvmField val isAnonymous: Boolean = false
) {
    /**
     * Parses createdAt as ISO-8601 into epoch milliseconds. If parsing gives null, it falls back
     * to the current time.
     */
    val createdAtTimestamp: Long
        get() = createdAt.parseISO8601()?.time ?: Date().time

    /**
     * Uses gift's value when it is nonzero, otherwise superComment's, otherwise 0.
     */
    val giftDisappearTimeInMs: Int get() {
        if(gift != null && gift.disappearTime != 0) {
            return gift.disappearTime
        }
        if(superComment != null && superComment.disappearTime != 0) {
            return superComment.disappearTime
        }
        return 0
    }

    /**
     * Uses the same precedence as giftDisappearTimeInMs, but treats both 0 and Int.MAX_VALUE as
     * unset. For example, gift.point Int.MAX_VALUE and superComment.point 50 gives 50.
     */
    val giftPoint: Int get() {
        if(gift != null && gift.point != 0 && gift.point != Int.MAX_VALUE) {
            return gift.point
        }
        if(superComment != null && superComment.point != 0 && superComment.point != Int.MAX_VALUE) {
            return superComment.point
        }
        return 0
    }
}
