/*
 * Room access to table_in_progress_video_post, keyed by logged-in artist user, fanclub and work
 * tag. get and delete address one entry by all three values, getAll streams every entry for a user
 * and fanclub as a Flow that emits again on table changes, and upsert inserts an entry or updates
 * it in place.
 */
package jp.co.dravenex.fanicon.core.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import jp.co.dravenex.fanicon.core.data.database.entity.InProgressVideoPostEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface InProgressVideoPostRoomDao {
    @Query(
        "SELECT * FROM table_in_progress_video_post " +
            "WHERE logged_in_artist_user_id = :userId AND fanclub_id = :fanclubId AND work_tag = :workTag",
    )
    /**
     * Returns null when no row matches all three values.
     */
    suspend fun get(
        userId: Int,
        fanclubId: Int,
        workTag: String,
    ): InProgressVideoPostEntity?

    @Query(
        "SELECT * FROM table_in_progress_video_post " +
            "WHERE logged_in_artist_user_id = :userId AND fanclub_id = :fanclubId",
    )
    fun getAll(
        userId: Int,
        fanclubId: Int,
    ): Flow<List<InProgressVideoPostEntity>>

    @Upsert
    suspend fun upsert(inProgressPost: InProgressVideoPostEntity)

    @Query(
        "DELETE FROM table_in_progress_video_post " +
            "WHERE logged_in_artist_user_id = :userId AND fanclub_id = :fanclubId AND work_tag = :workTag",
    )
    suspend fun delete(
        userId: Int,
        fanclubId: Int,
        workTag: String,
    )
}
