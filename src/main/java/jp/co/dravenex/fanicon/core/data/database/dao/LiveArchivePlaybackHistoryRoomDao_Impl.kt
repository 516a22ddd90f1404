/*
 * Room-generated implementation that reads and writes per-card entries in
 * table_live_archive_playback_history. updatedAt travels as text through InstantTypeConverter in
 * both directions, while the card id and interruption timestamp are plain integers.
 * insertAndDeleteOld runs the interface's default body inside performInTransactionSuspending, so
 * its insert and the trim done by deleteOldByLimit either both commit or neither does. Reads
 * prepare a statement per call and close it in finally.
 */
package jp.co.dravenex.fanicon.core.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.time.Instant
import jp.co.dravenex.fanicon.core.data.database.entity.LiveArchivePlaybackHistoryEntity
import jp.co.dravenex.fanicon.core.data.database.typeconverter.InstantTypeConverter
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LiveArchivePlaybackHistoryRoomDao_Impl(
  __db: RoomDatabase,
) : LiveArchivePlaybackHistoryRoomDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfLiveArchivePlaybackHistoryEntity:
      EntityInsertAdapter<LiveArchivePlaybackHistoryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfLiveArchivePlaybackHistoryEntity = object :
        EntityInsertAdapter<LiveArchivePlaybackHistoryEntity>() {
      // INSERT OR REPLACE makes an insert with a conflicting key overwrite the earlier row, which
      // refreshes that card's interruption timestamp and updated_at instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `table_live_archive_playback_history` (`card_id`,`interruption_timestamp`,`updated_at`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, `entity`: LiveArchivePlaybackHistoryEntity) {
        statement.bindLong(1, entity.cardId.toLong())
        statement.bindLong(2, entity.interruptionTimestamp)
        // updatedAt is stored in the converter's text form, and that is the column
        // deleteOldByLimit orders by.
        statement.bindText(3, InstantTypeConverter.fromInstant(entity.updatedAt))
      }
    }
  }

  /**
   * Write connection inside a transaction, but on its own it does not trim old rows.
   */
  public override suspend fun insert(playbackHistory: LiveArchivePlaybackHistoryEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLiveArchivePlaybackHistoryEntity.insert(_connection, playbackHistory)
  }

  public override suspend fun insertAndDeleteOld(limit: Int, playbackHistory: LiveArchivePlaybackHistoryEntity): Unit = performInTransactionSuspending(__db) {
    // Calling super runs the interface's default insert-then-delete body, and wrapping it here is
    // what gives the @Transaction behaviour.
    super@LiveArchivePlaybackHistoryRoomDao_Impl.insertAndDeleteOld(limit,
        playbackHistory)
  }

  public override suspend fun getPlaybackHistory(cardId: Int): LiveArchivePlaybackHistoryEntity? {
    val _sql: String = """
        |
        |        SELECT * FROM table_live_archive_playback_history
        |        WHERE card_id = ?
        |    
        """.trimMargin()
    // Read-only with no transaction. The query has no LIMIT, but only the first row stepped is
    // mapped.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, cardId.toLong())
        val _columnIndexOfCardId: Int = getColumnIndexOrThrow(_stmt, "card_id")
        val _columnIndexOfInterruptionTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "interruption_timestamp")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: LiveArchivePlaybackHistoryEntity?
        if (_stmt.step()) {
          val _tmpCardId: Int
          _tmpCardId = _stmt.getLong(_columnIndexOfCardId).toInt()
          val _tmpInterruptionTimestamp: Long
          _tmpInterruptionTimestamp = _stmt.getLong(_columnIndexOfInterruptionTimestamp)
          val _tmpUpdatedAt: Instant
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfUpdatedAt)
          // Turns the stored text back into an Instant with the same converter used when binding.
          _tmpUpdatedAt = InstantTypeConverter.toInstant(_tmp)
          _result = LiveArchivePlaybackHistoryEntity(_tmpCardId,_tmpInterruptionTimestamp,_tmpUpdatedAt)
        } else {
          // No row for this card id yields null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOldByLimit(limit: Int) {
    val _sql: String = """
        |
        |        DELETE FROM table_live_archive_playback_history 
        |        WHERE card_id  NOT IN (
        |            SELECT card_id FROM table_live_archive_playback_history 
        |            ORDER BY updated_at DESC
        |            LIMIT ?
        |        )
        |    
        """.trimMargin()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The limit is bound as the subquery's LIMIT. For example, five rows with limit 3 delete
        // the two card ids with the oldest updated_at.
        _stmt.bindLong(_argIndex, limit.toLong())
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
