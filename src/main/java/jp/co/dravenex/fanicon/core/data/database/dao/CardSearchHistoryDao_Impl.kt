/*
 * Implements CardSearchHistoryDao directly on a RoomDatabase. Every method prepares a SQLite
 * statement on a connection Room lends, binds arguments by placeholder position, steps it and
 * closes it in a finally block. Writes go through performSuspending. Reads go through createFlow,
 * which re-runs the query whenever table_card_search_history changes and decodes each row into a
 * CardSearchHistoryEntity. insertAndDeleteOld wraps the interface's default body in a transaction,
 * so the insert and the trim either both commit or neither does. The insert adapter built in init
 * is shared by every insert and stores updated_at as text through InstantTypeConverter.
 */
package jp.co.dravenex.fanicon.core.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.time.Instant
import jp.co.dravenex.fanicon.core.data.database.entity.CardSearchHistoryEntity
import jp.co.dravenex.fanicon.core.data.database.typeconverter.InstantTypeConverter
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:property-naming")
internal class CardSearchHistoryDao_Impl(
    __db: RoomDatabase,
) : CardSearchHistoryDao {
    private val __db: RoomDatabase

    /**
     * Created once in init and reused for every insert; it owns the INSERT text and the binding of
     * an entity to its three placeholders.
     */
    private val __insertAdapterOfCardSearchHistoryEntity: EntityInsertAdapter<CardSearchHistoryEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfCardSearchHistoryEntity =
            object : EntityInsertAdapter<CardSearchHistoryEntity>() {
                // OR REPLACE mirrors the interface's REPLACE strategy: an entry whose key clashes
                // with an existing row replaces that row instead of raising a constraint error.
                override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `table_card_search_history` (`fanclub_id`,`search`,`updated_at`) VALUES (?,?,?)"

                override fun bind(
                    statement: SQLiteStatement,
                    entity: CardSearchHistoryEntity,
                ) {
                    // Positions 1 to 3 follow the column list in createQuery, so reordering either
                    // side without the other would store values in the wrong columns.
                    statement.bindLong(1, entity.fanclubId.toLong())
                    statement.bindText(2, entity.search)
                    // updated_at is stored as the converter's string, and both readers reverse it
                    // with InstantTypeConverter.toInstant.
                    statement.bindText(3, InstantTypeConverter.fromInstant(entity.updatedAt))
                }
            }
    }

    /**
     * The flags request a writable connection inside a transaction; the adapter then binds and
     * executes the insert on that connection.
     */
    override suspend fun insert(search: CardSearchHistoryEntity): Unit =
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            __insertAdapterOfCardSearchHistoryEntity.insert(_connection, search)
        }

    override suspend fun insertAndDeleteOld(
        limit: Int,
        search: CardSearchHistoryEntity,
    ) {
        // Opens one transaction around the default body so the nested insert and deleteOldByLimit,
        // each with its own performSuspending call, commit together, and a failure in the trim
        // rolls back the insert.
        performInTransactionSuspending(
            __db,
        ) {
            // Calls the interface's default implementation rather than this override, which would
            // recurse forever.
            super@CardSearchHistoryDao_Impl.insertAndDeleteOld(limit, search)
        }
    }

    override fun getIfContains(
        fanclubId: Int,
        input: String,
        limit: Int,
    ): Flow<List<CardSearchHistoryEntity>> {
        // The placeholders are input, fanclub_id and limit in that order, which differs from the
        // parameter order, so the binds below follow the SQL, not the signature.
        val _sql =
            """
            |
            |        SELECT * FROM table_card_search_history
            |        WHERE search LIKE '%' || ? || '%' AND fanclub_id =?
            |        ORDER BY updated_at DESC
            |        LIMIT ?
            |    
            """.trimMargin()
        // The first flag leaves the query outside a transaction; the listed table makes the flow
        // run the block again and emit a new list after each change to that table.
        return createFlow(
            __db,
            false,
            arrayOf("table_card_search_history"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The finally closes the statement even when binding, stepping or converting a row
            // throws.
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, input)
                _argIndex = 2
                _stmt.bindLong(_argIndex, fanclubId.toLong())
                _argIndex = 3
                _stmt.bindLong(_argIndex, limit.toLong())
                // Indices are resolved by column name once per run, and a missing column throws
                // rather than reading the wrong field.
                val _columnIndexOfFanclubId: Int = getColumnIndexOrThrow(_stmt, "fanclub_id")
                val _columnIndexOfSearch: Int = getColumnIndexOrThrow(_stmt, "search")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _result: MutableList<CardSearchHistoryEntity> = mutableListOf()
                // step returns true while a row remains, so a query that matches nothing yields an
                // empty list, never null.
                while (_stmt.step()) {
                    val _item: CardSearchHistoryEntity
                    val _tmpFanclubId: Int
                    _tmpFanclubId = _stmt.getLong(_columnIndexOfFanclubId).toInt()
                    val _tmpSearch: String
                    _tmpSearch = _stmt.getText(_columnIndexOfSearch)
                    val _tmpUpdatedAt: Instant
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfUpdatedAt)
                    // Reverses the text form written by the insert adapter.
                    _tmpUpdatedAt = InstantTypeConverter.toInstant(_tmp)
                    _item =
                        CardSearchHistoryEntity(
                            fanclubId = _tmpFanclubId,
                            search = _tmpSearch,
                            updatedAt = _tmpUpdatedAt,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun getAll(
        limit: Int,
        fanclubId: Int,
    ): Flow<List<CardSearchHistoryEntity>> {
        val _sql =
            """
            |
            |        SELECT * FROM table_card_search_history
            |        WHERE fanclub_id = ?
            |        ORDER BY updated_at DESC
            |        LIMIT ?
            |    
            """.trimMargin()
        return createFlow(
            __db,
            false,
            arrayOf("table_card_search_history"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // fanclub_id binds first, although limit comes first in the signature, because the
                // WHERE placeholder precedes LIMIT.
                _stmt.bindLong(_argIndex, fanclubId.toLong())
                _argIndex = 2
                _stmt.bindLong(_argIndex, limit.toLong())
                val _columnIndexOfFanclubId: Int = getColumnIndexOrThrow(_stmt, "fanclub_id")
                val _columnIndexOfSearch: Int = getColumnIndexOrThrow(_stmt, "search")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _result: MutableList<CardSearchHistoryEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: CardSearchHistoryEntity
                    val _tmpFanclubId: Int
                    _tmpFanclubId = _stmt.getLong(_columnIndexOfFanclubId).toInt()
                    val _tmpSearch: String
                    _tmpSearch = _stmt.getText(_columnIndexOfSearch)
                    val _tmpUpdatedAt: Instant
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfUpdatedAt)
                    _tmpUpdatedAt = InstantTypeConverter.toInstant(_tmp)
                    _item =
                        CardSearchHistoryEntity(
                            fanclubId = _tmpFanclubId,
                            search = _tmpSearch,
                            updatedAt = _tmpUpdatedAt,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun delete(
        fanclubId: Int,
        search: String,
    ) {
        // Matches search exactly, not by LIKE, and deleting a pair that is absent just affects no
        // rows.
        val _sql: String = "DELETE FROM table_card_search_history WHERE search = ? AND fanclub_id = ?"
        return performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, search)
                _argIndex = 2
                _stmt.bindLong(_argIndex, fanclubId.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        // Unlike the overload below, this clears entries for every fanclub.
        val _sql: String = "DELETE  FROM table_card_search_history"
        return performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll(fanclubId: Int) {
        val _sql: String = "DELETE  FROM table_card_search_history  WHERE fanclub_id = ?"
        return performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, fanclubId.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteOldByLimit(
        fanclubId: Int,
        limit: Int,
    ) {
        val _sql: String =
            """
            |
            |        DELETE FROM table_card_search_history 
            |        WHERE fanclub_id = ? AND updated_at NOT IN (SELECT updated_at FROM table_card_search_history WHERE fanclub_id = ? ORDER BY updated_at DESC LIMIT ?) 
            |    
            """.trimMargin()
        return performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // fanclub_id is bound twice because it filters both the outer DELETE and the
                // subquery that picks the timestamps to keep; with limit 2 and timestamps t3, t2
                // and t1, only the t1 row is deleted.
                _stmt.bindLong(_argIndex, fanclubId.toLong())
                _argIndex = 2
                _stmt.bindLong(_argIndex, fanclubId.toLong())
                _argIndex = 3
                // SQLite treats a negative limit as no upper bound, so the subquery then keeps
                // every timestamp and nothing is deleted.
                _stmt.bindLong(_argIndex, limit.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Empty because the converter is called through InstantTypeConverter directly, not through
         * an instance Room must supply.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
