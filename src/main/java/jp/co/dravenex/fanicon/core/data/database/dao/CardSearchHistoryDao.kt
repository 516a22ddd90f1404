/*
 * Declares queries on table_card_search_history. Each is scoped by fanclub_id except the
 * parameterless deleteAll, and lists come newest updated_at first, capped by a limit.
 * insertAndDeleteOld is the write path that keeps the history bounded: it inserts or replaces an
 * entry, then trims that fanclub's rows to the newest limit, both in one transaction.
 */
package jp.co.dravenex.fanicon.core.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import jp.co.dravenex.fanicon.core.data.database.entity.CardSearchHistoryEntity
import kotlinx.coroutines.flow.Flow

@Deprecated("Move to internal room dao and hide database entities. See AppConfigRoomDao.kt")
@Dao
interface CardSearchHistoryDao {
    /**
     * input is spliced between % wildcards, so an empty input matches every row of the fanclub,
     * and any % or _ it contains acts as a wildcard; SQLite LIKE also ignores ASCII case.
     */
    @Query(
        """
        SELECT * FROM table_card_search_history
        WHERE search LIKE '%' || :input || '%' AND fanclub_id =:fanclubId
        ORDER BY updated_at DESC
        LIMIT :limit
    """,
    )
    fun getIfContains(
        fanclubId: Int,
        input: String,
        limit: Int,
    ): Flow<List<CardSearchHistoryEntity>>

    @Query(
        """
        SELECT * FROM table_card_search_history
        WHERE fanclub_id = :fanclubId
        ORDER BY updated_at DESC
        LIMIT :limit
    """,
    )
    fun getAll(
        limit: Int,
        fanclubId: Int,
    ): Flow<List<CardSearchHistoryEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(search: CardSearchHistoryEntity)

    @Query("DELETE FROM table_card_search_history WHERE search = :search AND fanclub_id = :fanclubId")
    suspend fun delete(
        fanclubId: Int,
        search: String,
    )

    @Query("DELETE  FROM table_card_search_history")
    suspend fun deleteAll()

    @Query("DELETE  FROM table_card_search_history  WHERE fanclub_id = :fanclubId")
    suspend fun deleteAll(fanclubId: Int)

    /**
     * With limit 3 and timestamps t5 to t1, the rows at t5, t4 and t3 stay and t2 and t1 go. Limit
     * 0 removes all of the fanclub's rows, and rows that tie a kept timestamp survive, so ties can
     * leave more than limit rows.
     */
    @Query(
        """
        DELETE FROM table_card_search_history 
        WHERE fanclub_id = :fanclubId AND updated_at NOT IN (SELECT updated_at FROM table_card_search_history WHERE fanclub_id = :fanclubId ORDER BY updated_at DESC LIMIT :limit) 
    """,
    )
    suspend fun deleteOldByLimit(fanclubId: Int, limit: Int)

    @Transaction
    suspend fun insertAndDeleteOld(limit: Int, search: CardSearchHistoryEntity) {
        // まず新しいデータを挿入
        insert(search)
        // 古いデータを指定された件数だけ残して削除
        deleteOldByLimit(search.fanclubId, limit)
    }
}
