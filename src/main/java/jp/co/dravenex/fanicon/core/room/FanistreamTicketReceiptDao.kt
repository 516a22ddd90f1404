/*
 * Room DAO over the FanistreamTicketReceipt table, offering a re-emitting list, inserts, deletes
 * and updates that run as Completables, and one blocking read.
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
interface FanistreamTicketReceiptDao {
    @Query("SELECT * FROM fanistreamticketreceipt")
    fun all(): Flowable<List<FanistreamTicketReceipt>>

    /**
     * With REPLACE, a receipt whose ticketId is already stored overwrites that row instead of
     * failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg grants: FanistreamTicketReceipt): Completable

    @Delete
    fun delete(grant: FanistreamTicketReceipt): Completable

    /**
     * Matches on productId, so every row sharing that productId is deleted, not just one ticket.
     */
    @Query("DELETE FROM fanistreamticketreceipt WHERE productId = :productId")
    fun delete(productId: String): Completable

    @Update
    fun update(grant: FanistreamTicketReceipt): Completable

    /**
     * Also keyed by productId, so all rows with that productId get the same orderId and consumed
     * value.
     */
    @Query("UPDATE fanistreamticketreceipt SET orderId = :orderId, consumed = :consumed WHERE productId = :productId")
    fun update(productId: String, orderId: String, consumed: Boolean): Completable

    /**
     * Unlike all(), this blocks the caller and returns a single snapshot instead of re-emitting on
     * table changes.
     */
    @Query("SELECT * FROM fanistreamticketreceipt")
    fun allAsSync(): List<FanistreamTicketReceipt>
}
