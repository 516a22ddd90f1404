/*
 * Stores one video attached to a draft as a Room row: its duration, local file details and
 * thumbnail details, plus a nullable uploaded URL for each. It overrides id and draftId from
 * DraftMediaEntity, so it can be handled next to the voice and YouTube rows.
 */
package jp.co.dravenex.fanicon.core.data.database.draft.entity.media

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on draft_id allows at most one video row per draft in this table.
 */
@Entity(
    tableName = "database_draft_video_media",
    indices = [Index("draft_id", unique = true)]
)
/**
 * With id left at its default of 0, Room generates the primary key on insert.
 */
data class DraftVideoMediaEntity(
    @PrimaryKey(autoGenerate = true)
    override val id: Long = 0L,
    @ColumnInfo(name = "draft_id")
    override val draftId: String,
    @ColumnInfo(name = "duration_sec")
    val durationSec: Int,

    // video
    @ColumnInfo(name = "video_uri")
    val videoUri: String,
    @ColumnInfo(name = "video_name")
    val videoName: String,
    @ColumnInfo(name = "video_mime_type")
    val videoMimeType: String,
    @ColumnInfo(name = "video_size_bytes")
    val videoSizeBytes: Long,
    @ColumnInfo(name = "uploaded_video_url")
    val uploadedVideoUrl: String?,

    // thumbnail
    @ColumnInfo(name = "thumbnail_uri")
    val thumbnailUri: String,
    @ColumnInfo(name = "thumbnail_name")
    val thumbnailName: String,
    @ColumnInfo(name = "thumbnail_width_px")
    val thumbnailWidthPx: Int,
    @ColumnInfo(name = "thumbnail_height_px")
    val thumbnailHeightPx: Int,
    @ColumnInfo(name = "thumbnail_mime_type")
    val thumbnailMimeType: String,
    @ColumnInfo(name = "thumbnail_size_bytes")
    val thumbnailSizeBytes: Long,
    @ColumnInfo(name = "uploaded_thumbnail_url")
    val uploadedThumbnailUrl: String?
) : DraftMediaEntity
