/*
 * Room access to table_app_info. get and observe select all rows but yield one nullable entity,
 * which is null when the table is empty, and observe emits again whenever the table changes.
 */
package jp.co.dravenex.fanicon.core.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import jp.co.dravenex.fanicon.core.data.database.entity.AppInfoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AppInfoRoomDao {
    @Insert
    suspend fun insert(entity: AppInfoEntity)

    @Query("SELECT * FROM table_app_info")
    suspend fun get(): AppInfoEntity?

    @Query("DELETE FROM table_app_info")
    suspend fun delete()

    @Query("SELECT * FROM table_app_info")
    fun observe(): Flow<AppInfoEntity?>
}
