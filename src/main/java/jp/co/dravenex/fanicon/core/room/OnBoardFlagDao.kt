/*
 * DAO over OnBoardFlag rows, in which a row existing for a type acts as the flag, read through get
 * or has and cleared all at once.
 */
package jp.co.dravenex.fanicon.core.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import jp.co.dravenex.fanicon.core.util.Const

@Dao
interface OnBoardFlagDao {
    @Query("SELECT * FROM onboardflag")
    fun all(): Flowable<List<OnBoardFlag>>

    /**
     * Blocking call that returns null when no row has this type.
     */
    @Query("SELECT * FROM onboardflag WHERE type = :type LIMIT 1")
    fun get(type: Const.OnBoardType): OnBoardFlag?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg flag: OnBoardFlag): Completable

    /**
     * EXISTS always yields one row holding 0 or 1, so has emits false rather than nothing when the
     * type is absent.
     */
    @Query("SELECT EXISTS( SELECT type FROM onboardflag WHERE type = :type LIMIT 1)")
    fun has(type: Const.OnBoardType): Flowable<Boolean>

    /**
     * Removes every flag at once; no single type can be deleted.
     */
    @Query("DELETE FROM onboardflag")
    fun clear(): Completable
}
