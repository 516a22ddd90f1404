/*
 * Writes an edited DraftImageMediaEntity back over its existing draft_image_media row. bind fills
 * the nine SET values in the same order as the insert adapter, then binds the entity's id again
 * for the WHERE clause.
 */
package jp.co.dravenex.fanicon.core.data.database.draft.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftImageMediaEntity

public class DraftImageMediaUpdateAdapter internal constructor() : EntityDeleteOrUpdateAdapter<DraftImageMediaEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `draft_image_media` SET `id` = ?,`draftId` = ?,`imageUri` = ?,`imageName` = ?,`imageMimeType` = ?,`imageSizeBytes` = ?,`uploadedImageUrl` = ?,`widthPx` = ?,`heightPx` = ? WHERE `id` = ?"

  /**
   * Index 1 and index 10 both come from entity.id, so the row keeps its id. An entity whose id
   * matches no row changes nothing.
   */
  protected override fun bind(statement: SQLiteStatement, entity: DraftImageMediaEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.draftId)
    statement.bindText(3, entity.imageUri)
    statement.bindText(4, entity.imageName)
    statement.bindText(5, entity.imageMimeType)
    statement.bindLong(6, entity.imageSizeBytes)
    // A null URL here overwrites any stored uploaded image URL with NULL.
    val _tmpUploadedImageUrl: String? = entity.uploadedImageUrl
    if (_tmpUploadedImageUrl == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpUploadedImageUrl)
    }
    statement.bindLong(8, entity.widthPx.toLong())
    statement.bindLong(9, entity.heightPx.toLong())
    // This must stay the last bind because the WHERE placeholder follows all nine SET
    // placeholders.
    statement.bindLong(10, entity.id)
  }
}
