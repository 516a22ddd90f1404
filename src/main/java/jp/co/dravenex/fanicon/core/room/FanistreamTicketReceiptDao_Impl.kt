package jp.co.dravenex.fanicon.core.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createCompletable
import androidx.room.RxRoom.Companion.createFlowable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import io.reactivex.Completable
import io.reactivex.Flowable

import javax.`annotation`.processing.Generated

import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class FanistreamTicketReceiptDao_Impl(
  __db: RoomDatabase,
) : FanistreamTicketReceiptDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFanistreamTicketReceipt: EntityInsertAdapter<FanistreamTicketReceipt>

  private val __deleteAdapterOfFanistreamTicketReceipt: EntityDeleteOrUpdateAdapter<FanistreamTicketReceipt>

  private val __updateAdapterOfFanistreamTicketReceipt: EntityDeleteOrUpdateAdapter<FanistreamTicketReceipt>
  init {
    this.__db = __db
    this.__insertAdapterOfFanistreamTicketReceipt = object : EntityInsertAdapter<FanistreamTicketReceipt>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `FanistreamTicketReceipt` (`ticketId`, `fanclubId`, `targetId`, `productId`, `originalJson`, `signature`, `orderId`, `consumed`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FanistreamTicketReceipt) {
        statement.bindLong(1, entity.ticketId.toLong())
        statement.bindLong(2, entity.fanclubId.toLong())
        statement.bindLong(3, entity.targetId.toLong())
        statement.bindText(4, entity.productId)
        statement.bindText(5, entity.originalJson)
        statement.bindText(6, entity.signature)
        statement.bindText(7, entity.orderId)
        val _tmp8: Int = if (entity.consumed) 1 else 0
        statement.bindLong(8, _tmp8.toLong())
      }
    }
    this.__deleteAdapterOfFanistreamTicketReceipt = object : EntityDeleteOrUpdateAdapter<FanistreamTicketReceipt>() {
      protected override fun createQuery(): String = "DELETE FROM `FanistreamTicketReceipt` WHERE `ticketId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FanistreamTicketReceipt) {
        statement.bindLong(1, entity.ticketId.toLong())
      }
    }
    this.__updateAdapterOfFanistreamTicketReceipt = object : EntityDeleteOrUpdateAdapter<FanistreamTicketReceipt>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `FanistreamTicketReceipt` SET `ticketId` = ?,`fanclubId` = ?,`targetId` = ?,`productId` = ?,`originalJson` = ?,`signature` = ?,`orderId` = ?,`consumed` = ? WHERE `ticketId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FanistreamTicketReceipt) {
        statement.bindLong(1, entity.ticketId.toLong())
        statement.bindLong(2, entity.fanclubId.toLong())
        statement.bindLong(3, entity.targetId.toLong())
        statement.bindText(4, entity.productId)
        statement.bindText(5, entity.originalJson)
        statement.bindText(6, entity.signature)
        statement.bindText(7, entity.orderId)
        val _tmp8: Int = if (entity.consumed) 1 else 0
        statement.bindLong(8, _tmp8.toLong())
        statement.bindLong(9, entity.ticketId.toLong())
      }
    }
  }

  public override fun insert(vararg grants: FanistreamTicketReceipt): Completable = createCompletable(__db, false, true) { _connection ->
    __insertAdapterOfFanistreamTicketReceipt.insert(_connection, grants)
  }

  public override fun delete(grant: FanistreamTicketReceipt): Completable = createCompletable(__db, false, true) { _connection ->
    __deleteAdapterOfFanistreamTicketReceipt.handle(_connection, grant)
  }

  public override fun update(grant: FanistreamTicketReceipt): Completable = createCompletable(__db, false, true) { _connection ->
    __updateAdapterOfFanistreamTicketReceipt.handle(_connection, grant)
  }

  public override fun all(): Flowable<List<FanistreamTicketReceipt>> {
    val _sql: String = "SELECT * FROM fanistreamticketreceipt"
    return createFlowable(__db, false, arrayOf("fanistreamticketreceipt")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfTicketId: Int = getColumnIndexOrThrow(_stmt, "ticketId")
        val _columnIndexOfFanclubId: Int = getColumnIndexOrThrow(_stmt, "fanclubId")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "targetId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfOriginalJson: Int = getColumnIndexOrThrow(_stmt, "originalJson")
        val _columnIndexOfSignature: Int = getColumnIndexOrThrow(_stmt, "signature")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfConsumed: Int = getColumnIndexOrThrow(_stmt, "consumed")
        val _result: MutableList<FanistreamTicketReceipt> = mutableListOf()
        while (_stmt.step()) {
          val _tmpTicketId: Int = _stmt.getLong(_columnIndexOfTicketId).toInt()
          val _tmpFanclubId: Int = _stmt.getLong(_columnIndexOfFanclubId).toInt()
          val _tmpTargetId: Int = _stmt.getLong(_columnIndexOfTargetId).toInt()
          val _tmpProductId: String = _stmt.getText(_columnIndexOfProductId)
          val _tmpOriginalJson: String = _stmt.getText(_columnIndexOfOriginalJson)
          val _tmpSignature: String = _stmt.getText(_columnIndexOfSignature)
          val _tmpOrderId: String = _stmt.getText(_columnIndexOfOrderId)
          val _tmpConsumed: Boolean = _stmt.getLong(_columnIndexOfConsumed).toInt() != 0
          _result.add(FanistreamTicketReceipt(_tmpTicketId, _tmpFanclubId, _tmpTargetId, _tmpProductId, _tmpOriginalJson, _tmpSignature, _tmpOrderId, _tmpConsumed))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun allAsSync(): List<FanistreamTicketReceipt> {
    val _sql: String = "SELECT * FROM fanistreamticketreceipt"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfTicketId: Int = getColumnIndexOrThrow(_stmt, "ticketId")
        val _columnIndexOfFanclubId: Int = getColumnIndexOrThrow(_stmt, "fanclubId")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "targetId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfOriginalJson: Int = getColumnIndexOrThrow(_stmt, "originalJson")
        val _columnIndexOfSignature: Int = getColumnIndexOrThrow(_stmt, "signature")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfConsumed: Int = getColumnIndexOrThrow(_stmt, "consumed")
        val _result: MutableList<FanistreamTicketReceipt> = mutableListOf()
        while (_stmt.step()) {
          val _tmpTicketId: Int = _stmt.getLong(_columnIndexOfTicketId).toInt()
          val _tmpFanclubId: Int = _stmt.getLong(_columnIndexOfFanclubId).toInt()
          val _tmpTargetId: Int = _stmt.getLong(_columnIndexOfTargetId).toInt()
          val _tmpProductId: String = _stmt.getText(_columnIndexOfProductId)
          val _tmpOriginalJson: String = _stmt.getText(_columnIndexOfOriginalJson)
          val _tmpSignature: String = _stmt.getText(_columnIndexOfSignature)
          val _tmpOrderId: String = _stmt.getText(_columnIndexOfOrderId)
          val _tmpConsumed: Boolean = _stmt.getLong(_columnIndexOfConsumed).toInt() != 0
          _result.add(FanistreamTicketReceipt(_tmpTicketId, _tmpFanclubId, _tmpTargetId, _tmpProductId, _tmpOriginalJson, _tmpSignature, _tmpOrderId, _tmpConsumed))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }


  public override fun delete(productId: String): Completable {
    val _sql: String = "DELETE FROM fanistreamticketreceipt WHERE productId = ?"
    return createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, productId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun update(productId: String, orderId: String, consumed: Boolean): Completable {
    val _sql: String = "UPDATE fanistreamticketreceipt SET orderId = ?, consumed = ? WHERE productId = ?"
    return createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, orderId)
        _stmt.bindLong(2, if (consumed) 1L else 0L)
        _stmt.bindText(3, productId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
