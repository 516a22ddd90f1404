/*
 * Implements GroupChatLatestReadCommentDao on a RoomDatabase by binding SQLite statements by hand.
 * The constructor builds one insert adapter that binds the entity's two fields in column order.
 * insert and clear wrap their work in Completables that do nothing until subscribed, while get
 * runs at once on the calling thread and returns its result directly. Each query prepares its own
 * statement and closes it in a finally block, so the statement is released even when a step or a
 * column lookup throws.
 */
package jp.co.dravenex.fanicon.core.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.RxRoom.Companion.createCompletable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Completable
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class GroupChatLatestReadCommentDao_Impl(
  __db: RoomDatabase,
) : GroupChatLatestReadCommentDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfGroupChatLatestReadComment: EntityInsertAdapter<GroupChatLatestReadComment>
  init {
    this.__db = __db
    this.__insertAdapterOfGroupChatLatestReadComment = object : EntityInsertAdapter<GroupChatLatestReadComment>() {
      // INSERT OR REPLACE matches the interface's REPLACE strategy: a row with the same fanclubId
      // is overwritten.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `GroupChatLatestReadComment` (`fanclubId`,`messageId`) VALUES (?,?)"

      // Bind positions are 1-based and must follow the column order in createQuery; each Int is
      // widened to Long for binding.
      protected override fun bind(statement: SQLiteStatement, entity: GroupChatLatestReadComment) {
        statement.bindLong(1, entity.fanclubId.toLong())
        statement.bindLong(2, entity.messageId.toLong())
      }
    }
  }

  public override fun insert(comment: GroupChatLatestReadComment): Completable {
    // The write happens only when the returned Completable is subscribed, not when insert is
    // called.
    return RxRoom.createCompletable(__db, false, true) { _connection ->
      __insertAdapterOfGroupChatLatestReadComment.insert(_connection, comment)
    }
  }

  public override fun `get`(fanclubId: Int): GroupChatLatestReadComment? {
    val _sql: String = "SELECT * FROM groupchatlatestreadcomment WHERE fanclubId = ? LIMIT 1"
    // Runs on the calling thread and hands back the mapped row, or null, as its return value.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, fanclubId.toLong())
        // Columns are looked up by name, and a missing column throws instead of yielding a bad
        // index.
        val _columnIndexOfFanclubId: Int = getColumnIndexOrThrow(_stmt, "fanclubId")
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "messageId")
        val _result: GroupChatLatestReadComment?
        if (_stmt.step()) {
          val _tmpFanclubId: Int
          // SQLite returns a 64-bit value; toInt keeps the low 32 bits, which round-trips values
          // that were written from an Int.
          _tmpFanclubId = _stmt.getLong(_columnIndexOfFanclubId).toInt()
          val _tmpMessageId: Int
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId).toInt()
          _result = GroupChatLatestReadComment(_tmpFanclubId,_tmpMessageId)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clear(): Completable {
    val _sql: String = "DELETE FROM groupchatlatestreadcomment"
    // Deletes the rows of every fanclub, not just one.
    return createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed because both columns are plain Int.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
