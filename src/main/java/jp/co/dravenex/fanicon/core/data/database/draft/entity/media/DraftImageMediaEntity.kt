/*
 * Stores one image attached to a draft post as a Room row; deleting the parent draft cascades to
 * its images, and the draftId index serves lookups by draft.
 */
package jp.co.dravenex.fanicon.core.data.database.draft.entity.media

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import jp.co.dravenex.fanicon.core.data.database.draft.entity.DraftPostEntity

/**
 * 画像メディアエンティティ
 */
@Entity(
    tableName = "draft_image_media",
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
 * Leaving id at 0 lets Room assign the key on insert; uploadedImageUrl may be null while imageUri
 * may not.
 */
data class DraftImageMediaEntity(
    @PrimaryKey(autoGenerate = true)
    override val id: Long = 0,
    override val draftId: String,
    // 画像情報
    val imageUri: String,
    val imageName: String,
    val imageMimeType: String,
    val imageSizeBytes: Long,
    val uploadedImageUrl: String?,
    val widthPx: Int,
    val heightPx: Int
) : DraftMediaEntity
