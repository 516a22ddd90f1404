/*
 * DAO for the per-fanclub last-read message, where insert overwrites, get reads synchronously and
 * clear empties the table.
 */
package jp.co.dravenex.fanicon.core.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable

@Dao
interface GroupChatLatestReadCommentDao {
    /**
     * REPLACE lets repeated saves for one fanclub overwrite the earlier messageId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(comment: GroupChatLatestReadComment): Completable

    /**
     * Blocking call that returns null when no row exists for fanclubId.
     */
    @Query("SELECT * FROM groupchatlatestreadcomment WHERE fanclubId = :fanclubId LIMIT 1")
    fun get(fanclubId: Int): GroupChatLatestReadComment?

    @Query("DELETE FROM groupchatlatestreadcomment")
    fun clear(): Completable
}
