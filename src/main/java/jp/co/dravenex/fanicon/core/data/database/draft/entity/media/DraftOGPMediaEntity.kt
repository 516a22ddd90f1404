/*
 * Stores a link card (URL, title, optional image URL) for a draft post as a Room row, removed with
 * its parent draft by a cascading foreign key.
 */
package jp.co.dravenex.fanicon.core.data.database.draft.entity.media

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import jp.co.dravenex.fanicon.core.data.database.draft.entity.DraftPostEntity

/**
 * OGPリンクカードエンティティ
 */
@Entity(
    tableName = "draft_ogp_media",
    foreignKeys = [
        ForeignKey(
            entity = DraftPostEntity::class,
            parentColumns = ["id"],
            childColumns = ["draftId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("draftId")]
)
/**
 * An id of 0 makes Room generate the key on insert; imageUrl is the only card field that may be
 * null.
 */
data class DraftOGPMediaEntity(
    @PrimaryKey(autoGenerate = true)
    override val id: Long = 0,
    override val draftId: String,
    // OGPカード情報
    val url: String,
    val title: String,
    val imageUrl: String?
) : DraftMediaEntity
