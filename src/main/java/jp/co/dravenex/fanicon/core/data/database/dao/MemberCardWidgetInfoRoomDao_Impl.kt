/*
 * Stores and reads member card widget rows in the `member_card_widget_info` table on top of Room.
 * Writes run inside write transactions through `performSuspending`. An upsert adapter pairs an
 * INSERT with an UPDATE keyed on `fanclubId`, and the two deletes prepare and step their own
 * statements. Reads are Room `createFlow` streams that watch the table and run the query again
 * whenever it is invalidated. Each read resolves column indexes by name, maps rows into
 * `MemberCardWidgetInfoEntity`, turns the `joinedAt` text into an `Instant` through
 * `InstantTypeConverter`, and closes its statement in `finally`.
 */
package jp.co.dravenex.fanicon.core.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.time.Instant
import jp.co.dravenex.fanicon.core.data.database.entity.MemberCardWidgetInfoEntity
import jp.co.dravenex.fanicon.core.data.database.typeconverter.InstantTypeConverter
import kotlin.collections.emptyList
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class MemberCardWidgetInfoRoomDao_Impl(
  __db: RoomDatabase,
) : MemberCardWidgetInfoRoomDao {
  /**
   * Shared database handle that every method goes through, both for write transactions and for the
   * table-invalidation tracking behind the read flows.
   */
  private val __db: RoomDatabase

  /**
   * Room's upsert adapter tries the INSERT first and, when that fails on a primary or unique key
   * conflict, runs the UPDATE for the same entity instead, so one call handles both new and
   * existing fan clubs.
   */
  private val __upsertAdapterOfMemberCardWidgetInfoEntity:
      EntityUpsertAdapter<MemberCardWidgetInfoEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfMemberCardWidgetInfoEntity = EntityUpsertAdapter<MemberCardWidgetInfoEntity>(object : EntityInsertAdapter<MemberCardWidgetInfoEntity>() {
      // The column list order fixes the bind indexes below: `fanclubId` is 1 and `ownerAvatarUrl`
      // is 10, so adding or reordering a column means changing both places together.
      protected override fun createQuery(): String = "INSERT INTO `member_card_widget_info` (`fanclubId`,`userName`,`userAvatarUrl`,`fanclubName`,`joinedAt`,`fanclubMemberNo`,`memberCardBackgroundImageUrl`,`ownerId`,`ownerName`,`ownerAvatarUrl`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MemberCardWidgetInfoEntity) {
        // Int ids are widened to Long because SQLite integer binding is 64-bit, and the read side
        // narrows them back with `toInt`.
        statement.bindLong(index = 1, value = entity.fanclubId.toLong())
        statement.bindText(index = 2, value = entity.userName)
        statement.bindText(index = 3, value = entity.userAvatarUrl)
        statement.bindText(index = 4, value = entity.fanclubName)
        // `joinedAt` is stored as text, so `fromInstant` here and `toInstant` in both queries must
        // round-trip the same format or reads will fail to parse.
        val _tmpJoinedAt: String = InstantTypeConverter.fromInstant(entity.joinedAt)
        statement.bindText(index = 5, value = _tmpJoinedAt)
        statement.bindText(index = 6, value = entity.fanclubMemberNo)
        statement.bindText(index = 7, value = entity.memberCardBackgroundImageUrl)
        statement.bindLong(index = 8, value = entity.ownerId.toLong())
        statement.bindText(index = 9, value = entity.ownerName)
        statement.bindText(index = 10, value = entity.ownerAvatarUrl)
      }
    }, object : EntityDeleteOrUpdateAdapter<MemberCardWidgetInfoEntity>() {
      // This statement has eleven placeholders: ten SET values in the same order as the INSERT,
      // plus the `fanclubId` key in the WHERE clause.
      protected override fun createQuery(): String = "UPDATE `member_card_widget_info` SET `fanclubId` = ?,`userName` = ?,`userAvatarUrl` = ?,`fanclubName` = ?,`joinedAt` = ?,`fanclubMemberNo` = ?,`memberCardBackgroundImageUrl` = ?,`ownerId` = ?,`ownerName` = ?,`ownerAvatarUrl` = ? WHERE `fanclubId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MemberCardWidgetInfoEntity) {
        statement.bindLong(index = 1, value = entity.fanclubId.toLong())
        statement.bindText(index = 2, value = entity.userName)
        statement.bindText(index = 3, value = entity.userAvatarUrl)
        statement.bindText(index = 4, value = entity.fanclubName)
        val _tmpJoinedAt: String = InstantTypeConverter.fromInstant(entity.joinedAt)
        statement.bindText(index = 5, value = _tmpJoinedAt)
        statement.bindText(index = 6, value = entity.fanclubMemberNo)
        statement.bindText(index = 7, value = entity.memberCardBackgroundImageUrl)
        statement.bindLong(index = 8, value = entity.ownerId.toLong())
        statement.bindText(index = 9, value = entity.ownerName)
        statement.bindText(index = 10, value = entity.ownerAvatarUrl)
        // The WHERE key reuses `fanclubId`, which is also bound at index 1, so the update rewrites
        // the key to its own value and matches the row that caused the insert conflict.
        statement.bindLong(index = 11, value = entity.fanclubId.toLong())
      }
    })
  }

  public override suspend fun upsertMemberCardWidgetInfos(memberCardWidgetInfos:
      List<MemberCardWidgetInfoEntity>) {
    // The whole list is written in one transaction. An empty list writes nothing, and an exception
    // on any row leaves the block, so nothing from that call is committed.
    return performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
      __upsertAdapterOfMemberCardWidgetInfoEntity.upsert(_connection, memberCardWidgetInfos)
    }
  }

  public override fun getMemberCardWidgetInfoByFanclubId(fanclubId: Int):
      Flow<MemberCardWidgetInfoEntity?> {
    val _sql: String = "SELECT * FROM member_card_widget_info WHERE fanclubId = ?"
    // The `false` argument runs the read outside a transaction. Watching `member_card_widget_info`
    // means every commit that touches the table, including upserts and deletes from this class,
    // makes the flow query again and emit a fresh value.
    return createFlow(__db, false, arrayOf("member_card_widget_info")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single placeholder in `_sql` is bound at index 1 with the requested id.
        _stmt.bindLong(_argIndex, fanclubId.toLong())
        // Because the query uses `SELECT *`, positions are looked up by column name, and a missing
        // column throws instead of returning misaligned data.
        val _columnIndexOfFanclubId: Int = getColumnIndexOrThrow(_stmt, "fanclubId")
        val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_stmt, "userName")
        val _columnIndexOfUserAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "userAvatarUrl")
        val _columnIndexOfFanclubName: Int = getColumnIndexOrThrow(_stmt, "fanclubName")
        val _columnIndexOfJoinedAt: Int = getColumnIndexOrThrow(_stmt, "joinedAt")
        val _columnIndexOfFanclubMemberNo: Int = getColumnIndexOrThrow(_stmt, "fanclubMemberNo")
        val _columnIndexOfMemberCardBackgroundImageUrl: Int = getColumnIndexOrThrow(_stmt,
            "memberCardBackgroundImageUrl")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfOwnerName: Int = getColumnIndexOrThrow(_stmt, "ownerName")
        val _columnIndexOfOwnerAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "ownerAvatarUrl")
        val _result: MemberCardWidgetInfoEntity?
        if (_stmt.step()) {
          val _tmpFanclubId: Int
          _tmpFanclubId = _stmt.getLong(_columnIndexOfFanclubId).toInt()
          val _tmpUserName: String
          _tmpUserName = _stmt.getText(_columnIndexOfUserName)
          val _tmpUserAvatarUrl: String
          _tmpUserAvatarUrl = _stmt.getText(_columnIndexOfUserAvatarUrl)
          val _tmpFanclubName: String
          _tmpFanclubName = _stmt.getText(_columnIndexOfFanclubName)
          val _tmpJoinedAt: Instant
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfJoinedAt)
          // A stored `joinedAt` text that the converter cannot parse fails this read rather than
          // producing a partial entity.
          _tmpJoinedAt = InstantTypeConverter.toInstant(_tmp)
          val _tmpFanclubMemberNo: String
          _tmpFanclubMemberNo = _stmt.getText(_columnIndexOfFanclubMemberNo)
          val _tmpMemberCardBackgroundImageUrl: String
          _tmpMemberCardBackgroundImageUrl = _stmt.getText(_columnIndexOfMemberCardBackgroundImageUrl)
          val _tmpOwnerId: Int
          _tmpOwnerId = _stmt.getLong(_columnIndexOfOwnerId).toInt()
          val _tmpOwnerName: String
          _tmpOwnerName = _stmt.getText(_columnIndexOfOwnerName)
          val _tmpOwnerAvatarUrl: String
          _tmpOwnerAvatarUrl = _stmt.getText(_columnIndexOfOwnerAvatarUrl)
          _result = MemberCardWidgetInfoEntity(fanclubId = _tmpFanclubId, userName =
              _tmpUserName, userAvatarUrl = _tmpUserAvatarUrl, fanclubName = _tmpFanclubName,
              joinedAt = _tmpJoinedAt, fanclubMemberNo = _tmpFanclubMemberNo,
              memberCardBackgroundImageUrl = _tmpMemberCardBackgroundImageUrl, ownerId =
              _tmpOwnerId, ownerName = _tmpOwnerName, ownerAvatarUrl = _tmpOwnerAvatarUrl)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        // Closing in `finally` frees the prepared statement on both the normal return and an
        // exception during mapping.
        _stmt.close()
      }
    }
  }

  /**
   * Emits every row as one list each time the table changes. The query has no ORDER BY, so list
   * order is whatever SQLite returns.
   */
  public override fun getMemberCardWidgetInfos(): Flow<List<MemberCardWidgetInfoEntity>> {
    val _sql: String = "SELECT * FROM member_card_widget_info"
    return createFlow(__db, false, arrayOf("member_card_widget_info")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfFanclubId: Int = getColumnIndexOrThrow(_stmt, "fanclubId")
        val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_stmt, "userName")
        val _columnIndexOfUserAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "userAvatarUrl")
        val _columnIndexOfFanclubName: Int = getColumnIndexOrThrow(_stmt, "fanclubName")
        val _columnIndexOfJoinedAt: Int = getColumnIndexOrThrow(_stmt, "joinedAt")
        val _columnIndexOfFanclubMemberNo: Int = getColumnIndexOrThrow(_stmt, "fanclubMemberNo")
        val _columnIndexOfMemberCardBackgroundImageUrl: Int = getColumnIndexOrThrow(_stmt,
            "memberCardBackgroundImageUrl")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfOwnerName: Int = getColumnIndexOrThrow(_stmt, "ownerName")
        val _columnIndexOfOwnerAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "ownerAvatarUrl")
        val _result: MutableList<MemberCardWidgetInfoEntity> = mutableListOf()
        // Each step advances one row and is mapped the same way as the single-row query, so an
        // empty table emits an empty list, not null.
        while (_stmt.step()) {
          val _item: MemberCardWidgetInfoEntity
          val _tmpFanclubId: Int
          _tmpFanclubId = _stmt.getLong(_columnIndexOfFanclubId).toInt()
          val _tmpUserName: String
          _tmpUserName = _stmt.getText(_columnIndexOfUserName)
          val _tmpUserAvatarUrl: String
          _tmpUserAvatarUrl = _stmt.getText(_columnIndexOfUserAvatarUrl)
          val _tmpFanclubName: String
          _tmpFanclubName = _stmt.getText(_columnIndexOfFanclubName)
          val _tmpJoinedAt: Instant
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfJoinedAt)
          _tmpJoinedAt = InstantTypeConverter.toInstant(_tmp)
          val _tmpFanclubMemberNo: String
          _tmpFanclubMemberNo = _stmt.getText(_columnIndexOfFanclubMemberNo)
          val _tmpMemberCardBackgroundImageUrl: String
          _tmpMemberCardBackgroundImageUrl = _stmt.getText(_columnIndexOfMemberCardBackgroundImageUrl)
          val _tmpOwnerId: Int
          _tmpOwnerId = _stmt.getLong(_columnIndexOfOwnerId).toInt()
          val _tmpOwnerName: String
          _tmpOwnerName = _stmt.getText(_columnIndexOfOwnerName)
          val _tmpOwnerAvatarUrl: String
          _tmpOwnerAvatarUrl = _stmt.getText(_columnIndexOfOwnerAvatarUrl)
          _item = MemberCardWidgetInfoEntity(fanclubId = _tmpFanclubId, userName =
              _tmpUserName, userAvatarUrl = _tmpUserAvatarUrl, fanclubName = _tmpFanclubName,
              joinedAt = _tmpJoinedAt, fanclubMemberNo = _tmpFanclubMemberNo,
              memberCardBackgroundImageUrl = _tmpMemberCardBackgroundImageUrl, ownerId =
              _tmpOwnerId, ownerName = _tmpOwnerName, ownerAvatarUrl = _tmpOwnerAvatarUrl)
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The statement text depends on the list length, so it is built before the transaction. For
   * example, ids [3, 7] give `DELETE FROM member_card_widget_info WHERE fanclubId IN (?,?)`, and
   * an empty list appends no placeholders.
   */
  public override suspend fun deleteByFanclubIds(ids: List<Int>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM member_card_widget_info WHERE fanclubId IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding follows list order starting at index 1, which matches the placeholder count
        // built above. A repeated id only binds the same value twice.
        for (_item: Int in ids) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // One step executes the whole DELETE. Ids that match no row are ignored without error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears the table in a write transaction. Both read flows then run again, emitting null for the
   * single-row query and an empty list for the full list.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM member_card_widget_info"
    return performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because `InstantTypeConverter` is called directly as an object, so no
     * converter instances have to be supplied to the database for this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
