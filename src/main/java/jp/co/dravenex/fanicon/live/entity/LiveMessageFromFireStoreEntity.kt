/*
 * Holds the same chat message fields as read from Firestore, with createdAt as a Firebase
 * Timestamp. Here gift and superComment default to empty objects rather than null.
 */
package jp.co.dravenex.fanicon.live.entity

import com.google.firebase.Timestamp
import com.google.firebase.database.IgnoreExtraProperties

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.live.util.Const

@IgnoreExtraProperties
data class LiveMessageFromFireStoreEntity(
    val id: Long = 0L,
    val type: Int = Const.LiveChatType.TEXT.value, // LiveChatType
    val body: String? = "",
    val user: LiveUserEntity? = null,
    @JvmField val isIcon: Boolean = false,
    val createdAt: Timestamp = Timestamp.now(),
    val gift: GiftItemEntity = GiftItemEntity(),
    val superComment: GiftItemEntity = GiftItemEntity(),
    val randomTalk: RandomTalkEntity = RandomTalkEntity(),
    val poked: Boolean = false,
    @JvmField val isAnonymous: Boolean = false
) {
    /**
     * Formats createdAt as UTC ISO-8601 from whole seconds plus one, dropping nanoseconds. For
     * example, seconds 100 gives 101000 ms, or 1970-01-01T00:01:41.000Z.
     */
    val getISO8601String: () -> String = {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        sdf.format((createdAt.seconds + 1) * 1000).toString()
    }

    /**
     * Returns epoch seconds, not milliseconds as LiveMessageEntity.createdAtTimestamp does.
     */
    fun getCreatedAtTimestamp(): Long {
        return createdAt.seconds
    }
}
