/*
 * Stores one voice recording attached to a draft as a Room row: its duration, local file details
 * and a nullable uploaded URL, keyed like the other draft media rows.
 */
package jp.co.dravenex.fanicon.core.data.database.draft.entity.media

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique draft_id index allows at most one voice row per draft.
 */
@Entity(
    tableName = "database_draft_voice_media",
    indices = [Index("draft_id", unique = true)]
)
data class DraftVoiceMediaEntity(
    @PrimaryKey(autoGenerate = true)
    override val id: Long = 0L,
    @ColumnInfo(name = "draft_id")
    override val draftId: String,
    @ColumnInfo(name = "duration_sec")
    val durationSec: Int,
    @ColumnInfo(name = "voice_uri")
    val voiceUri: String,
    @ColumnInfo(name = "voice_name")
    val voiceName: String,
    @ColumnInfo(name = "voice_mime_type")
    val voiceMimeType: String,
    @ColumnInfo(name = "voice_size_bytes")
    val voiceSizeBytes: Long,
    @ColumnInfo(name = "uploaded_voice_url")
    val uploadedVoiceUrl: String?
) : DraftMediaEntity
