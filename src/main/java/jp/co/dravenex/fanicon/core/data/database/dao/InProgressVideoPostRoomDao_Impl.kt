/*
 * Saves, reads and removes rows of the in_progress_video_post table as InProgressVideoPostEntity
 * values through the given RoomDatabase. All writes go through one upsert adapter built in init.
 * That adapter pairs an INSERT of all 33 columns with an UPDATE keyed on userId, fanclubId and
 * workTag. Both readers look up each column by name and rebuild the entity, passing createdAt and
 * the two progress enums through the shared type converters. getAll returns a Flow that re-runs
 * its query when the table changes, while get, upsert and delete each run once as suspending
 * calls. The SQL column lists, the bind indexes and the entity constructor arguments are all
 * matched by position, so they must change together.
 */
package jp.co.dravenex.fanicon.core.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import jp.co.dravenex.fanicon.core.data.database.entity.InProgressVideoPostEntity
import jp.co.dravenex.fanicon.core.data.database.entity.VideoProgressStatus
import jp.co.dravenex.fanicon.core.data.database.entity.VideoProgressStep

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements InProgressVideoPostRoomDao on top of the database passed in, which every method uses
 * to obtain a connection. The suppressions only silence warnings for unchecked casts and for the
 * underscore-prefixed local names used throughout; they do not change behavior.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class InProgressVideoPostRoomDao_Impl(
  private val __db: RoomDatabase,
) : InProgressVideoPostRoomDao {
  /**
   * This is the single write path for entities. It tries the insert adapter first and, when the
   * insert fails on a uniqueness conflict, runs the update adapter on the same entity. It is
   * assigned exactly once in init, before any method can reach it.
   */
  private val __upsertAdapterOfInProgressVideoPostEntity:
      EntityUpsertAdapter<InProgressVideoPostEntity>

  /**
   * Builds both halves of the upsert adapter. The insert and update statements name the 33 entity
   * columns in the same order, and every bind index below depends on that order. A column added to
   * the entity therefore needs a new position in both queries and in both bind methods.
   */
  init {
    // The first object binds the insert and the second binds the update; EntityUpsertAdapter picks
    // between them on each call.
    this.__upsertAdapterOfInProgressVideoPostEntity = EntityUpsertAdapter<InProgressVideoPostEntity>(object : EntityInsertAdapter<InProgressVideoPostEntity>() {
      // Placeholder n receives the value bound at index n in bind. For example, progressStep is
      // eighth in the column list and is bound at index 8.
      protected override fun createQuery(): String = "INSERT INTO `in_progress_video_post` (`userId`,`fanclubId`,`workTag`,`body`,`isManager`,`isPinned`,`createdAt`,`progressStep`,`progress`,`progressStatus`,`errorCode`,`thumbnailFileName`,`thumbnailFileMime`,`thumbnailFilePath`,`thumbnailFileSize`,`videoFileName`,`videoFileMime`,`videoFilePath`,`videoFileSize`,`thumbnailBucketName`,`thumbnailUploadFilePath`,`thumbnailPublicUrl`,`thumbnailUploadUrl`,`thumbnailSizeLimitBytes`,`videoBucketName`,`videoUploadFilePath`,`videoPublicUrl`,`videoUploadUrl`,`videoSizeLimitBytes`,`convertedUrl`,`thumbnailUrl`,`conversionCheckUrl`,`reservationDateISO8601`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the insert statement from one entity using 1-based SQLite indexes. Non-null
      // properties are bound directly. Nullable ones, from index 20 onward, are checked first and
      // bound as SQL NULL when absent, so the column holds NULL rather than text.
      protected override fun bind(statement: SQLiteStatement, entity: InProgressVideoPostEntity) {
        // The Int ids are widened to Long because integers are bound through bindLong. The readers
        // narrow them back with toInt.
        statement.bindLong(1, entity.userId.toLong())
        statement.bindLong(2, entity.fanclubId.toLong())
        statement.bindText(3, entity.workTag)
        statement.bindText(4, entity.body)
        // Booleans are stored as the integers 1 and 0. The readers in getAll and get treat any
        // non-zero value as true, so a stored 2 would also read back as true.
        val _tmp: Int = if (entity.isManager) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmp_1: Int = if (entity.isPinned) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        // createdAt is written as the text that InstantTypeConverter.fromInstant returns, and the
        // readers rebuild it with InstantTypeConverter.toInstant. The two functions must
        // round-trip. getAll's ORDER BY compares these stored values, not Instant objects.
        statement.bindText(7,
            jp.co.dravenex.fanicon.core.data.database.typeconverter.InstantTypeConverter.fromInstant(entity.createdAt))
        // The step and status enums are stored as text produced by
        // InProgressVideoPostEntityTypeConverter. Reading them back depends on the matching
        // to-functions accepting every string these from-functions write.
        statement.bindText(8,
            jp.co.dravenex.fanicon.core.data.database.typeconverter.InProgressVideoPostEntityTypeConverter.fromVideoProgressStep(entity.progressStep))
        // progress is an Int written to an integer column; the readers narrow it back with toInt.
        statement.bindLong(9, entity.progress.toLong())
        statement.bindText(10,
            jp.co.dravenex.fanicon.core.data.database.typeconverter.InProgressVideoPostEntityTypeConverter.fromVideoProgressStatus(entity.progressStatus))
        // errorCode and the thumbnail and video file fields are non-null in the entity, so they
        // are bound without a null check.
        statement.bindText(11, entity.errorCode)
        statement.bindText(12, entity.thumbnailFileName)
        statement.bindText(13, entity.thumbnailFileMime)
        statement.bindText(14, entity.thumbnailFilePath)
        // File sizes are already Long values and need no widening.
        statement.bindLong(15, entity.thumbnailFileSize)
        statement.bindText(16, entity.videoFileName)
        statement.bindText(17, entity.videoFileMime)
        statement.bindText(18, entity.videoFilePath)
        statement.bindLong(19, entity.videoFileSize)
        // Each optional value is copied into a local first, so the null check and the bind see the
        // same value. A null thumbnailBucketName, for example, becomes bindNull(20) and reads back
        // as null.
        val _tmpThumbnailBucketName: String? = entity.thumbnailBucketName
        if (_tmpThumbnailBucketName == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpThumbnailBucketName)
        }
        val _tmpThumbnailUploadFilePath: String? = entity.thumbnailUploadFilePath
        if (_tmpThumbnailUploadFilePath == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpThumbnailUploadFilePath)
        }
        val _tmpThumbnailPublicUrl: String? = entity.thumbnailPublicUrl
        if (_tmpThumbnailPublicUrl == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpThumbnailPublicUrl)
        }
        val _tmpThumbnailUploadUrl: String? = entity.thumbnailUploadUrl
        if (_tmpThumbnailUploadUrl == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpThumbnailUploadUrl)
        }
        // Size limits are nullable Longs, so an absent limit is kept as SQL NULL rather than as
        // zero.
        val _tmpThumbnailSizeLimitBytes: Long? = entity.thumbnailSizeLimitBytes
        if (_tmpThumbnailSizeLimitBytes == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpThumbnailSizeLimitBytes)
        }
        val _tmpVideoBucketName: String? = entity.videoBucketName
        if (_tmpVideoBucketName == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpVideoBucketName)
        }
        val _tmpVideoUploadFilePath: String? = entity.videoUploadFilePath
        if (_tmpVideoUploadFilePath == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpVideoUploadFilePath)
        }
        val _tmpVideoPublicUrl: String? = entity.videoPublicUrl
        if (_tmpVideoPublicUrl == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpVideoPublicUrl)
        }
        val _tmpVideoUploadUrl: String? = entity.videoUploadUrl
        if (_tmpVideoUploadUrl == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpVideoUploadUrl)
        }
        val _tmpVideoSizeLimitBytes: Long? = entity.videoSizeLimitBytes
        if (_tmpVideoSizeLimitBytes == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, _tmpVideoSizeLimitBytes)
        }
        // The converted, thumbnail and conversion-check URLs follow the same null-or-text rule at
        // indexes 30 to 32.
        val _tmpConvertedUrl: String? = entity.convertedUrl
        if (_tmpConvertedUrl == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpConvertedUrl)
        }
        val _tmpThumbnailUrl: String? = entity.thumbnailUrl
        if (_tmpThumbnailUrl == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpThumbnailUrl)
        }
        val _tmpConversionCheckUrl: String? = entity.conversionCheckUrl
        if (_tmpConversionCheckUrl == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpConversionCheckUrl)
        }
        // reservationDateISO8601 is stored as the entity's raw string, with no converter, at the
        // last column index, 33.
        val _tmpReservationDateISO8601: String? = entity.reservationDateISO8601
        if (_tmpReservationDateISO8601 == null) {
          statement.bindNull(33)
        } else {
          statement.bindText(33, _tmpReservationDateISO8601)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<InProgressVideoPostEntity>() {
      // Rewrites all 33 columns of the row whose userId, fanclubId and workTag match. The SET part
      // takes indexes 1 to 33 and the WHERE part takes 34 to 36. The key columns are matched on
      // the entity's own values, so this update never moves a row to a different key.
      protected override fun createQuery(): String = "UPDATE `in_progress_video_post` SET `userId` = ?,`fanclubId` = ?,`workTag` = ?,`body` = ?,`isManager` = ?,`isPinned` = ?,`createdAt` = ?,`progressStep` = ?,`progress` = ?,`progressStatus` = ?,`errorCode` = ?,`thumbnailFileName` = ?,`thumbnailFileMime` = ?,`thumbnailFilePath` = ?,`thumbnailFileSize` = ?,`videoFileName` = ?,`videoFileMime` = ?,`videoFilePath` = ?,`videoFileSize` = ?,`thumbnailBucketName` = ?,`thumbnailUploadFilePath` = ?,`thumbnailPublicUrl` = ?,`thumbnailUploadUrl` = ?,`thumbnailSizeLimitBytes` = ?,`videoBucketName` = ?,`videoUploadFilePath` = ?,`videoPublicUrl` = ?,`videoUploadUrl` = ?,`videoSizeLimitBytes` = ?,`convertedUrl` = ?,`thumbnailUrl` = ?,`conversionCheckUrl` = ?,`reservationDateISO8601` = ? WHERE `userId` = ? AND `fanclubId` = ? AND `workTag` = ?"

      // Binds the same 33 values at the same indexes as the insert's bind, then the three key
      // values for the WHERE clause. Indexes 1 to 33 must stay identical between the two bind
      // methods.
      protected override fun bind(statement: SQLiteStatement, entity: InProgressVideoPostEntity) {
        statement.bindLong(1, entity.userId.toLong())
        statement.bindLong(2, entity.fanclubId.toLong())
        statement.bindText(3, entity.workTag)
        statement.bindText(4, entity.body)
        val _tmp: Int = if (entity.isManager) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmp_1: Int = if (entity.isPinned) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        statement.bindText(7,
            jp.co.dravenex.fanicon.core.data.database.typeconverter.InstantTypeConverter.fromInstant(entity.createdAt))
        statement.bindText(8,
            jp.co.dravenex.fanicon.core.data.database.typeconverter.InProgressVideoPostEntityTypeConverter.fromVideoProgressStep(entity.progressStep))
        statement.bindLong(9, entity.progress.toLong())
        statement.bindText(10,
            jp.co.dravenex.fanicon.core.data.database.typeconverter.InProgressVideoPostEntityTypeConverter.fromVideoProgressStatus(entity.progressStatus))
        statement.bindText(11, entity.errorCode)
        statement.bindText(12, entity.thumbnailFileName)
        statement.bindText(13, entity.thumbnailFileMime)
        statement.bindText(14, entity.thumbnailFilePath)
        statement.bindLong(15, entity.thumbnailFileSize)
        statement.bindText(16, entity.videoFileName)
        statement.bindText(17, entity.videoFileMime)
        statement.bindText(18, entity.videoFilePath)
        statement.bindLong(19, entity.videoFileSize)
        // Optional values follow the same null-to-NULL rule as the insert. An upsert that lands on
        // the update path therefore clears a column when the entity holds null for it.
        val _tmpThumbnailBucketName: String? = entity.thumbnailBucketName
        if (_tmpThumbnailBucketName == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpThumbnailBucketName)
        }
        val _tmpThumbnailUploadFilePath: String? = entity.thumbnailUploadFilePath
        if (_tmpThumbnailUploadFilePath == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpThumbnailUploadFilePath)
        }
        val _tmpThumbnailPublicUrl: String? = entity.thumbnailPublicUrl
        if (_tmpThumbnailPublicUrl == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpThumbnailPublicUrl)
        }
        val _tmpThumbnailUploadUrl: String? = entity.thumbnailUploadUrl
        if (_tmpThumbnailUploadUrl == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpThumbnailUploadUrl)
        }
        val _tmpThumbnailSizeLimitBytes: Long? = entity.thumbnailSizeLimitBytes
        if (_tmpThumbnailSizeLimitBytes == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpThumbnailSizeLimitBytes)
        }
        val _tmpVideoBucketName: String? = entity.videoBucketName
        if (_tmpVideoBucketName == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpVideoBucketName)
        }
        val _tmpVideoUploadFilePath: String? = entity.videoUploadFilePath
        if (_tmpVideoUploadFilePath == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpVideoUploadFilePath)
        }
        val _tmpVideoPublicUrl: String? = entity.videoPublicUrl
        if (_tmpVideoPublicUrl == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpVideoPublicUrl)
        }
        val _tmpVideoUploadUrl: String? = entity.videoUploadUrl
        if (_tmpVideoUploadUrl == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpVideoUploadUrl)
        }
        val _tmpVideoSizeLimitBytes: Long? = entity.videoSizeLimitBytes
        if (_tmpVideoSizeLimitBytes == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, _tmpVideoSizeLimitBytes)
        }
        val _tmpConvertedUrl: String? = entity.convertedUrl
        if (_tmpConvertedUrl == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpConvertedUrl)
        }
        val _tmpThumbnailUrl: String? = entity.thumbnailUrl
        if (_tmpThumbnailUrl == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpThumbnailUrl)
        }
        val _tmpConversionCheckUrl: String? = entity.conversionCheckUrl
        if (_tmpConversionCheckUrl == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpConversionCheckUrl)
        }
        val _tmpReservationDateISO8601: String? = entity.reservationDateISO8601
        if (_tmpReservationDateISO8601 == null) {
          statement.bindNull(33)
        } else {
          statement.bindText(33, _tmpReservationDateISO8601)
        }
        // The WHERE values repeat userId, fanclubId and workTag from the entity, so the SET of
        // those three columns writes them back unchanged. If no row matches, the update changes
        // nothing.
        statement.bindLong(34, entity.userId.toLong())
        statement.bindLong(35, entity.fanclubId.toLong())
        statement.bindText(36, entity.workTag)
      }
    })
  }

  /**
   * Inserts the entity or, on a conflict, updates the existing row, using the adapter built in
   * init. performSuspending runs this as a writable call inside a transaction, so the insert
   * attempt and the fallback update commit or roll back together.
   */
  public override suspend fun upsert(inProgressPost: InProgressVideoPostEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfInProgressVideoPostEntity.upsert(_connection, inProgressPost)
  }

  /**
   * Returns every in-progress post for one user in one fan club, newest createdAt first, as a
   * Flow. The Flow emits a freshly built list each time the query runs.
   */
  public override fun getAll(userId: Int, fanclubId: Int): Flow<List<InProgressVideoPostEntity>> {
    // trimMargin removes the leading pipes and the blank first and last lines, so indentation does
    // not alter the SQL. Its placeholders appear in the order fanclubId then userId, and the
    // binding below must follow that order.
    val _sql: String = """
        |
        |        SELECT * FROM in_progress_video_post
        |        WHERE fanclubId = ? AND userId = ?
        |        ORDER by createdAt DESC
        |        
        """.trimMargin()
    // createFlow runs the block outside a transaction and runs it again whenever
    // in_progress_video_post is reported as changed. Writes to that table, such as upsert and
    // delete here, therefore lead to a new list for collectors.
    return createFlow(__db, false, arrayOf("in_progress_video_post")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try and finally close the prepared statement on every run, including when a read or a
      // conversion throws.
      try {
        // fanclubId goes to the first placeholder and userId to the second, matching their order
        // in the WHERE clause rather than the method's parameter order. Swapping them would
        // silently match other rows.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, fanclubId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, userId.toLong())
        // Column positions are looked up by name in the SELECT * result, so the mapping does not
        // depend on the table's physical column order. getColumnIndexOrThrow throws when a name is
        // missing instead of reading the wrong column.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfFanclubId: Int = getColumnIndexOrThrow(_stmt, "fanclubId")
        val _columnIndexOfWorkTag: Int = getColumnIndexOrThrow(_stmt, "workTag")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfIsManager: Int = getColumnIndexOrThrow(_stmt, "isManager")
        val _columnIndexOfIsPinned: Int = getColumnIndexOrThrow(_stmt, "isPinned")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfProgressStep: Int = getColumnIndexOrThrow(_stmt, "progressStep")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
        val _columnIndexOfProgressStatus: Int = getColumnIndexOrThrow(_stmt, "progressStatus")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        val _columnIndexOfThumbnailFileName: Int = getColumnIndexOrThrow(_stmt, "thumbnailFileName")
        val _columnIndexOfThumbnailFileMime: Int = getColumnIndexOrThrow(_stmt, "thumbnailFileMime")
        val _columnIndexOfThumbnailFilePath: Int = getColumnIndexOrThrow(_stmt, "thumbnailFilePath")
        val _columnIndexOfThumbnailFileSize: Int = getColumnIndexOrThrow(_stmt, "thumbnailFileSize")
        val _columnIndexOfVideoFileName: Int = getColumnIndexOrThrow(_stmt, "videoFileName")
        val _columnIndexOfVideoFileMime: Int = getColumnIndexOrThrow(_stmt, "videoFileMime")
        val _columnIndexOfVideoFilePath: Int = getColumnIndexOrThrow(_stmt, "videoFilePath")
        val _columnIndexOfVideoFileSize: Int = getColumnIndexOrThrow(_stmt, "videoFileSize")
        val _columnIndexOfThumbnailBucketName: Int = getColumnIndexOrThrow(_stmt, "thumbnailBucketName")
        val _columnIndexOfThumbnailUploadFilePath: Int = getColumnIndexOrThrow(_stmt, "thumbnailUploadFilePath")
        val _columnIndexOfThumbnailPublicUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailPublicUrl")
        val _columnIndexOfThumbnailUploadUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUploadUrl")
        val _columnIndexOfThumbnailSizeLimitBytes: Int = getColumnIndexOrThrow(_stmt, "thumbnailSizeLimitBytes")
        val _columnIndexOfVideoBucketName: Int = getColumnIndexOrThrow(_stmt, "videoBucketName")
        val _columnIndexOfVideoUploadFilePath: Int = getColumnIndexOrThrow(_stmt, "videoUploadFilePath")
        val _columnIndexOfVideoPublicUrl: Int = getColumnIndexOrThrow(_stmt, "videoPublicUrl")
        val _columnIndexOfVideoUploadUrl: Int = getColumnIndexOrThrow(_stmt, "videoUploadUrl")
        val _columnIndexOfVideoSizeLimitBytes: Int = getColumnIndexOrThrow(_stmt, "videoSizeLimitBytes")
        val _columnIndexOfConvertedUrl: Int = getColumnIndexOrThrow(_stmt, "convertedUrl")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
        val _columnIndexOfConversionCheckUrl: Int = getColumnIndexOrThrow(_stmt, "conversionCheckUrl")
        val _columnIndexOfReservationDateISO8601: Int = getColumnIndexOrThrow(_stmt, "reservationDateISO8601")
        // The list starts empty, so when no rows match the caller gets an empty list rather than
        // null.
        val _result: MutableList<InProgressVideoPostEntity> = mutableListOf()
        // step advances one row per call and returns false after the last one. Each iteration
        // therefore builds one entity, in createdAt-descending order.
        while (_stmt.step()) {
          val _item: InProgressVideoPostEntity
          val _tmpUserId: Int
          // Integer columns come back as Long and are narrowed to Int for the entity's Int fields.
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpFanclubId: Int
          _tmpFanclubId = _stmt.getLong(_columnIndexOfFanclubId).toInt()
          val _tmpWorkTag: String
          _tmpWorkTag = _stmt.getText(_columnIndexOfWorkTag)
          val _tmpBody: String
          _tmpBody = _stmt.getText(_columnIndexOfBody)
          val _tmpIsManager: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsManager).toInt()
          // Any non-zero integer counts as true, mirroring the 1 or 0 written by the adapters.
          _tmpIsManager = _tmp != 0
          val _tmpIsPinned: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPinned).toInt()
          _tmpIsPinned = _tmp_1 != 0
          val _tmpCreatedAt: java.time.Instant
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfCreatedAt)
          // The stored text is turned back into an Instant by the same converter that wrote it.
          _tmpCreatedAt = jp.co.dravenex.fanicon.core.data.database.typeconverter.InstantTypeConverter.toInstant(_tmp_2)
          val _tmpProgressStep: VideoProgressStep
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfProgressStep)
          // Enum columns are decoded by the converter's to-functions, the inverses of the
          // from-functions used when binding.
          _tmpProgressStep = jp.co.dravenex.fanicon.core.data.database.typeconverter.InProgressVideoPostEntityTypeConverter.toVideoProgressStep(_tmp_3)
          val _tmpProgress: Int
          _tmpProgress = _stmt.getLong(_columnIndexOfProgress).toInt()
          val _tmpProgressStatus: VideoProgressStatus
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfProgressStatus)
          _tmpProgressStatus = jp.co.dravenex.fanicon.core.data.database.typeconverter.InProgressVideoPostEntityTypeConverter.toVideoProgressStatus(_tmp_4)
          val _tmpErrorCode: String
          // Non-null text columns are read directly without an isNull check, matching the non-null
          // entity properties.
          _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode)
          val _tmpThumbnailFileName: String
          _tmpThumbnailFileName = _stmt.getText(_columnIndexOfThumbnailFileName)
          val _tmpThumbnailFileMime: String
          _tmpThumbnailFileMime = _stmt.getText(_columnIndexOfThumbnailFileMime)
          val _tmpThumbnailFilePath: String
          _tmpThumbnailFilePath = _stmt.getText(_columnIndexOfThumbnailFilePath)
          val _tmpThumbnailFileSize: Long
          _tmpThumbnailFileSize = _stmt.getLong(_columnIndexOfThumbnailFileSize)
          val _tmpVideoFileName: String
          _tmpVideoFileName = _stmt.getText(_columnIndexOfVideoFileName)
          val _tmpVideoFileMime: String
          _tmpVideoFileMime = _stmt.getText(_columnIndexOfVideoFileMime)
          val _tmpVideoFilePath: String
          _tmpVideoFilePath = _stmt.getText(_columnIndexOfVideoFilePath)
          val _tmpVideoFileSize: Long
          _tmpVideoFileSize = _stmt.getLong(_columnIndexOfVideoFileSize)
          // Nullable columns are tested with isNull before reading, so SQL NULL becomes Kotlin
          // null. The same pattern repeats for each optional column up to reservationDateISO8601.
          val _tmpThumbnailBucketName: String?
          if (_stmt.isNull(_columnIndexOfThumbnailBucketName)) {
            _tmpThumbnailBucketName = null
          } else {
            _tmpThumbnailBucketName = _stmt.getText(_columnIndexOfThumbnailBucketName)
          }
          val _tmpThumbnailUploadFilePath: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUploadFilePath)) {
            _tmpThumbnailUploadFilePath = null
          } else {
            _tmpThumbnailUploadFilePath = _stmt.getText(_columnIndexOfThumbnailUploadFilePath)
          }
          val _tmpThumbnailPublicUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailPublicUrl)) {
            _tmpThumbnailPublicUrl = null
          } else {
            _tmpThumbnailPublicUrl = _stmt.getText(_columnIndexOfThumbnailPublicUrl)
          }
          val _tmpThumbnailUploadUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUploadUrl)) {
            _tmpThumbnailUploadUrl = null
          } else {
            _tmpThumbnailUploadUrl = _stmt.getText(_columnIndexOfThumbnailUploadUrl)
          }
          // The isNull check keeps an absent size limit as null; reading with getLong alone would
          // not tell a NULL apart from a stored number.
          val _tmpThumbnailSizeLimitBytes: Long?
          if (_stmt.isNull(_columnIndexOfThumbnailSizeLimitBytes)) {
            _tmpThumbnailSizeLimitBytes = null
          } else {
            _tmpThumbnailSizeLimitBytes = _stmt.getLong(_columnIndexOfThumbnailSizeLimitBytes)
          }
          val _tmpVideoBucketName: String?
          if (_stmt.isNull(_columnIndexOfVideoBucketName)) {
            _tmpVideoBucketName = null
          } else {
            _tmpVideoBucketName = _stmt.getText(_columnIndexOfVideoBucketName)
          }
          val _tmpVideoUploadFilePath: String?
          if (_stmt.isNull(_columnIndexOfVideoUploadFilePath)) {
            _tmpVideoUploadFilePath = null
          } else {
            _tmpVideoUploadFilePath = _stmt.getText(_columnIndexOfVideoUploadFilePath)
          }
          val _tmpVideoPublicUrl: String?
          if (_stmt.isNull(_columnIndexOfVideoPublicUrl)) {
            _tmpVideoPublicUrl = null
          } else {
            _tmpVideoPublicUrl = _stmt.getText(_columnIndexOfVideoPublicUrl)
          }
          val _tmpVideoUploadUrl: String?
          if (_stmt.isNull(_columnIndexOfVideoUploadUrl)) {
            _tmpVideoUploadUrl = null
          } else {
            _tmpVideoUploadUrl = _stmt.getText(_columnIndexOfVideoUploadUrl)
          }
          val _tmpVideoSizeLimitBytes: Long?
          if (_stmt.isNull(_columnIndexOfVideoSizeLimitBytes)) {
            _tmpVideoSizeLimitBytes = null
          } else {
            _tmpVideoSizeLimitBytes = _stmt.getLong(_columnIndexOfVideoSizeLimitBytes)
          }
          val _tmpConvertedUrl: String?
          if (_stmt.isNull(_columnIndexOfConvertedUrl)) {
            _tmpConvertedUrl = null
          } else {
            _tmpConvertedUrl = _stmt.getText(_columnIndexOfConvertedUrl)
          }
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpConversionCheckUrl: String?
          if (_stmt.isNull(_columnIndexOfConversionCheckUrl)) {
            _tmpConversionCheckUrl = null
          } else {
            _tmpConversionCheckUrl = _stmt.getText(_columnIndexOfConversionCheckUrl)
          }
          val _tmpReservationDateISO8601: String?
          if (_stmt.isNull(_columnIndexOfReservationDateISO8601)) {
            _tmpReservationDateISO8601 = null
          } else {
            _tmpReservationDateISO8601 = _stmt.getText(_columnIndexOfReservationDateISO8601)
          }
          // Arguments are passed by position, so their order must match the
          // InProgressVideoPostEntity constructor's parameter order exactly. If two neighboring
          // parameters of the same type were reordered, such as the String paths and URLs, the
          // code would still compile and silently swap values.
          _item = InProgressVideoPostEntity(_tmpUserId,_tmpFanclubId,_tmpWorkTag,_tmpBody,_tmpIsManager,_tmpIsPinned,_tmpCreatedAt,_tmpProgressStep,_tmpProgress,_tmpProgressStatus,_tmpErrorCode,_tmpThumbnailFileName,_tmpThumbnailFileMime,_tmpThumbnailFilePath,_tmpThumbnailFileSize,_tmpVideoFileName,_tmpVideoFileMime,_tmpVideoFilePath,_tmpVideoFileSize,_tmpThumbnailBucketName,_tmpThumbnailUploadFilePath,_tmpThumbnailPublicUrl,_tmpThumbnailUploadUrl,_tmpThumbnailSizeLimitBytes,_tmpVideoBucketName,_tmpVideoUploadFilePath,_tmpVideoPublicUrl,_tmpVideoUploadUrl,_tmpVideoSizeLimitBytes,_tmpConvertedUrl,_tmpThumbnailUrl,_tmpConversionCheckUrl,_tmpReservationDateISO8601)
          _result.add(_item)
        }
        // The list is the block's result, which createFlow emits to collectors.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one post by user, fan club and work tag, the same three columns the update keys on.
   * Returns null when no row matches.
   */
  public override suspend fun get(
    userId: Int,
    fanclubId: Int,
    workTag: String,
  ): InProgressVideoPostEntity? {
    // The placeholders run fanclubId, workTag, userId, and the binds below follow that order.
    val _sql: String = """
        |
        |        SELECT * FROM in_progress_video_post
        |        WHERE fanclubId = ? AND workTag = ? AND userId = ?
        |        
        """.trimMargin()
    // performSuspending is called as read-only and without a transaction, since this is a single
    // SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // workTag is bound as text between the two integer ids; each index matches one question
        // mark in the WHERE clause.
        _stmt.bindLong(_argIndex, fanclubId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, workTag)
        _argIndex = 3
        _stmt.bindLong(_argIndex, userId.toLong())
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfFanclubId: Int = getColumnIndexOrThrow(_stmt, "fanclubId")
        val _columnIndexOfWorkTag: Int = getColumnIndexOrThrow(_stmt, "workTag")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfIsManager: Int = getColumnIndexOrThrow(_stmt, "isManager")
        val _columnIndexOfIsPinned: Int = getColumnIndexOrThrow(_stmt, "isPinned")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfProgressStep: Int = getColumnIndexOrThrow(_stmt, "progressStep")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
        val _columnIndexOfProgressStatus: Int = getColumnIndexOrThrow(_stmt, "progressStatus")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        val _columnIndexOfThumbnailFileName: Int = getColumnIndexOrThrow(_stmt, "thumbnailFileName")
        val _columnIndexOfThumbnailFileMime: Int = getColumnIndexOrThrow(_stmt, "thumbnailFileMime")
        val _columnIndexOfThumbnailFilePath: Int = getColumnIndexOrThrow(_stmt, "thumbnailFilePath")
        val _columnIndexOfThumbnailFileSize: Int = getColumnIndexOrThrow(_stmt, "thumbnailFileSize")
        val _columnIndexOfVideoFileName: Int = getColumnIndexOrThrow(_stmt, "videoFileName")
        val _columnIndexOfVideoFileMime: Int = getColumnIndexOrThrow(_stmt, "videoFileMime")
        val _columnIndexOfVideoFilePath: Int = getColumnIndexOrThrow(_stmt, "videoFilePath")
        val _columnIndexOfVideoFileSize: Int = getColumnIndexOrThrow(_stmt, "videoFileSize")
        val _columnIndexOfThumbnailBucketName: Int = getColumnIndexOrThrow(_stmt, "thumbnailBucketName")
        val _columnIndexOfThumbnailUploadFilePath: Int = getColumnIndexOrThrow(_stmt, "thumbnailUploadFilePath")
        val _columnIndexOfThumbnailPublicUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailPublicUrl")
        val _columnIndexOfThumbnailUploadUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUploadUrl")
        val _columnIndexOfThumbnailSizeLimitBytes: Int = getColumnIndexOrThrow(_stmt, "thumbnailSizeLimitBytes")
        val _columnIndexOfVideoBucketName: Int = getColumnIndexOrThrow(_stmt, "videoBucketName")
        val _columnIndexOfVideoUploadFilePath: Int = getColumnIndexOrThrow(_stmt, "videoUploadFilePath")
        val _columnIndexOfVideoPublicUrl: Int = getColumnIndexOrThrow(_stmt, "videoPublicUrl")
        val _columnIndexOfVideoUploadUrl: Int = getColumnIndexOrThrow(_stmt, "videoUploadUrl")
        val _columnIndexOfVideoSizeLimitBytes: Int = getColumnIndexOrThrow(_stmt, "videoSizeLimitBytes")
        val _columnIndexOfConvertedUrl: Int = getColumnIndexOrThrow(_stmt, "convertedUrl")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
        val _columnIndexOfConversionCheckUrl: Int = getColumnIndexOrThrow(_stmt, "conversionCheckUrl")
        val _columnIndexOfReservationDateISO8601: Int = getColumnIndexOrThrow(_stmt, "reservationDateISO8601")
        // Only the first row is read. If the three values ever matched several rows, the rest
        // would be ignored.
        val _result: InProgressVideoPostEntity?
        if (_stmt.step()) {
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpFanclubId: Int
          _tmpFanclubId = _stmt.getLong(_columnIndexOfFanclubId).toInt()
          val _tmpWorkTag: String
          _tmpWorkTag = _stmt.getText(_columnIndexOfWorkTag)
          val _tmpBody: String
          _tmpBody = _stmt.getText(_columnIndexOfBody)
          val _tmpIsManager: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsManager).toInt()
          _tmpIsManager = _tmp != 0
          val _tmpIsPinned: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPinned).toInt()
          _tmpIsPinned = _tmp_1 != 0
          val _tmpCreatedAt: java.time.Instant
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfCreatedAt)
          _tmpCreatedAt = jp.co.dravenex.fanicon.core.data.database.typeconverter.InstantTypeConverter.toInstant(_tmp_2)
          val _tmpProgressStep: VideoProgressStep
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfProgressStep)
          _tmpProgressStep = jp.co.dravenex.fanicon.core.data.database.typeconverter.InProgressVideoPostEntityTypeConverter.toVideoProgressStep(_tmp_3)
          val _tmpProgress: Int
          _tmpProgress = _stmt.getLong(_columnIndexOfProgress).toInt()
          val _tmpProgressStatus: VideoProgressStatus
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfProgressStatus)
          _tmpProgressStatus = jp.co.dravenex.fanicon.core.data.database.typeconverter.InProgressVideoPostEntityTypeConverter.toVideoProgressStatus(_tmp_4)
          val _tmpErrorCode: String
          _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode)
          val _tmpThumbnailFileName: String
          _tmpThumbnailFileName = _stmt.getText(_columnIndexOfThumbnailFileName)
          val _tmpThumbnailFileMime: String
          _tmpThumbnailFileMime = _stmt.getText(_columnIndexOfThumbnailFileMime)
          val _tmpThumbnailFilePath: String
          _tmpThumbnailFilePath = _stmt.getText(_columnIndexOfThumbnailFilePath)
          val _tmpThumbnailFileSize: Long
          _tmpThumbnailFileSize = _stmt.getLong(_columnIndexOfThumbnailFileSize)
          val _tmpVideoFileName: String
          _tmpVideoFileName = _stmt.getText(_columnIndexOfVideoFileName)
          val _tmpVideoFileMime: String
          _tmpVideoFileMime = _stmt.getText(_columnIndexOfVideoFileMime)
          val _tmpVideoFilePath: String
          _tmpVideoFilePath = _stmt.getText(_columnIndexOfVideoFilePath)
          val _tmpVideoFileSize: Long
          _tmpVideoFileSize = _stmt.getLong(_columnIndexOfVideoFileSize)
          val _tmpThumbnailBucketName: String?
          if (_stmt.isNull(_columnIndexOfThumbnailBucketName)) {
            _tmpThumbnailBucketName = null
          } else {
            _tmpThumbnailBucketName = _stmt.getText(_columnIndexOfThumbnailBucketName)
          }
          val _tmpThumbnailUploadFilePath: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUploadFilePath)) {
            _tmpThumbnailUploadFilePath = null
          } else {
            _tmpThumbnailUploadFilePath = _stmt.getText(_columnIndexOfThumbnailUploadFilePath)
          }
          val _tmpThumbnailPublicUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailPublicUrl)) {
            _tmpThumbnailPublicUrl = null
          } else {
            _tmpThumbnailPublicUrl = _stmt.getText(_columnIndexOfThumbnailPublicUrl)
          }
          val _tmpThumbnailUploadUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUploadUrl)) {
            _tmpThumbnailUploadUrl = null
          } else {
            _tmpThumbnailUploadUrl = _stmt.getText(_columnIndexOfThumbnailUploadUrl)
          }
          val _tmpThumbnailSizeLimitBytes: Long?
          if (_stmt.isNull(_columnIndexOfThumbnailSizeLimitBytes)) {
            _tmpThumbnailSizeLimitBytes = null
          } else {
            _tmpThumbnailSizeLimitBytes = _stmt.getLong(_columnIndexOfThumbnailSizeLimitBytes)
          }
          val _tmpVideoBucketName: String?
          if (_stmt.isNull(_columnIndexOfVideoBucketName)) {
            _tmpVideoBucketName = null
          } else {
            _tmpVideoBucketName = _stmt.getText(_columnIndexOfVideoBucketName)
          }
          val _tmpVideoUploadFilePath: String?
          if (_stmt.isNull(_columnIndexOfVideoUploadFilePath)) {
            _tmpVideoUploadFilePath = null
          } else {
            _tmpVideoUploadFilePath = _stmt.getText(_columnIndexOfVideoUploadFilePath)
          }
          val _tmpVideoPublicUrl: String?
          if (_stmt.isNull(_columnIndexOfVideoPublicUrl)) {
            _tmpVideoPublicUrl = null
          } else {
            _tmpVideoPublicUrl = _stmt.getText(_columnIndexOfVideoPublicUrl)
          }
          val _tmpVideoUploadUrl: String?
          if (_stmt.isNull(_columnIndexOfVideoUploadUrl)) {
            _tmpVideoUploadUrl = null
          } else {
            _tmpVideoUploadUrl = _stmt.getText(_columnIndexOfVideoUploadUrl)
          }
          val _tmpVideoSizeLimitBytes: Long?
          if (_stmt.isNull(_columnIndexOfVideoSizeLimitBytes)) {
            _tmpVideoSizeLimitBytes = null
          } else {
            _tmpVideoSizeLimitBytes = _stmt.getLong(_columnIndexOfVideoSizeLimitBytes)
          }
          val _tmpConvertedUrl: String?
          if (_stmt.isNull(_columnIndexOfConvertedUrl)) {
            _tmpConvertedUrl = null
          } else {
            _tmpConvertedUrl = _stmt.getText(_columnIndexOfConvertedUrl)
          }
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpConversionCheckUrl: String?
          if (_stmt.isNull(_columnIndexOfConversionCheckUrl)) {
            _tmpConversionCheckUrl = null
          } else {
            _tmpConversionCheckUrl = _stmt.getText(_columnIndexOfConversionCheckUrl)
          }
          val _tmpReservationDateISO8601: String?
          if (_stmt.isNull(_columnIndexOfReservationDateISO8601)) {
            _tmpReservationDateISO8601 = null
          } else {
            _tmpReservationDateISO8601 = _stmt.getText(_columnIndexOfReservationDateISO8601)
          }
          // This uses the same positional mapping as getAll, so the two readers must change
          // together whenever the entity gains or reorders a field.
          _result = InProgressVideoPostEntity(_tmpUserId,_tmpFanclubId,_tmpWorkTag,_tmpBody,_tmpIsManager,_tmpIsPinned,_tmpCreatedAt,_tmpProgressStep,_tmpProgress,_tmpProgressStatus,_tmpErrorCode,_tmpThumbnailFileName,_tmpThumbnailFileMime,_tmpThumbnailFilePath,_tmpThumbnailFileSize,_tmpVideoFileName,_tmpVideoFileMime,_tmpVideoFilePath,_tmpVideoFileSize,_tmpThumbnailBucketName,_tmpThumbnailUploadFilePath,_tmpThumbnailPublicUrl,_tmpThumbnailUploadUrl,_tmpThumbnailSizeLimitBytes,_tmpVideoBucketName,_tmpVideoUploadFilePath,_tmpVideoPublicUrl,_tmpVideoUploadUrl,_tmpVideoSizeLimitBytes,_tmpConvertedUrl,_tmpThumbnailUrl,_tmpConversionCheckUrl,_tmpReservationDateISO8601)
        } else {
          // A missing row is a normal outcome and is reported as null rather than as an exception.
          _result = null
        }
        _result
      } finally {
        // Closed in finally so the statement is released even when decoding a column throws.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the post with the given user, fan club and work tag. Deleting a key that is not
   * present removes nothing and returns normally.
   */
  public override suspend fun delete(
    userId: Int,
    fanclubId: Int,
    workTag: String,
  ) {
    // The WHERE clause and placeholder order match get, so both address the same row.
    val _sql: String = """
        |
        |        DELETE FROM in_progress_video_post
        |        WHERE fanclubId = ? AND workTag = ? AND userId = ?
        |        
        """.trimMargin()
    // Runs as a writable call inside a transaction, like upsert. When a row is removed, open
    // getAll flows run their query again.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, fanclubId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, workTag)
        _argIndex = 3
        _stmt.bindLong(_argIndex, userId.toLong())
        // A single step executes the DELETE; its return value is not needed because the statement
        // produces no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns an empty list because the converters used above are called directly through their
   * class names. No converter instances have to be supplied to the database.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
