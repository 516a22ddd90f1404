/*
 * Stores a YouTube video chosen for a draft by its video id and title, with no local file or
 * upload fields.
 */
package jp.co.dravenex.fanicon.core.data.database.draft.entity.media

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique draft_id index allows at most one such row per draft.
 */
@Entity(
    tableName = "database_draft_youtube_media",
    indices = [Index("draft_id", unique = true)]
)
data class DraftYoutubeMediaEntity(
    @PrimaryKey(autoGenerate = true)
    override val id: Long = 0L,
    @ColumnInfo(name = "draft_id")
    override val draftId: String,
    @ColumnInfo(name = "video_id")
    val videoId: String,
    @ColumnInfo(name = "title")
    val title: String
) : DraftMediaEntity
