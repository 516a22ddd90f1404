package jp.co.dravenex.fanicon.core.data.database.draft.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import jp.co.dravenex.fanicon.core.data.database.draft.entity.DraftErrorAcknowledgmentEntity
import kotlin.collections.emptyList
import kotlin.reflect.KClass

@Generated
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class DraftErrorAcknowledgmentDao_Impl(
  __db: RoomDatabase,
) : DraftErrorAcknowledgmentDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfDraftErrorAcknowledgmentEntity:
      EntityUpsertAdapter<DraftErrorAcknowledgmentEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfDraftErrorAcknowledgmentEntity =
        EntityUpsertAdapter<DraftErrorAcknowledgmentEntity>(object :
        EntityInsertAdapter<DraftErrorAcknowledgmentEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `draft_error_acknowledgment` (`id`,`draftId`,`isAcknowledged`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DraftErrorAcknowledgmentEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.draftId)
        val _tmp: Int = if (entity.isAcknowledged) 1 else 0
        statement.bindLong(3, _tmp.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<DraftErrorAcknowledgmentEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `draft_error_acknowledgment` SET `id` = ?,`draftId` = ?,`isAcknowledged` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DraftErrorAcknowledgmentEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.draftId)
        val _tmp: Int = if (entity.isAcknowledged) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.id)
      }
    })
  }

  public override suspend fun upsert(entity: DraftErrorAcknowledgmentEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDraftErrorAcknowledgmentEntity.upsert(_connection, entity)
  }

  public override suspend fun getAcknowledgedDraftIds(): List<String> {
    val _sql: String = "SELECT draftId FROM draft_error_acknowledgment WHERE isAcknowledged = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
