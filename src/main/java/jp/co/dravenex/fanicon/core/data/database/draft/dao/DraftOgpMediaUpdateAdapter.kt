/*
 * Overwrites an existing draft_ogp_media row from a DraftOGPMediaEntity, matching it by id. bind
 * sets the five columns in insert order, then repeats the id for the WHERE clause.
 */
package jp.co.dravenex.fanicon.core.data.database.draft.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftOGPMediaEntity

public class DraftOgpMediaUpdateAdapter internal constructor() : EntityDeleteOrUpdateAdapter<DraftOGPMediaEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `draft_ogp_media` SET `id` = ?,`draftId` = ?,`url` = ?,`title` = ?,`imageUrl` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DraftOGPMediaEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.draftId)
    statement.bindText(3, entity.url)
    statement.bindText(4, entity.title)
    val _tmpImageUrl: String? = entity.imageUrl
    if (_tmpImageUrl == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpImageUrl)
    }
    // The sixth placeholder is the WHERE id. Together with index 1, it keeps the row's id
    // unchanged, and an id with no matching row updates nothing.
    statement.bindLong(6, entity.id)
  }
}
