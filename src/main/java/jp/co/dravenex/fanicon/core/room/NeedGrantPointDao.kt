/*
 * DAO for pending point grants, offering a re-emitting list, inserts that replace on conflict, and
 * deletes and updates addressed either by entity or by productId.
 */
package jp.co.dravenex.fanicon.core.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface NeedGrantPointDao {
    @Query("SELECT * FROM needgrantpoint")
    fun all(): Flowable<List<NeedGrantPoint>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg grants: NeedGrantPoint): Completable

    @Delete
    fun delete(grant: NeedGrantPoint): Completable

    @Query("DELETE FROM needgrantpoint WHERE productId = :productId")
    fun delete(productId: String): Completable

    @Update
    fun update(grant: NeedGrantPoint): Completable

    /**
     * Refreshes the receipt data for every row with this productId and leaves consumed untouched.
     */
    @Query("UPDATE needgrantpoint SET originalJson = :originalJson,signature = :signature WHERE productId = :productId")
    fun update(productId: String, originalJson: String, signature: String): Completable

    /**
     * Changes only consumed; Kotlin picks this overload because of its Boolean second argument.
     */
    @Query("UPDATE needgrantpoint SET consumed = :consumed WHERE productId = :productId")
    fun update(productId: String,consumed: Boolean): Completable

    /**
     * Blocking snapshot, unlike the re-emitting Flowable that all() returns.
     */
    @Query("SELECT * FROM needgrantpoint")
    fun allAsSync(): List<NeedGrantPoint>
}
