/*
 * Stores a last-read group chat record per fanclub and user type. insert replaces a row that
 * clashes on the table's key, get reads the row for a fanclub and user type or returns null, and
 * deleteAll clears the table for every fanclub.
 */
package jp.co.dravenex.fanicon.core.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.co.dravenex.fanicon.core.data.database.entity.LastReadGroupChatMessageEntity

@Deprecated("Move to internal room dao and hide database entities. See AppConfigRoomDao.kt")
@Dao
interface LastReadGroupChatMessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: LastReadGroupChatMessageEntity)

    @Query(
        """
        SELECT * FROM table_last_read_group_chat_message
        WHERE fanclub_id = :fanclubId AND user_type = :userType
        """,
    )
    suspend fun get(
        fanclubId: Int,
        userType: Int,
    ): LastReadGroupChatMessageEntity?

    @Query(
        """
        DELETE FROM table_last_read_group_chat_message
        """,
    )
    suspend fun deleteAll()
}
