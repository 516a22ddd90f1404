/*
 * Acknowledgment flag per draft; an id of 0 makes Room assign a fresh key on insert.
 */
package jp.co.dravenex.fanicon.core.data.database.draft.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "draft_error_acknowledgment"
)
data class DraftErrorAcknowledgmentEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val draftId: String,
    val isAcknowledged: Boolean,
)
