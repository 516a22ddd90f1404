/*
 * Stores and reads one last-read message id per fanclub and user type in
 * table_last_read_group_chat_message, through Room's SQLite driver API. The constructor builds a
 * reusable insert adapter once, and insert hands each entity to it. get prepares a fresh statement
 * per call, binds the two keys and maps at most one row back into an entity, while deleteAll
 * clears the table. Each statement is prepared on the connection Room passes to the
 * performSuspending block and is closed before that block returns.
 */
package jp.co.dravenex.fanicon.core.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import jp.co.dravenex.fanicon.core.data.database.entity.LastReadGroupChatMessageEntity
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LastReadGroupChatMessageDao_Impl(
  __db: RoomDatabase,
) : LastReadGroupChatMessageDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfLastReadGroupChatMessageEntity:
      EntityInsertAdapter<LastReadGroupChatMessageEntity>
  init {
    this.__db = __db
    // The statement is INSERT OR REPLACE, so a row that clashes with an existing key replaces the
    // old row instead of failing, and a repeated insert stores the newer message id.
    this.__insertAdapterOfLastReadGroupChatMessageEntity = object :
        EntityInsertAdapter<LastReadGroupChatMessageEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `table_last_read_group_chat_message` (`fanclub_id`,`user_type`,`message_id`) VALUES (?,?,?)"

      // Parameter positions 1 to 3 must follow the column order written in createQuery.
      protected override fun bind(statement: SQLiteStatement, `entity`: LastReadGroupChatMessageEntity) {
        statement.bindLong(1, entity.fanclubId.toLong())
        statement.bindLong(2, entity.userType.toLong())
        statement.bindLong(3, entity.messageId.toLong())
      }
    }
  }

  /**
   * Runs as a write, not read-only, inside a transaction.
   */
  public override suspend fun insert(`entity`: LastReadGroupChatMessageEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLastReadGroupChatMessageEntity.insert(_connection, entity)
  }

  public override suspend fun `get`(fanclubId: Int, userType: Int): LastReadGroupChatMessageEntity? {
    val _sql: String = """
        |
        |        SELECT * FROM table_last_read_group_chat_message
        |        WHERE fanclub_id =? AND user_type =?
        |        LIMIT 1
        |    
        """.trimMargin()
    // Read-only and outside a transaction, since it only selects.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, fanclubId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, userType.toLong())
        // Columns are found by name, so the order SELECT * returns does not matter, and a missing
        // column throws instead of reading the wrong field.
        val _columnIndexOfFanclubId: Int = getColumnIndexOrThrow(_stmt, "fanclub_id")
        val _columnIndexOfUserType: Int = getColumnIndexOrThrow(_stmt, "user_type")
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "message_id")
        val _result: LastReadGroupChatMessageEntity?
        if (_stmt.step()) {
          val _tmpFanclubId: Int
          _tmpFanclubId = _stmt.getLong(_columnIndexOfFanclubId).toInt()
          val _tmpUserType: Int
          _tmpUserType = _stmt.getLong(_columnIndexOfUserType).toInt()
          val _tmpMessageId: Int
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId).toInt()
          _result = LastReadGroupChatMessageEntity(_tmpFanclubId,_tmpUserType,_tmpMessageId)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally frees the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE  FROM table_last_read_group_chat_message"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
