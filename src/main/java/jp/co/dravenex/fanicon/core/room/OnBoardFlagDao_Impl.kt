package jp.co.dravenex.fanicon.core.room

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

import jp.co.dravenex.fanicon.core.util.Const.OnBoardType

import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class OnBoardFlagDao_Impl(
  __db: RoomDatabase,
) : OnBoardFlagDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfOnBoardFlag: EntityInsertAdapter<OnBoardFlag>
  init {
    this.__db = __db
    this.__insertAdapterOfOnBoardFlag = object : EntityInsertAdapter<OnBoardFlag>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `OnBoardFlag` (`type`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: OnBoardFlag) {
        statement.bindLong(1, OnBoardTypeConverter.toId(entity.type).toLong())
      }
    }
  }

  public override fun insert(vararg flag: OnBoardFlag): Completable = createCompletable(__db, false, true) { _connection ->
    __insertAdapterOfOnBoardFlag.insert(_connection, flag)
  }

  public override fun get(type: OnBoardType): OnBoardFlag? {
    val _sql: String = "SELECT * FROM onboardflag WHERE type = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, OnBoardTypeConverter.toId(type).toLong())
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _result: OnBoardFlag?
        if (_stmt.step()) {
          val _tmpType: OnBoardType
          _tmpType = OnBoardTypeConverter.fromId(_stmt.getLong(_columnIndexOfType).toInt())
          _result = OnBoardFlag(_tmpType)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun has(type: OnBoardType): Flowable<Boolean> {
    val _sql: String = "SELECT COUNT(1) > 0 FROM onboardflag WHERE type = ? LIMIT 1"
    return createFlowable(__db, false, arrayOf("onboardflag")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, OnBoardTypeConverter.toId(type).toLong())
        val _result: Boolean?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          val _tmpResult: Int? = _tmp
          _result = _tmpResult?.let { it != 0 }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun all(): Flowable<List<OnBoardFlag>> {
    val _sql: String = "SELECT * FROM onboardflag"
    return createFlowable(__db, false, arrayOf("onboardflag")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _result: MutableList<OnBoardFlag> = mutableListOf()
        while (_stmt.step()) {
          val _item: OnBoardFlag
          val _tmpType: OnBoardType
          _tmpType = OnBoardTypeConverter.fromId(_stmt.getLong(_columnIndexOfType).toInt())
          _item = OnBoardFlag(_tmpType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clear(): Completable {
    val _sql: String = "DELETE FROM onboardflag"
    return createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
