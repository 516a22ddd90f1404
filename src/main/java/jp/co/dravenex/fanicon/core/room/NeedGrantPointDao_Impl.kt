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
public class NeedGrantPointDao_Impl(
  __db: RoomDatabase,
) : NeedGrantPointDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfNeedGrantPoint: EntityInsertAdapter<NeedGrantPoint>

  private val __deleteAdapterOfNeedGrantPoint: EntityDeleteOrUpdateAdapter<NeedGrantPoint>

  private val __updateAdapterOfNeedGrantPoint: EntityDeleteOrUpdateAdapter<NeedGrantPoint>
  init {
    this.__db = __db
    this.__insertAdapterOfNeedGrantPoint = object : EntityInsertAdapter<NeedGrantPoint>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `NeedGrantPoint` (`pointId`, `fanclubId`, `productId`, `originalJson`, `signature`, `consumed`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: NeedGrantPoint) {
        statement.bindLong(1, entity.pointId.toLong())
        statement.bindLong(2, entity.fanclubId.toLong())
        statement.bindText(3, entity.productId)
        statement.bindText(4, entity.originalJson)
        statement.bindText(5, entity.signature)
        val _tmp6: Int = if (entity.consumed) 1 else 0
        statement.bindLong(6, _tmp6.toLong())
      }
    }
    this.__deleteAdapterOfNeedGrantPoint = object : EntityDeleteOrUpdateAdapter<NeedGrantPoint>() {
      protected override fun createQuery(): String = "DELETE FROM `NeedGrantPoint` WHERE `pointId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: NeedGrantPoint) {
        statement.bindLong(1, entity.pointId.toLong())
      }
    }
    this.__updateAdapterOfNeedGrantPoint = object : EntityDeleteOrUpdateAdapter<NeedGrantPoint>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `NeedGrantPoint` SET `pointId` = ?,`fanclubId` = ?,`productId` = ?,`originalJson` = ?,`signature` = ?,`consumed` = ? WHERE `pointId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: NeedGrantPoint) {
        statement.bindLong(1, entity.pointId.toLong())
        statement.bindLong(2, entity.fanclubId.toLong())
        statement.bindText(3, entity.productId)
        statement.bindText(4, entity.originalJson)
        statement.bindText(5, entity.signature)
        val _tmp6: Int = if (entity.consumed) 1 else 0
        statement.bindLong(6, _tmp6.toLong())
        statement.bindLong(7, entity.pointId.toLong())
      }
    }
  }

  public override fun insert(vararg grants: NeedGrantPoint): Completable = createCompletable(__db, false, true) { _connection ->
    __insertAdapterOfNeedGrantPoint.insert(_connection, grants)
  }

  public override fun delete(grant: NeedGrantPoint): Completable = createCompletable(__db, false, true) { _connection ->
    __deleteAdapterOfNeedGrantPoint.handle(_connection, grant)
  }

  public override fun update(grant: NeedGrantPoint): Completable = createCompletable(__db, false, true) { _connection ->
    __updateAdapterOfNeedGrantPoint.handle(_connection, grant)
  }

  public override fun all(): Flowable<List<NeedGrantPoint>> {
    val _sql: String = "SELECT * FROM needgrantpoint"
    return createFlowable(__db, false, arrayOf("needgrantpoint")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfPointId: Int = getColumnIndexOrThrow(_stmt, "pointId")
        val _columnIndexOfFanclubId: Int = getColumnIndexOrThrow(_stmt, "fanclubId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfOriginalJson: Int = getColumnIndexOrThrow(_stmt, "originalJson")
        val _columnIndexOfSignature: Int = getColumnIndexOrThrow(_stmt, "signature")
        val _columnIndexOfConsumed: Int = getColumnIndexOrThrow(_stmt, "consumed")
        val _result: MutableList<NeedGrantPoint> = mutableListOf()
        while (_stmt.step()) {
          val _tmpPointId: Int = _stmt.getLong(_columnIndexOfPointId).toInt()
          val _tmpFanclubId: Int = _stmt.getLong(_columnIndexOfFanclubId).toInt()
          val _tmpProductId: String = _stmt.getText(_columnIndexOfProductId)
          val _tmpOriginalJson: String = _stmt.getText(_columnIndexOfOriginalJson)
          val _tmpSignature: String = _stmt.getText(_columnIndexOfSignature)
          val _tmpConsumed: Boolean = _stmt.getLong(_columnIndexOfConsumed).toInt() != 0
          _result.add(NeedGrantPoint(_tmpPointId, _tmpFanclubId, _tmpProductId, _tmpOriginalJson, _tmpSignature, _tmpConsumed))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun allAsSync(): List<NeedGrantPoint> {
    val _sql: String = "SELECT * FROM needgrantpoint"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfPointId: Int = getColumnIndexOrThrow(_stmt, "pointId")
        val _columnIndexOfFanclubId: Int = getColumnIndexOrThrow(_stmt, "fanclubId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfOriginalJson: Int = getColumnIndexOrThrow(_stmt, "originalJson")
        val _columnIndexOfSignature: Int = getColumnIndexOrThrow(_stmt, "signature")
        val _columnIndexOfConsumed: Int = getColumnIndexOrThrow(_stmt, "consumed")
        val _result: MutableList<NeedGrantPoint> = mutableListOf()
        while (_stmt.step()) {
          val _tmpPointId: Int = _stmt.getLong(_columnIndexOfPointId).toInt()
          val _tmpFanclubId: Int = _stmt.getLong(_columnIndexOfFanclubId).toInt()
          val _tmpProductId: String = _stmt.getText(_columnIndexOfProductId)
          val _tmpOriginalJson: String = _stmt.getText(_columnIndexOfOriginalJson)
          val _tmpSignature: String = _stmt.getText(_columnIndexOfSignature)
          val _tmpConsumed: Boolean = _stmt.getLong(_columnIndexOfConsumed).toInt() != 0
          _result.add(NeedGrantPoint(_tmpPointId, _tmpFanclubId, _tmpProductId, _tmpOriginalJson, _tmpSignature, _tmpConsumed))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }


  public override fun delete(productId: String): Completable {
    val _sql: String = "DELETE FROM needgrantpoint WHERE productId = ?"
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

  public override fun update(productId: String, originalJson: String, signature: String): Completable {
    val _sql: String = "UPDATE needgrantpoint SET originalJson = ?,signature = ? WHERE productId = ?"
    return createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, originalJson)
        _stmt.bindText(2, signature)
        _stmt.bindText(3, productId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun update(productId: String, consumed: Boolean): Completable {
    val _sql: String = "UPDATE needgrantpoint SET consumed = ? WHERE productId = ?"
    return createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, if (consumed) 1L else 0L)
        _stmt.bindText(2, productId)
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
