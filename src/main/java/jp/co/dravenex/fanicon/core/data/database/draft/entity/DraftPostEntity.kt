/*
 * Room row for a saved draft post with a string key. A null reservationDateTime means no scheduled
 * time. The Instant columns need a registered type converter.
 */
package jp.co.dravenex.fanicon.core.data.database.draft.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(tableName = "draft_post")
data class DraftPostEntity(
    @PrimaryKey val id: String,
    val userId: Int,
    val fanclubId: Int,
    val type: Int,
    val body: String,
    val isManager: Boolean,
    val isPinned: Boolean,
    val createdAt: Instant,
    val updatedAt: Instant,
    val reservationDateTime: Instant?,
)
