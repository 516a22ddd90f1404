/*
 * Rewrites an existing draft_video_media row from a DraftVideoMediaEntity, found by its id. bind
 * sets the same fifteen columns in the same order as the insert adapter, then binds the id once
 * more as the sixteenth placeholder for the WHERE clause.
 */
package jp.co.dravenex.fanicon.core.data.database.draft.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftVideoMediaEntity

public class DraftVideoMediaUpdateAdapter internal constructor() : EntityDeleteOrUpdateAdapter<DraftVideoMediaEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `draft_video_media` SET `id` = ?,`draftId` = ?,`durationSec` = ?,`videoUri` = ?,`videoName` = ?,`videoMimeType` = ?,`videoSizeBytes` = ?,`uploadedVideoUrl` = ?,`thumbnailUri` = ?,`thumbnailName` = ?,`thumbnailWidthPx` = ?,`thumbnailHeightPx` = ?,`thumbnailMimeType` = ?,`thumbnailSizeBytes` = ?,`uploadedThumbnailUrl` = ? WHERE `id` = ?"

  /**
   * Indexes 1 and 16 both take entity.id, so the row keeps its id. If no row has that id, the
   * UPDATE changes no row and nothing is inserted.
   */
  protected override fun bind(statement: SQLiteStatement, entity: DraftVideoMediaEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.draftId)
    statement.bindLong(3, entity.durationSec.toLong())
    statement.bindText(4, entity.videoUri)
    statement.bindText(5, entity.videoName)
    statement.bindText(6, entity.videoMimeType)
    statement.bindLong(7, entity.videoSizeBytes)
    // Binding NULL here clears a previously stored uploaded video URL when the entity no longer
    // has one.
    val _tmpUploadedVideoUrl: String? = entity.uploadedVideoUrl
    if (_tmpUploadedVideoUrl == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpUploadedVideoUrl)
    }
    statement.bindText(9, entity.thumbnailUri)
    statement.bindText(10, entity.thumbnailName)
    statement.bindLong(11, entity.thumbnailWidthPx.toLong())
    statement.bindLong(12, entity.thumbnailHeightPx.toLong())
    statement.bindText(13, entity.thumbnailMimeType)
    statement.bindLong(14, entity.thumbnailSizeBytes)
    val _tmpUploadedThumbnailUrl: String? = entity.uploadedThumbnailUrl
    if (_tmpUploadedThumbnailUrl == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpUploadedThumbnailUrl)
    }
    // This must remain the last bind because the WHERE placeholder follows all fifteen SET
    // placeholders.
    statement.bindLong(16, entity.id)
  }
}
