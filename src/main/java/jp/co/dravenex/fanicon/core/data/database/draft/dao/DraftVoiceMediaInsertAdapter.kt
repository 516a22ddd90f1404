/*
 * Inserts one draft_voice_media row per DraftVoiceMediaEntity, holding a draft's voice file URI,
 * name, MIME type, size, duration and optional uploaded URL. Room prepares the createQuery SQL,
 * and bind fills its eight placeholders in column order.
 */
package jp.co.dravenex.fanicon.core.data.database.draft.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftVoiceMediaEntity

public class DraftVoiceMediaInsertAdapter internal constructor() : EntityInsertAdapter<DraftVoiceMediaEntity>() {
  // An id of 0 is stored as NULL so SQLite assigns a new row id.
  protected override fun createQuery(): String =
      "INSERT INTO `draft_voice_media` (`id`,`draftId`,`durationSec`,`voiceUri`,`voiceName`,`voiceMimeType`,`voiceSizeBytes`,`uploadedVoiceUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: DraftVoiceMediaEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.draftId)
    // durationSec is an Int widened to Long, so 15 seconds binds as 15L.
    statement.bindLong(3, entity.durationSec.toLong())
    statement.bindText(4, entity.voiceUri)
    statement.bindText(5, entity.voiceName)
    statement.bindText(6, entity.voiceMimeType)
    statement.bindLong(7, entity.voiceSizeBytes)
    // uploadedVoiceUrl is the only nullable field here; a null is stored as SQL NULL at index 8.
    val _tmpUploadedVoiceUrl: String? = entity.uploadedVoiceUrl
    if (_tmpUploadedVoiceUrl == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpUploadedVoiceUrl)
    }
  }
}
