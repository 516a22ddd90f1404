/*
 * Inserts one draft_ogp_media row per DraftOGPMediaEntity, holding a draft's url, title and
 * optional imageUrl. Room prepares the createQuery SQL, and bind fills its five placeholders in
 * column order.
 */
package jp.co.dravenex.fanicon.core.data.database.draft.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftOGPMediaEntity

public class DraftOgpMediaInsertAdapter internal constructor() : EntityInsertAdapter<DraftOGPMediaEntity>() {
  // An id of 0 is stored as NULL so SQLite assigns a new row id.
  protected override fun createQuery(): String =
      "INSERT INTO `draft_ogp_media` (`id`,`draftId`,`url`,`title`,`imageUrl`) VALUES (nullif(?, 0),?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: DraftOGPMediaEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.draftId)
    statement.bindText(3, entity.url)
    statement.bindText(4, entity.title)
    // imageUrl is the only nullable field; a null is stored as SQL NULL at index 5 rather than as
    // text.
    val _tmpImageUrl: String? = entity.imageUrl
    if (_tmpImageUrl == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpImageUrl)
    }
  }
}
