/*
 * Room row that remembers, per fanclub, the id of the last group-chat message read, with one row
 * per fanclubId.
 */
package jp.co.dravenex.fanicon.core.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GroupChatLatestReadComment (
    @PrimaryKey @ColumnInfo(name = "fanclubId") val fanclubId: Int,
    @ColumnInfo(name = "messageId") val messageId :Int
)
