/*
 * Inserts a draft video together with its thumbnail as one draft_video_media row. Room runs the
 * createQuery SQL, and bind fills fifteen placeholders: video columns first, then thumbnail
 * columns. Both uploaded URLs are optional and are written as NULL when absent.
 */
package jp.co.dravenex.fanicon.core.data.database.draft.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftVideoMediaEntity

public class DraftVideoMediaInsertAdapter internal constructor() : EntityInsertAdapter<DraftVideoMediaEntity>() {
  // An id of 0 is stored as NULL so SQLite assigns a new row id.
  protected override fun createQuery(): String =
      "INSERT INTO `draft_video_media` (`id`,`draftId`,`durationSec`,`videoUri`,`videoName`,`videoMimeType`,`videoSizeBytes`,`uploadedVideoUrl`,`thumbnailUri`,`thumbnailName`,`thumbnailWidthPx`,`thumbnailHeightPx`,`thumbnailMimeType`,`thumbnailSizeBytes`,`uploadedThumbnailUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Each index must line up with the column list in createQuery. The order is id, draftId and
   * durationSec, then the five video fields, then the seven thumbnail fields.
   */
  protected override fun bind(statement: SQLiteStatement, entity: DraftVideoMediaEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.draftId)
    // durationSec is an Int widened to Long, so a 90-second clip binds as 90L.
    statement.bindLong(3, entity.durationSec.toLong())
    statement.bindText(4, entity.videoUri)
    statement.bindText(5, entity.videoName)
    statement.bindText(6, entity.videoMimeType)
    statement.bindLong(7, entity.videoSizeBytes)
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
    // The thumbnail URL is checked separately from the video URL, so either one can be NULL on its
    // own.
    val _tmpUploadedThumbnailUrl: String? = entity.uploadedThumbnailUrl
    if (_tmpUploadedThumbnailUrl == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpUploadedThumbnailUrl)
    }
  }
}
