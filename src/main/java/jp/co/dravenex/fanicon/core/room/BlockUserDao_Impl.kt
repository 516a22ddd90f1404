package jp.co.dravenex.fanicon.core.room

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.RxRoom.Companion.createCompletable
import androidx.room.RxRoom.Companion.createFlowable
import androidx.room.paging.LimitOffsetDataSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import io.reactivex.Completable
import io.reactivex.Flowable

import javax.`annotation`.processing.Generated

import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class BlockUserDao_Impl(
  __db: RoomDatabase,
) : BlockUserDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfBlockUser: EntityInsertAdapter<BlockUser>
  init {
    this.__db = __db
    this.__insertAdapterOfBlockUser = object : EntityInsertAdapter<BlockUser>() {
      protected override fun createQuery(): String = "INSERT INTO `BlockUser` (`id`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: BlockUser) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  public override fun insert(vararg blockUser: BlockUser): Completable = createCompletable(__db, false, true) { _connection ->
    __insertAdapterOfBlockUser.insert(_connection, blockUser)
  }

  public override fun clear(): Completable {
    val _sql: String = "delete from BlockUser"
    return createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun allAsSync(): List<BlockUser> {
    val _sql: String = "select * from BlockUser"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<BlockUser> = mutableListOf()
        while (_stmt.step()) {
          val _item: BlockUser
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _item = BlockUser(_tmpId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun all(): Flowable<List<BlockUser>> {
    val _sql: String = "select * from BlockUser"
    return createFlowable(__db, false, arrayOf("BlockUser")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<BlockUser> = mutableListOf()
        while (_stmt.step()) {
          val _item: BlockUser
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _item = BlockUser(_tmpId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun allTest(): DataSource.Factory<Int, BlockUser> {
    val _sql: String = "select * from BlockUser"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return object : DataSource.Factory<Int, BlockUser>() {
      public override fun create(): LimitOffsetDataSource<BlockUser> = object : LimitOffsetDataSource<BlockUser>(__db, _statement, false, true, "BlockUser") {
        protected override fun convertRows(cursor: Cursor): MutableList<BlockUser> {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(cursor, "id")
          val _res: MutableList<BlockUser> = ArrayList<BlockUser>(cursor.getCount())
          while (cursor.moveToNext()) {
            val _item: BlockUser
            val _tmpId: Int
            _tmpId = cursor.getInt(_columnIndexOfId)
            _item = BlockUser(_tmpId)
            _res.add(_item)
          }
          return _res
        }
      }
    }
  }

  public override fun delete(userId: Int): Completable {
    val _sql: String = "delete from BlockUser where id = ?"
    return createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId.toLong())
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
