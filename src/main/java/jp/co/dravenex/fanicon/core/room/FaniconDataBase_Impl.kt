/*
 * Implements FaniconDataBase for Room: it supplies the schema for a new database, the check run
 * against an opened or migrated one, and one DAO instance per table. On open, Room asks
 * createOpenDelegate for a delegate. A new file goes through createAllTables, while an older file
 * goes through onPreMigrate, the registered migrations and then onValidateSchema. onOpen wires the
 * InvalidationTracker built by createInvalidationTracker to the connection. The DAO getters share
 * this instance, so queries, change notifications and clearAllTables all act on the same database
 * and the same five tables.
 */
package jp.co.dravenex.fanicon.core.room

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.Lazy
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class FaniconDataBase_Impl : FaniconDataBase() {
  /**
   * Each DAO is built at most once, on the first getter call, and bound to this database. Kotlin's
   * default lazy is synchronized, so concurrent first calls share one instance.
   */
  private val _blockUserDao: Lazy<BlockUserDao> = lazy {
    BlockUserDao_Impl(this)
  }

  private val _groupChatLatestReadCommentDao: Lazy<GroupChatLatestReadCommentDao> = lazy {
    GroupChatLatestReadCommentDao_Impl(this)
  }

  private val _onBoardFlagDao: Lazy<OnBoardFlagDao> = lazy {
    OnBoardFlagDao_Impl(this)
  }

  private val _needGrantPointDao: Lazy<NeedGrantPointDao> = lazy {
    NeedGrantPointDao_Impl(this)
  }

  private val _fanistreamTicketReceiptDao: Lazy<FanistreamTicketReceiptDao> = lazy {
    FanistreamTicketReceiptDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 5 must equal the @Database version. The first hash is the schema identity that
    // createAllTables writes to room_master_table and that Room compares on each open, so it must
    // match the string inserted below.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(5,
        "7f32e38d01825ef04f1cf9cbc32e67d3", "cd1dec482e9f9dcd83c723e44f4d1c6a") {
      public override fun createAllTables(connection: SQLiteConnection): Unit {
        // Builds the final version 5 schema in one pass for a new file, so no Migration runs. IF
        // NOT EXISTS keeps it from failing on tables that are already present.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BlockUser` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `GroupChatLatestReadComment` (`fanclubId` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, PRIMARY KEY(`fanclubId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OnBoardFlag` (`type` INTEGER NOT NULL, PRIMARY KEY(`type`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NeedGrantPoint` (`pointId` INTEGER NOT NULL, `fanclubId` INTEGER NOT NULL, `productId` TEXT NOT NULL, `originalJson` TEXT NOT NULL, `signature` TEXT NOT NULL, `consumed` INTEGER NOT NULL, PRIMARY KEY(`pointId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_NeedGrantPoint_productId` ON `NeedGrantPoint` (`productId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FanistreamTicketReceipt` (`ticketId` INTEGER NOT NULL, `fanclubId` INTEGER NOT NULL, `targetId` INTEGER NOT NULL, `productId` TEXT NOT NULL, `originalJson` TEXT NOT NULL, `signature` TEXT NOT NULL, `orderId` TEXT NOT NULL, `consumed` INTEGER NOT NULL, PRIMARY KEY(`ticketId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FanistreamTicketReceipt_productId` ON `FanistreamTicketReceipt` (`productId`)")
        // room_master_table keeps a single row with id 42. INSERT OR REPLACE overwrites it, so it
        // holds the current identity hash after createAllTables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f32e38d01825ef04f1cf9cbc32e67d3')")
      }

      public override fun dropAllTables(connection: SQLiteConnection): Unit {
        // Drops only the five entity tables, not room_master_table. Room calls this for a
        // destructive rebuild and then calls createAllTables, whose INSERT OR REPLACE refreshes
        // the hash row.
        connection.execSQL("DROP TABLE IF EXISTS `BlockUser`")
        connection.execSQL("DROP TABLE IF EXISTS `GroupChatLatestReadComment`")
        connection.execSQL("DROP TABLE IF EXISTS `OnBoardFlag`")
        connection.execSQL("DROP TABLE IF EXISTS `NeedGrantPoint`")
        connection.execSQL("DROP TABLE IF EXISTS `FanistreamTicketReceipt`")
      }

      // Nothing extra is seeded into a new database.
      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      public override fun onOpen(connection: SQLiteConnection): Unit {
        // Attaches the invalidation tracker to this connection so that writes to the tracked
        // tables reach observers such as the Flowable from BlockUserDao.all.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        // Removes Room's FTS sync triggers before the migrations run, so they cannot fire while
        // tables are changed. No FTS entity is declared here.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Each table is checked the same way: build the expected TableInfo from the entity, read
        // the real one from the file, compare, and return at the first mismatch. Only one table is
        // reported even if several differ, and Room treats a false result as a fatal open error.
        val _columnsBlockUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The column arguments are name, declared type, not-null, primary key position (1 for the
        // single key column, 0 otherwise) and default value. Here id is INTEGER, not null and the
        // first key column.
        _columnsBlockUser.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBlockUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBlockUser: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBlockUser: TableInfo = TableInfo("BlockUser", _columnsBlockUser,
            _foreignKeysBlockUser, _indicesBlockUser)
        // Reads the live columns, foreign keys and indexes of the table from the connection.
        val _existingBlockUser: TableInfo = TableInfo.read(connection, "BlockUser")
        if (!_infoBlockUser.equals(_existingBlockUser)) {
          // The message lists the class, then the Expected and Found TableInfo text. trimMargin
          // strips everything up to each | so the lines start flush.
          return ValidationResult(false, """
              |BlockUser(jp.co.dravenex.fanicon.core.room.BlockUser).
              | Expected:
              |""".trimMargin() + _infoBlockUser + "\n" +
              """
              | Found:
              |""".trimMargin() + _existingBlockUser)
        }
        val _columnsGroupChatLatestReadComment: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsGroupChatLatestReadComment.put("fanclubId", TableInfo.Column("fanclubId", "INTEGER",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // messageId has position 0 because only fanclubId is the key, matching PRIMARY
        // KEY(`fanclubId`) in createAllTables.
        _columnsGroupChatLatestReadComment.put("messageId", TableInfo.Column("messageId", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGroupChatLatestReadComment: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGroupChatLatestReadComment: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGroupChatLatestReadComment: TableInfo = TableInfo("GroupChatLatestReadComment",
            _columnsGroupChatLatestReadComment, _foreignKeysGroupChatLatestReadComment,
            _indicesGroupChatLatestReadComment)
        val _existingGroupChatLatestReadComment: TableInfo = TableInfo.read(connection,
            "GroupChatLatestReadComment")
        if (!_infoGroupChatLatestReadComment.equals(_existingGroupChatLatestReadComment)) {
          return ValidationResult(false, """
              |GroupChatLatestReadComment(jp.co.dravenex.fanicon.core.room.GroupChatLatestReadComment).
              | Expected:
              |""".trimMargin() + _infoGroupChatLatestReadComment + "\n" +
              """
              | Found:
              |""".trimMargin() + _existingGroupChatLatestReadComment)
        }
        val _columnsOnBoardFlag: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // TableInfo.Column compares types by SQLite affinity. A file migrated from version 1,
        // whose type column was declared INTEGER(n), therefore still equals this INTEGER column.
        _columnsOnBoardFlag.put("type", TableInfo.Column("type", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOnBoardFlag: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOnBoardFlag: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOnBoardFlag: TableInfo = TableInfo("OnBoardFlag", _columnsOnBoardFlag,
            _foreignKeysOnBoardFlag, _indicesOnBoardFlag)
        val _existingOnBoardFlag: TableInfo = TableInfo.read(connection, "OnBoardFlag")
        if (!_infoOnBoardFlag.equals(_existingOnBoardFlag)) {
          return ValidationResult(false, """
              |OnBoardFlag(jp.co.dravenex.fanicon.core.room.OnBoardFlag).
              | Expected:
              |""".trimMargin() + _infoOnBoardFlag + "\n" +
              """
              | Found:
              |""".trimMargin() + _existingOnBoardFlag)
        }
        val _columnsNeedGrantPoint: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNeedGrantPoint.put("pointId", TableInfo.Column("pointId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNeedGrantPoint.put("fanclubId", TableInfo.Column("fanclubId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNeedGrantPoint.put("productId", TableInfo.Column("productId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNeedGrantPoint.put("originalJson", TableInfo.Column("originalJson", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNeedGrantPoint.put("signature", TableInfo.Column("signature", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNeedGrantPoint.put("consumed", TableInfo.Column("consumed", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNeedGrantPoint: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNeedGrantPoint: MutableSet<TableInfo.Index> = mutableSetOf()
        // The unique productId index is part of the comparison, so MIGRATION_FROM_2_TO_3 must
        // create it with this name, uniqueness and ascending order.
        _indicesNeedGrantPoint.add(TableInfo.Index("index_NeedGrantPoint_productId", true,
            listOf("productId"), listOf("ASC")))
        val _infoNeedGrantPoint: TableInfo = TableInfo("NeedGrantPoint", _columnsNeedGrantPoint,
            _foreignKeysNeedGrantPoint, _indicesNeedGrantPoint)
        val _existingNeedGrantPoint: TableInfo = TableInfo.read(connection, "NeedGrantPoint")
        if (!_infoNeedGrantPoint.equals(_existingNeedGrantPoint)) {
          return ValidationResult(false, """
              |NeedGrantPoint(jp.co.dravenex.fanicon.core.room.NeedGrantPoint).
              | Expected:
              |""".trimMargin() + _infoNeedGrantPoint + "\n" +
              """
              | Found:
              |""".trimMargin() + _existingNeedGrantPoint)
        }
        val _columnsFanistreamTicketReceipt: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFanistreamTicketReceipt.put("ticketId", TableInfo.Column("ticketId", "INTEGER", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFanistreamTicketReceipt.put("fanclubId", TableInfo.Column("fanclubId", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFanistreamTicketReceipt.put("targetId", TableInfo.Column("targetId", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFanistreamTicketReceipt.put("productId", TableInfo.Column("productId", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFanistreamTicketReceipt.put("originalJson", TableInfo.Column("originalJson", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFanistreamTicketReceipt.put("signature", TableInfo.Column("signature", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFanistreamTicketReceipt.put("orderId", TableInfo.Column("orderId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFanistreamTicketReceipt.put("consumed", TableInfo.Column("consumed", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFanistreamTicketReceipt: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFanistreamTicketReceipt: MutableSet<TableInfo.Index> = mutableSetOf()
        // Matches the index that MIGRATION_FROM_4_TO_5 creates. Only these five tables are read,
        // so extra tables left in the file are not reported.
        _indicesFanistreamTicketReceipt.add(TableInfo.Index("index_FanistreamTicketReceipt_productId",
            true, listOf("productId"), listOf("ASC")))
        val _infoFanistreamTicketReceipt: TableInfo = TableInfo("FanistreamTicketReceipt",
            _columnsFanistreamTicketReceipt, _foreignKeysFanistreamTicketReceipt,
            _indicesFanistreamTicketReceipt)
        val _existingFanistreamTicketReceipt: TableInfo = TableInfo.read(connection,
            "FanistreamTicketReceipt")
        if (!_infoFanistreamTicketReceipt.equals(_existingFanistreamTicketReceipt)) {
          return ValidationResult(false, """
              |FanistreamTicketReceipt(jp.co.dravenex.fanicon.core.room.FanistreamTicketReceipt).
              | Expected:
              |""".trimMargin() + _infoFanistreamTicketReceipt + "\n" +
              """
              | Found:
              |""".trimMargin() + _existingFanistreamTicketReceipt)
        }
        // Reached only when all five tables matched.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because no FTS entity or view is declared. The listed names are the
    // tables whose writes the tracker reports.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "BlockUser",
        "GroupChatLatestReadComment", "OnBoardFlag", "NeedGrantPoint", "FanistreamTicketReceipt")
  }

  public override fun clearAllTables() {
    // Deletes rows from the five tables while keeping their schema and room_master_table. The
    // false argument says no foreign keys exist, so no foreign key handling is done around the
    // delete.
    super.performClear(false, "BlockUser", "GroupChatLatestReadComment", "OnBoardFlag",
        "NeedGrantPoint", "FanistreamTicketReceipt")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // the converters supplied at build time.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(BlockUserDao::class, BlockUserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GroupChatLatestReadCommentDao::class,
        GroupChatLatestReadCommentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OnBoardFlagDao::class, OnBoardFlagDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NeedGrantPointDao::class, NeedGrantPointDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FanistreamTicketReceiptDao::class,
        FanistreamTicketReceiptDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // No auto-migration specs or auto-migrations exist, so every schema step comes from the
    // Migration objects in FaniconDataBaseKt.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Getters hand out the lazily created DAO, so repeated calls return the same object.
   */
  public override fun blockUserDao(): BlockUserDao = _blockUserDao.value

  public override fun groupChatReadCommentDao(): GroupChatLatestReadCommentDao =
      _groupChatLatestReadCommentDao.value

  public override fun onBoardFlagDao(): OnBoardFlagDao = _onBoardFlagDao.value

  public override fun needGrantPoint(): NeedGrantPointDao = _needGrantPointDao.value

  public override fun fanistreamTicketReceiptDao(): FanistreamTicketReceiptDao =
      _fanistreamTicketReceiptDao.value
}
