/*
 * Room DAO for the BlockUser table: writes return Completable, and the three identical full-table
 * reads differ only in return type, as a blocking List, a Flowable that re-emits on changes, or a
 * paging factory.
 */
package jp.co.dravenex.fanicon.core.room

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface BlockUserDao {

    /**
     * Room's default insert conflict strategy aborts, so inserting an id already present makes the
     * returned Completable fail.
     */
    @Insert
    fun insert(vararg blockUser: BlockUser): Completable

    @Query("delete from BlockUser")
    fun clear(): Completable

    /**
     * 同期処理用
     */
    @Query("select * from BlockUser")
    fun allAsSync(): List<BlockUser>

    @Query("select * from BlockUser")
    fun all(): Flowable<List<BlockUser>>

    @Query("select * from BlockUser")
    fun allTest(): DataSource.Factory<Int, BlockUser>

    @Query("delete from BlockUser where id = :userId")
    fun delete(userId: Int): Completable


}
