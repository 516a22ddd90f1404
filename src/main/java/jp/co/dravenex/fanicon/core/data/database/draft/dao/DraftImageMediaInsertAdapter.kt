/*
 * Maps a DraftImageMediaEntity onto one INSERT into draft_image_media. Room takes the SQL from
 * createQuery, then calls bind for each entity to fill the nine placeholders in column order.
 */
package jp.co.dravenex.fanicon.core.data.database.draft.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftImageMediaEntity

public class DraftImageMediaInsertAdapter internal constructor() : EntityInsertAdapter<DraftImageMediaEntity>() {
  // An id of 0 is stored as NULL so SQLite assigns a new row id.
  protected override fun createQuery(): String =
      "INSERT INTO `draft_image_media` (`id`,`draftId`,`imageUri`,`imageName`,`imageMimeType`,`imageSizeBytes`,`uploadedImageUrl`,`widthPx`,`heightPx`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

  /**
   * Placeholder indexes are 1-based and must follow the column list in createQuery, so adding or
   * reordering a column shifts every later index.
   */
  protected override fun bind(statement: SQLiteStatement, entity: DraftImageMediaEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.draftId)
    statement.bindText(3, entity.imageUri)
    statement.bindText(4, entity.imageName)
    statement.bindText(5, entity.imageMimeType)
    statement.bindLong(6, entity.imageSizeBytes)
    // uploadedImageUrl is the only nullable column here; a null value is bound as SQL NULL at
    // index 7 instead of text.
    val _tmpUploadedImageUrl: String? = entity.uploadedImageUrl
    if (_tmpUploadedImageUrl == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpUploadedImageUrl)
    }
    // Pixel sizes are Int on the entity and are widened for bindLong, so a width of 1080 binds as
    // 1080L.
    statement.bindLong(8, entity.widthPx.toLong())
    statement.bindLong(9, entity.heightPx.toLong())
  }
}
