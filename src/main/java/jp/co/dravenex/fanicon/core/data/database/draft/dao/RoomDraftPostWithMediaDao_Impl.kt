/*
 * Moves draft posts, their attached media and their progress records between Kotlin entities and
 * eight SQLite tables through Room's connection API. The constructor builds one upsert adapter per
 * table, each pairing an INSERT with an UPDATE keyed on id, and the upsert methods pass entities
 * to those adapters inside write transactions. Reads come in three forms: per-table queries by
 * draftId, EXISTS checks that answer yes or no, and relation loads. A relation load reads
 * draft_post rows, collects their ids into one map per child table, fills those maps with batched
 * IN queries through the private fetch helpers, and then joins everything into
 * DraftPostWithMediaEntity. The observe methods wrap that same load in a Flow that runs again
 * whenever any of the eight tables changes, while the get variants run it once.
 */
package jp.co.dravenex.fanicon.core.data.database.draft.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import java.time.Instant

import jp.co.dravenex.fanicon.core.data.database.draft.entity.DraftPostEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.DraftPostWithMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftImageMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftOGPMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftVideoMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftVoiceMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftYoutubeMediaEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.progress.DraftStepProgressEntity
import jp.co.dravenex.fanicon.core.data.database.draft.entity.progress.DraftVideoProgressEntity
import jp.co.dravenex.fanicon.core.data.database.typeconverter.InstantTypeConverter

import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Every method borrows a connection from the database through performSuspending or createFlow
 * instead of holding one, so the only state an instance keeps is the database reference and the
 * eight adapters built once in init. The same instance can therefore serve concurrent callers;
 * each call prepares, binds and closes its own statements on the connection it was given.
 */
@Suppress("ktlint", "warnings")
public class RoomDraftPostWithMediaDao_Impl(
  __db: RoomDatabase,
) : RoomDraftPostWithMediaDao {
  /**
   * Source of every connection and transaction used here, and the object whose change tracking
   * createFlow watches to decide when an observed query must run again.
   */
  private val __db: RoomDatabase

  /**
   * Writes draft_post rows by trying the INSERT built in init first and, when that insert hits a
   * conflict, running the UPDATE that matches on the text id instead, so one call both creates and
   * overwrites drafts.
   */
  private val __upsertAdapterOfDraftPostEntity: EntityUpsertAdapter<DraftPostEntity>

  /**
   * Upsert adapter for draft_image_media, the only adapter here that is also fed a whole list; it
   * applies insert-or-update to each image in turn on the same connection.
   */
  private val __upsertAdapterOfDraftImageMediaEntity: EntityUpsertAdapter<DraftImageMediaEntity>

  /**
   * Upsert adapter for draft_video_media; a new row can be requested with id 0, which the insert
   * statement turns into NULL so the database picks the key.
   */
  private val __upsertAdapterOfDraftVideoMediaEntity: EntityUpsertAdapter<DraftVideoMediaEntity>

  /**
   * Upsert adapter for draft_ogp_media, using the same id 0 convention as the other media tables.
   */
  private val __upsertAdapterOfDraftOGPMediaEntity: EntityUpsertAdapter<DraftOGPMediaEntity>

  /**
   * Upsert adapter for draft_voice_media, built like the video adapter but with the voice file
   * columns only.
   */
  private val __upsertAdapterOfDraftVoiceMediaEntity: EntityUpsertAdapter<DraftVoiceMediaEntity>

  /**
   * Upsert adapter for draft_youtube_media, the smallest table here with four columns and no
   * optional values.
   */
  private val __upsertAdapterOfDraftYoutubeMediaEntity: EntityUpsertAdapter<DraftYoutubeMediaEntity>

  /**
   * Upsert adapter for draft_step_progress; its optional columns are bound as NULL whenever the
   * entity leaves them unset.
   */
  private val __upsertAdapterOfDraftStepProgressEntity: EntityUpsertAdapter<DraftStepProgressEntity>

  /**
   * Upsert adapter for draft_video_progress, the widest table here, whose UPDATE rewrites all
   * twenty columns on every conflict.
   */
  private val __upsertAdapterOfDraftVideoProgressEntity: EntityUpsertAdapter<DraftVideoProgressEntity>
  /**
   * Builds all eight adapters once per DAO instance. In each pair, bind must fill the placeholders
   * in exactly the order of the column list in its SQL string; a property bound one slot off would
   * be stored silently in the wrong column, because SQLite does not check placeholder meaning.
   */
  init {
    this.__db = __db
    // First adapter pair, for draft_post: the insert object supplies the statement tried first,
    // and the update object the statement used when that insert conflicts.
    this.__upsertAdapterOfDraftPostEntity = EntityUpsertAdapter<DraftPostEntity>(object : EntityInsertAdapter<DraftPostEntity>() {
      // No nullif around the id, unlike the media tables: the key is text chosen by the caller and
      // stored exactly as given, so two upserts with the same id address the same row.
      protected override fun createQuery(): String = "INSERT INTO `draft_post` (`id`,`userId`,`fanclubId`,`type`,`body`,`isManager`,`isPinned`,`createdAt`,`updatedAt`,`reservationDateTime`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list above: 1 id, 2 userId, 3 fanclubId, 4
      // type, 5 body, 6 isManager, 7 isPinned, 8 createdAt, 9 updatedAt, 10 reservationDateTime.
      protected override fun bind(statement: SQLiteStatement, entity: DraftPostEntity) {
        statement.bindText(1, entity.id)
        // userId, fanclubId and type are Int on the entity and widened to Long, the only integer
        // width the statement binds; the readers narrow them back with toInt.
        statement.bindLong(2, entity.userId.toLong())
        statement.bindLong(3, entity.fanclubId.toLong())
        statement.bindLong(4, entity.type.toLong())
        statement.bindText(5, entity.body)
        // SQLite has no boolean type, so flags are stored as 1 or 0; the readers treat any nonzero
        // value as true, so a stored 2 would also read back as true.
        val _tmp: Int = if (entity.isManager) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isPinned) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        // Timestamps are stored as the text produced by InstantTypeConverter.fromInstant, and
        // every reader parses them back with its toInstant, so both directions have to keep the
        // same text form or saved drafts will no longer load.
        val _tmp_2: String = InstantTypeConverter.fromInstant(entity.createdAt)
        statement.bindText(8, _tmp_2)
        val _tmp_3: String = InstantTypeConverter.fromInstant(entity.updatedAt)
        statement.bindText(9, _tmp_3)
        // A missing reservation skips the converter entirely and becomes SQL NULL on column 10;
        // the readers check isNull before converting, so null round-trips as null.
        val _tmp_4: String? = entity.reservationDateTime?.let { it ->
          InstantTypeConverter.fromInstant(it)
        }
        if (_tmp_4 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_4)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<DraftPostEntity>() {
      // Used when the insert conflicts: rewrites every column of the row, id included, and the
      // eleventh placeholder is the WHERE key that selects the row.
      protected override fun createQuery(): String = "UPDATE `draft_post` SET `id` = ?,`userId` = ?,`fanclubId` = ?,`type` = ?,`body` = ?,`isManager` = ?,`isPinned` = ?,`createdAt` = ?,`updatedAt` = ?,`reservationDateTime` = ? WHERE `id` = ?"

      // Same binding order as the insert for placeholders 1 to 10, followed by the extra WHERE
      // value at 11.
      protected override fun bind(statement: SQLiteStatement, entity: DraftPostEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.userId.toLong())
        statement.bindLong(3, entity.fanclubId.toLong())
        statement.bindLong(4, entity.type.toLong())
        statement.bindText(5, entity.body)
        val _tmp: Int = if (entity.isManager) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isPinned) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: String = InstantTypeConverter.fromInstant(entity.createdAt)
        statement.bindText(8, _tmp_2)
        val _tmp_3: String = InstantTypeConverter.fromInstant(entity.updatedAt)
        statement.bindText(9, _tmp_3)
        val _tmp_4: String? = entity.reservationDateTime?.let { it ->
          InstantTypeConverter.fromInstant(it)
        }
        if (_tmp_4 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_4)
        }
        // The WHERE clause gets the same id that was written into the id column, so an update
        // always rewrites the existing row in place and never moves it to another key.
        statement.bindText(11, entity.id)
      }
    })
    // Image adapter pair; unlike draft_post, the key is a number that the database can assign.
    this.__upsertAdapterOfDraftImageMediaEntity = EntityUpsertAdapter<DraftImageMediaEntity>(object : EntityInsertAdapter<DraftImageMediaEntity>() {
      // nullif(?, 0) turns a bound id of 0 into NULL, so an entity created with id 0 lets the
      // database assign a fresh key, while any other id is inserted as given and, if that key is
      // taken, the adapter falls back to the update below. Example: saving an image with id 0
      // creates a new row; saving it again with the id it was given then updates that row.
      protected override fun createQuery(): String = "INSERT INTO `draft_image_media` (`id`,`draftId`,`imageUri`,`imageName`,`imageMimeType`,`imageSizeBytes`,`uploadedImageUrl`,`widthPx`,`heightPx`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      // uploadedImageUrl is the one optional value and is stored as NULL while absent; every other
      // property is bound with no null check.
      protected override fun bind(statement: SQLiteStatement, entity: DraftImageMediaEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.draftId)
        statement.bindText(3, entity.imageUri)
        statement.bindText(4, entity.imageName)
        statement.bindText(5, entity.imageMimeType)
        // The byte size is already a Long, so it binds directly, unlike the Int pixel sizes below.
        statement.bindLong(6, entity.imageSizeBytes)
        if (entity.uploadedImageUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.uploadedImageUrl)
        }
        // widthPx and heightPx are Int on the entity and widened to Long for binding.
        statement.bindLong(8, entity.widthPx.toLong())
        statement.bindLong(9, entity.heightPx.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<DraftImageMediaEntity>() {
      // Matches on the numeric id, bound as placeholder 10, which is the same value written into
      // the id column at placeholder 1.
      protected override fun createQuery(): String = "UPDATE `draft_image_media` SET `id` = ?,`draftId` = ?,`imageUri` = ?,`imageName` = ?,`imageMimeType` = ?,`imageSizeBytes` = ?,`uploadedImageUrl` = ?,`widthPx` = ?,`heightPx` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DraftImageMediaEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.draftId)
        statement.bindText(3, entity.imageUri)
        statement.bindText(4, entity.imageName)
        statement.bindText(5, entity.imageMimeType)
        statement.bindLong(6, entity.imageSizeBytes)
        if (entity.uploadedImageUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.uploadedImageUrl)
        }
        statement.bindLong(8, entity.widthPx.toLong())
        statement.bindLong(9, entity.heightPx.toLong())
        statement.bindLong(10, entity.id)
      }
    })
    // Video adapter pair: one row carries both the video file and its thumbnail, so one entity
    // describes both.
    this.__upsertAdapterOfDraftVideoMediaEntity = EntityUpsertAdapter<DraftVideoMediaEntity>(object : EntityInsertAdapter<DraftVideoMediaEntity>() {
      // Fifteen columns in total; as with images, an id of 0 is turned into NULL so the database
      // assigns the key for new rows.
      protected override fun createQuery(): String = "INSERT INTO `draft_video_media` (`id`,`draftId`,`durationSec`,`videoUri`,`videoName`,`videoMimeType`,`videoSizeBytes`,`uploadedVideoUrl`,`thumbnailUri`,`thumbnailName`,`thumbnailWidthPx`,`thumbnailHeightPx`,`thumbnailMimeType`,`thumbnailSizeBytes`,`uploadedThumbnailUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Only uploadedVideoUrl (8) and uploadedThumbnailUrl (15) may be null; the other thirteen
      // values are bound unconditionally.
      protected override fun bind(statement: SQLiteStatement, entity: DraftVideoMediaEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.draftId)
        // durationSec is an Int widened to Long; thumbnail width and height at 11 and 12 are
        // widened the same way, while the byte sizes at 7 and 14 are already Long.
        statement.bindLong(3, entity.durationSec.toLong())
        statement.bindText(4, entity.videoUri)
        statement.bindText(5, entity.videoName)
        statement.bindText(6, entity.videoMimeType)
        statement.bindLong(7, entity.videoSizeBytes)
        if (entity.uploadedVideoUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.uploadedVideoUrl)
        }
        statement.bindText(9, entity.thumbnailUri)
        statement.bindText(10, entity.thumbnailName)
        statement.bindLong(11, entity.thumbnailWidthPx.toLong())
        statement.bindLong(12, entity.thumbnailHeightPx.toLong())
        statement.bindText(13, entity.thumbnailMimeType)
        statement.bindLong(14, entity.thumbnailSizeBytes)
        if (entity.uploadedThumbnailUrl == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, entity.uploadedThumbnailUrl)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<DraftVideoMediaEntity>() {
      // Sixteen placeholders: fifteen column values, then the id again for the WHERE clause.
      protected override fun createQuery(): String = "UPDATE `draft_video_media` SET `id` = ?,`draftId` = ?,`durationSec` = ?,`videoUri` = ?,`videoName` = ?,`videoMimeType` = ?,`videoSizeBytes` = ?,`uploadedVideoUrl` = ?,`thumbnailUri` = ?,`thumbnailName` = ?,`thumbnailWidthPx` = ?,`thumbnailHeightPx` = ?,`thumbnailMimeType` = ?,`thumbnailSizeBytes` = ?,`uploadedThumbnailUrl` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DraftVideoMediaEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.draftId)
        statement.bindLong(3, entity.durationSec.toLong())
        statement.bindText(4, entity.videoUri)
        statement.bindText(5, entity.videoName)
        statement.bindText(6, entity.videoMimeType)
        statement.bindLong(7, entity.videoSizeBytes)
        if (entity.uploadedVideoUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.uploadedVideoUrl)
        }
        statement.bindText(9, entity.thumbnailUri)
        statement.bindText(10, entity.thumbnailName)
        statement.bindLong(11, entity.thumbnailWidthPx.toLong())
        statement.bindLong(12, entity.thumbnailHeightPx.toLong())
        statement.bindText(13, entity.thumbnailMimeType)
        statement.bindLong(14, entity.thumbnailSizeBytes)
        if (entity.uploadedThumbnailUrl == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, entity.uploadedThumbnailUrl)
        }
        // The WHERE key at 16 repeats the id bound at 1.
        statement.bindLong(16, entity.id)
      }
    })
    // OGP adapter pair for draft_ogp_media rows.
    this.__upsertAdapterOfDraftOGPMediaEntity = EntityUpsertAdapter<DraftOGPMediaEntity>(object : EntityInsertAdapter<DraftOGPMediaEntity>() {
      // Five columns; id 0 becomes NULL as in the other media inserts, and url and title are
      // required.
      protected override fun createQuery(): String = "INSERT INTO `draft_ogp_media` (`id`,`draftId`,`url`,`title`,`imageUrl`) VALUES (nullif(?, 0),?,?,?,?)"

      // imageUrl is the only optional value and is stored as NULL when absent.
      protected override fun bind(statement: SQLiteStatement, entity: DraftOGPMediaEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.draftId)
        statement.bindText(3, entity.url)
        statement.bindText(4, entity.title)
        if (entity.imageUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.imageUrl)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<DraftOGPMediaEntity>() {
      // Six placeholders: five column values and the WHERE id.
      protected override fun createQuery(): String = "UPDATE `draft_ogp_media` SET `id` = ?,`draftId` = ?,`url` = ?,`title` = ?,`imageUrl` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DraftOGPMediaEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.draftId)
        statement.bindText(3, entity.url)
        statement.bindText(4, entity.title)
        if (entity.imageUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.imageUrl)
        }
        statement.bindLong(6, entity.id)
      }
    })
    // Voice adapter pair, matching the video adapter's layout minus the thumbnail columns.
    this.__upsertAdapterOfDraftVoiceMediaEntity = EntityUpsertAdapter<DraftVoiceMediaEntity>(object : EntityInsertAdapter<DraftVoiceMediaEntity>() {
      // Eight columns; id 0 becomes NULL so the database assigns the key for a new voice row.
      protected override fun createQuery(): String = "INSERT INTO `draft_voice_media` (`id`,`draftId`,`durationSec`,`voiceUri`,`voiceName`,`voiceMimeType`,`voiceSizeBytes`,`uploadedVoiceUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      // Only uploadedVoiceUrl at 8 may be NULL; durationSec is an Int widened to Long and
      // voiceSizeBytes is already a Long.
      protected override fun bind(statement: SQLiteStatement, entity: DraftVoiceMediaEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.draftId)
        statement.bindLong(3, entity.durationSec.toLong())
        statement.bindText(4, entity.voiceUri)
        statement.bindText(5, entity.voiceName)
        statement.bindText(6, entity.voiceMimeType)
        statement.bindLong(7, entity.voiceSizeBytes)
        if (entity.uploadedVoiceUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.uploadedVoiceUrl)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<DraftVoiceMediaEntity>() {
      // Nine placeholders: eight column values followed by the id in the WHERE clause.
      protected override fun createQuery(): String = "UPDATE `draft_voice_media` SET `id` = ?,`draftId` = ?,`durationSec` = ?,`voiceUri` = ?,`voiceName` = ?,`voiceMimeType` = ?,`voiceSizeBytes` = ?,`uploadedVoiceUrl` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DraftVoiceMediaEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.draftId)
        statement.bindLong(3, entity.durationSec.toLong())
        statement.bindText(4, entity.voiceUri)
        statement.bindText(5, entity.voiceName)
        statement.bindText(6, entity.voiceMimeType)
        statement.bindLong(7, entity.voiceSizeBytes)
        if (entity.uploadedVoiceUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.uploadedVoiceUrl)
        }
        statement.bindLong(9, entity.id)
      }
    })
    // YouTube adapter pair for draft_youtube_media rows.
    this.__upsertAdapterOfDraftYoutubeMediaEntity = EntityUpsertAdapter<DraftYoutubeMediaEntity>(object : EntityInsertAdapter<DraftYoutubeMediaEntity>() {
      // Four columns and none optional, so neither bind method below has a null branch; id 0 still
      // becomes NULL on insert.
      protected override fun createQuery(): String = "INSERT INTO `draft_youtube_media` (`id`,`draftId`,`videoId`,`title`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DraftYoutubeMediaEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.draftId)
        statement.bindText(3, entity.videoId)
        statement.bindText(4, entity.title)
      }
    }, object : EntityDeleteOrUpdateAdapter<DraftYoutubeMediaEntity>() {
      // Five placeholders, the last being the WHERE id.
      protected override fun createQuery(): String = "UPDATE `draft_youtube_media` SET `id` = ?,`draftId` = ?,`videoId` = ?,`title` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DraftYoutubeMediaEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.draftId)
        statement.bindText(3, entity.videoId)
        statement.bindText(4, entity.title)
        statement.bindLong(5, entity.id)
      }
    })
    // Step progress adapter pair for draft_step_progress rows.
    this.__upsertAdapterOfDraftStepProgressEntity = EntityUpsertAdapter<DraftStepProgressEntity>(object : EntityInsertAdapter<DraftStepProgressEntity>() {
      // Six columns in the order id, draftId, currentWorkId, errorCode, completedPostId, step;
      // draft_video_progress lists the first two optional columns the other way round.
      protected override fun createQuery(): String = "INSERT INTO `draft_step_progress` (`id`,`draftId`,`currentWorkId`,`errorCode`,`completedPostId`,`step`) VALUES (nullif(?, 0),?,?,?,?,?)"

      // currentWorkId, errorCode and completedPostId are all optional and each binds NULL when
      // unset; step is the only required progress value.
      protected override fun bind(statement: SQLiteStatement, entity: DraftStepProgressEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.draftId)
        if (entity.currentWorkId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.currentWorkId)
        }
        if (entity.errorCode == null) {
          statement.bindNull(4)
        } else {
          // errorCode and completedPostId are Int? and are widened to Long only when present.
          statement.bindLong(4, entity.errorCode.toLong())
        }
        if (entity.completedPostId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.completedPostId.toLong())
        }
        statement.bindLong(6, entity.step.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<DraftStepProgressEntity>() {
      // Seven placeholders: six column values and the WHERE id.
      protected override fun createQuery(): String = "UPDATE `draft_step_progress` SET `id` = ?,`draftId` = ?,`currentWorkId` = ?,`errorCode` = ?,`completedPostId` = ?,`step` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DraftStepProgressEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.draftId)
        if (entity.currentWorkId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.currentWorkId)
        }
        if (entity.errorCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.errorCode.toLong())
        }
        if (entity.completedPostId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.completedPostId.toLong())
        }
        statement.bindLong(6, entity.step.toLong())
        statement.bindLong(7, entity.id)
      }
    })
    // Video progress adapter pair for draft_video_progress rows.
    this.__upsertAdapterOfDraftVideoProgressEntity = EntityUpsertAdapter<DraftVideoProgressEntity>(object : EntityInsertAdapter<DraftVideoProgressEntity>() {
      // Twenty columns, the widest table here; apart from id, draftId and step every column is
      // optional.
      protected override fun createQuery(): String = "INSERT INTO `draft_video_progress` (`id`,`draftId`,`errorCode`,`currentWorkId`,`completedPostId`,`step`,`conversionProgress`,`thumbnailBucketName`,`thumbnailUploadFilePath`,`thumbnailPublicUrl`,`thumbnailUploadUrl`,`thumbnailSizeLimitBytes`,`videoBucketName`,`videoUploadFilePath`,`videoPublicUrl`,`videoUploadUrl`,`videoSizeLimitBytes`,`conversionConvertedUrl`,`conversionThumbnailUrl`,`conversionCheckUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binding order follows this table's column list, not draft_step_progress: errorCode is
      // placeholder 3 and currentWorkId is 4. Seventeen of the twenty values go through an if that
      // binds NULL when the property is null.
      protected override fun bind(statement: SQLiteStatement, entity: DraftVideoProgressEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.draftId)
        if (entity.errorCode == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, entity.errorCode.toLong())
        }
        if (entity.currentWorkId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.currentWorkId)
        }
        if (entity.completedPostId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.completedPostId.toLong())
        }
        statement.bindLong(6, entity.step.toLong())
        // conversionProgress is an Int? widened to Long when present.
        if (entity.conversionProgress == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.conversionProgress.toLong())
        }
        if (entity.thumbnailBucketName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.thumbnailBucketName)
        }
        if (entity.thumbnailUploadFilePath == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, entity.thumbnailUploadFilePath)
        }
        if (entity.thumbnailPublicUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, entity.thumbnailPublicUrl)
        }
        if (entity.thumbnailUploadUrl == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, entity.thumbnailUploadUrl)
        }
        // The two size limits are Long? and bind directly once the null check passes, with no
        // widening; videoSizeLimitBytes at 17 follows the same pattern.
        if (entity.thumbnailSizeLimitBytes == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, entity.thumbnailSizeLimitBytes)
        }
        if (entity.videoBucketName == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, entity.videoBucketName)
        }
        if (entity.videoUploadFilePath == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, entity.videoUploadFilePath)
        }
        if (entity.videoPublicUrl == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, entity.videoPublicUrl)
        }
        if (entity.videoUploadUrl == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, entity.videoUploadUrl)
        }
        if (entity.videoSizeLimitBytes == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, entity.videoSizeLimitBytes)
        }
        if (entity.conversionConvertedUrl == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, entity.conversionConvertedUrl)
        }
        if (entity.conversionThumbnailUrl == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, entity.conversionThumbnailUrl)
        }
        if (entity.conversionCheckUrl == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, entity.conversionCheckUrl)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<DraftVideoProgressEntity>() {
      // Twenty-one placeholders: the twenty columns in the insert order, then the WHERE id.
      protected override fun createQuery(): String = "UPDATE `draft_video_progress` SET `id` = ?,`draftId` = ?,`errorCode` = ?,`currentWorkId` = ?,`completedPostId` = ?,`step` = ?,`conversionProgress` = ?,`thumbnailBucketName` = ?,`thumbnailUploadFilePath` = ?,`thumbnailPublicUrl` = ?,`thumbnailUploadUrl` = ?,`thumbnailSizeLimitBytes` = ?,`videoBucketName` = ?,`videoUploadFilePath` = ?,`videoPublicUrl` = ?,`videoUploadUrl` = ?,`videoSizeLimitBytes` = ?,`conversionConvertedUrl` = ?,`conversionThumbnailUrl` = ?,`conversionCheckUrl` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DraftVideoProgressEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.draftId)
        if (entity.errorCode == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, entity.errorCode.toLong())
        }
        if (entity.currentWorkId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.currentWorkId)
        }
        if (entity.completedPostId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.completedPostId.toLong())
        }
        statement.bindLong(6, entity.step.toLong())
        if (entity.conversionProgress == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.conversionProgress.toLong())
        }
        if (entity.thumbnailBucketName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.thumbnailBucketName)
        }
        if (entity.thumbnailUploadFilePath == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, entity.thumbnailUploadFilePath)
        }
        if (entity.thumbnailPublicUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, entity.thumbnailPublicUrl)
        }
        if (entity.thumbnailUploadUrl == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, entity.thumbnailUploadUrl)
        }
        if (entity.thumbnailSizeLimitBytes == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, entity.thumbnailSizeLimitBytes)
        }
        if (entity.videoBucketName == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, entity.videoBucketName)
        }
        if (entity.videoUploadFilePath == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, entity.videoUploadFilePath)
        }
        if (entity.videoPublicUrl == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, entity.videoPublicUrl)
        }
        if (entity.videoUploadUrl == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, entity.videoUploadUrl)
        }
        if (entity.videoSizeLimitBytes == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, entity.videoSizeLimitBytes)
        }
        if (entity.conversionConvertedUrl == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, entity.conversionConvertedUrl)
        }
        if (entity.conversionThumbnailUrl == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, entity.conversionThumbnailUrl)
        }
        if (entity.conversionCheckUrl == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, entity.conversionCheckUrl)
        }
        // The WHERE key at 21 repeats the id written at 1, so the row is rewritten in place.
        statement.bindLong(21, entity.id)
      }
    })
  }

  /**
   * Runs the interface's default body inside one database transaction, so every write that body
   * makes commits together or, if anything throws, rolls back together, leaving no half-saved
   * draft.
   */
  public override suspend fun upsertDraftPostWithRelations(entity: DraftPostWithMediaEntity): Unit = performInTransactionSuspending(__db, {
    super.upsertDraftPostWithRelations(entity)
  })

  /**
   * Wraps the interface's default delete body in one transaction, so the removals it performs take
   * effect together or not at all.
   */
  public override suspend fun deleteDraftPostWithRelations(draftId: String): Unit = performInTransactionSuspending(__db, {
    super.deleteDraftPostWithRelations(draftId)
  })

  /**
   * Opens a writable connection inside a transaction (read-only false, in-transaction true); a
   * conflict on the text id turns the insert into an update of every column.
   */
  public override suspend fun upsertDraftPost(draftPost: DraftPostEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDraftPostEntity.upsert(_connection, draftPost)
  }

  /**
   * Takes the whole list in one transaction and upserts each image on its own, so an empty list
   * writes nothing, and a failure on any element rolls back the ones already written in this call.
   */
  public override suspend fun upsertImageMedia(images: List<DraftImageMediaEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDraftImageMediaEntity.upsert(_connection, images)
  }

  /**
   * Single video row; an id of 0 inserts a new row, a stored id updates it in place.
   */
  public override suspend fun upsertVideoMedia(videoMedia: DraftVideoMediaEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDraftVideoMediaEntity.upsert(_connection, videoMedia)
  }

  /**
   * Single OGP row, with the same insert-or-update rule as the other media upserts.
   */
  public override suspend fun upsertOGPMedia(ogpMedia: DraftOGPMediaEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDraftOGPMediaEntity.upsert(_connection, ogpMedia)
  }

  /**
   * Single voice row, written in its own write transaction.
   */
  public override suspend fun upsertVoiceMedia(voiceMedia: DraftVoiceMediaEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDraftVoiceMediaEntity.upsert(_connection, voiceMedia)
  }

  /**
   * Single YouTube row, written in its own write transaction.
   */
  public override suspend fun upsertYoutubeMedia(youtubeMedia: DraftYoutubeMediaEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDraftYoutubeMediaEntity.upsert(_connection, youtubeMedia)
  }

  /**
   * Writes one step progress row; the optional columns are stored as NULL when the entity leaves
   * them unset.
   */
  public override suspend fun upsertStepProgress(progress: DraftStepProgressEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDraftStepProgressEntity.upsert(_connection, progress)
  }

  /**
   * Writes one video progress row, inserting it or rewriting all twenty columns when the id
   * already exists.
   */
  public override suspend fun upsertVideoProgress(progress: DraftVideoProgressEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDraftVideoProgressEntity.upsert(_connection, progress)
  }

  /**
   * Emits the draft with this id together with its images, video, OGP, voice, YouTube, step
   * progress and video progress, or null while no such draft exists. Each emission comes from a
   * two-pass read: collect ids, fetch the children in batches, then assemble.
   */
  public override fun observeDraftPostWithRelations(draftId: String): Flow<DraftPostWithMediaEntity?> {
    // SELECT * gives no fixed column order, which is why the indices below are looked up by name
    // instead of assumed.
    val _sql: String = "SELECT * FROM draft_post WHERE id = ?"
    // The array is the invalidation set: a write to draft_post or any of the seven child tables
    // makes the flow run this block again and emit a fresh value. The true argument runs each pass
    // in a transaction, so the parent row and the child queries see the same state.
    return createFlow(__db, true, arrayOf("draft_image_media", "draft_video_media", "draft_ogp_media", "draft_voice_media", "draft_youtube_media", "draft_step_progress", "draft_video_progress", "draft_post")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the only parameter at position 1, the draft id compared with draft_post.id.
        _stmt.bindText(_argIndex, draftId)
        // getColumnIndexOrThrow fails at once if draft_post lacks a column this mapping reads,
        // instead of reading a wrong index later.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfFanclubId: Int = getColumnIndexOrThrow(_stmt, "fanclubId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfIsManager: Int = getColumnIndexOrThrow(_stmt, "isManager")
        val _columnIndexOfIsPinned: Int = getColumnIndexOrThrow(_stmt, "isPinned")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfReservationDateTime: Int = getColumnIndexOrThrow(_stmt, "reservationDateTime")
        // One map per relation, keyed by draft id: the image map holds a list per draft, the other
        // six hold one nullable entity each, filled in by the fetch helpers after the first pass.
        val _collectionImages: ArrayMap<String, MutableList<DraftImageMediaEntity>> = ArrayMap()
        val _collectionVideoMedia: ArrayMap<String, DraftVideoMediaEntity?> = ArrayMap()
        val _collectionOgpMedia: ArrayMap<String, DraftOGPMediaEntity?> = ArrayMap()
        val _collectionVoiceMedia: ArrayMap<String, DraftVoiceMediaEntity?> = ArrayMap()
        val _collectionYoutubeMedia: ArrayMap<String, DraftYoutubeMediaEntity?> = ArrayMap()
        val _collectionProgress: ArrayMap<String, DraftStepProgressEntity?> = ArrayMap()
        val _collectionVideoProgress: ArrayMap<String, DraftVideoProgressEntity?> = ArrayMap()
        // First pass over the rows only gathers keys. Images get an empty list once per id, and
        // the containsKey check stops a repeated id from replacing a list; the single-value maps
        // start at null, which is the value that remains when no child row exists.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionImages.containsKey(_key)) {
            _collectionImages.put(_key, mutableListOf())
          }
          _collectionVideoMedia.put(_stmt.getText(_columnIndexOfId), null)
          _collectionOgpMedia.put(_stmt.getText(_columnIndexOfId), null)
          _collectionVoiceMedia.put(_stmt.getText(_columnIndexOfId), null)
          _collectionYoutubeMedia.put(_stmt.getText(_columnIndexOfId), null)
          _collectionProgress.put(_stmt.getText(_columnIndexOfId), null)
          _collectionVideoProgress.put(_stmt.getText(_columnIndexOfId), null)
        }
        // reset rewinds the statement to before its first row while keeping the bound draftId, so
        // the step calls after the child queries read the same rows again from the start.
        _stmt.reset()
        // Each helper runs one batched query per chunk of keys on the same connection and fills
        // its map in place; the order of these seven calls does not matter, because they write to
        // separate maps.
        __fetchRelationshipdraftImageMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftImageMediaEntity(_connection, _collectionImages)
        __fetchRelationshipdraftVideoMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftVideoMediaEntity(_connection, _collectionVideoMedia)
        __fetchRelationshipdraftOgpMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftOGPMediaEntity(_connection, _collectionOgpMedia)
        __fetchRelationshipdraftVoiceMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftVoiceMediaEntity(_connection, _collectionVoiceMedia)
        __fetchRelationshipdraftYoutubeMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftYoutubeMediaEntity(_connection, _collectionYoutubeMedia)
        __fetchRelationshipdraftStepProgressAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityProgressDraftStepProgressEntity(_connection, _collectionProgress)
        __fetchRelationshipdraftVideoProgressAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityProgressDraftVideoProgressEntity(_connection, _collectionVideoProgress)
        // Only the first row is used. With no matching draft the first pass found no rows, so
        // every map stayed empty, every helper returned at once, and the result is null.
        val _result: DraftPostWithMediaEntity?
        if (_stmt.step()) {
          // Rebuilds DraftPostEntity column by column with the same conversions the insert adapter
          // applied in reverse.
          val _tmpDraftPostEntity: DraftPostEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: Int
          // Integers come back as Long and are narrowed with toInt, which keeps only the low 32
          // bits; values written through the Int properties above always fit.
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpFanclubId: Int
          _tmpFanclubId = _stmt.getLong(_columnIndexOfFanclubId).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpBody: String
          _tmpBody = _stmt.getText(_columnIndexOfBody)
          val _tmpIsManager: Boolean
          val _tmp: Int
          // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfIsManager).toInt()
          _tmpIsManager = _tmp != 0
          val _tmpIsPinned: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPinned).toInt()
          _tmpIsPinned = _tmp_1 != 0
          val _tmpCreatedAt: Instant
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfCreatedAt)
          // Parses the stored text back into an Instant with the same converter the insert adapter
          // used.
          _tmpCreatedAt = InstantTypeConverter.toInstant(_tmp_2)
          val _tmpUpdatedAt: Instant
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfUpdatedAt)
          _tmpUpdatedAt = InstantTypeConverter.toInstant(_tmp_3)
          // The column is checked with isNull before conversion, so the converter only ever
          // receives real text and a NULL reservation stays null.
          val _tmpReservationDateTime: Instant?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfReservationDateTime)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfReservationDateTime)
          }
          _tmpReservationDateTime = _tmp_4?.let { it -> InstantTypeConverter.toInstant(it) }
          _tmpDraftPostEntity = DraftPostEntity(_tmpId, _tmpUserId, _tmpFanclubId, _tmpType, _tmpBody, _tmpIsManager, _tmpIsPinned, _tmpCreatedAt, _tmpUpdatedAt, _tmpReservationDateTime)
          val _tmpImagesCollection: MutableList<DraftImageMediaEntity>
          // getValue cannot miss here, because the first pass added a list for every id it saw;
          // the list holds every image whose draftId matched and is empty when there are none.
          _tmpImagesCollection = _collectionImages.getValue(_stmt.getText(_columnIndexOfId))
          // get returns null for each single-value relation that has no child row, and that null
          // is passed straight into the combined entity.
          val _tmpVideoMediaCollection: DraftVideoMediaEntity?
          _tmpVideoMediaCollection = _collectionVideoMedia.get(_stmt.getText(_columnIndexOfId))
          val _tmpOgpMediaCollection: DraftOGPMediaEntity?
          _tmpOgpMediaCollection = _collectionOgpMedia.get(_stmt.getText(_columnIndexOfId))
          val _tmpVoiceMediaCollection: DraftVoiceMediaEntity?
          _tmpVoiceMediaCollection = _collectionVoiceMedia.get(_stmt.getText(_columnIndexOfId))
          val _tmpYoutubeMediaCollection: DraftYoutubeMediaEntity?
          _tmpYoutubeMediaCollection = _collectionYoutubeMedia.get(_stmt.getText(_columnIndexOfId))
          val _tmpProgressCollection: DraftStepProgressEntity?
          _tmpProgressCollection = _collectionProgress.get(_stmt.getText(_columnIndexOfId))
          val _tmpVideoProgressCollection: DraftVideoProgressEntity?
          _tmpVideoProgressCollection = _collectionVideoProgress.get(_stmt.getText(_columnIndexOfId))
          // Combines the draft with its relations in the constructor's order: draft, images,
          // video, OGP, voice, YouTube, step progress, video progress.
          _result = DraftPostWithMediaEntity(_tmpDraftPostEntity, _tmpImagesCollection, _tmpVideoMediaCollection, _tmpOgpMediaCollection, _tmpVoiceMediaCollection, _tmpYoutubeMediaCollection, _tmpProgressCollection, _tmpVideoProgressCollection)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        // The statement is closed on every path, including when a column lookup or a converter
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Emits every draft whose userId and fanclubId both match, each joined with all seven relations,
   * and emits again whenever any of the eight tables changes.
   */
  public override fun observeDraftPostsWithRelations(userId: Int, fanclubId: Int): Flow<List<DraftPostWithMediaEntity>> {
    val _sql: String = "SELECT * FROM draft_post WHERE userId = ? AND fanclubId = ?"
    return createFlow(__db, true, arrayOf("draft_image_media", "draft_video_media", "draft_ogp_media", "draft_voice_media", "draft_youtube_media", "draft_step_progress", "draft_video_progress", "draft_post")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // userId and fanclubId are Ints bound as Longs at positions 1 and 2, in the order they
        // appear in the WHERE clause.
        _stmt.bindLong(_argIndex, userId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, fanclubId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfFanclubId: Int = getColumnIndexOrThrow(_stmt, "fanclubId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfIsManager: Int = getColumnIndexOrThrow(_stmt, "isManager")
        val _columnIndexOfIsPinned: Int = getColumnIndexOrThrow(_stmt, "isPinned")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfReservationDateTime: Int = getColumnIndexOrThrow(_stmt, "reservationDateTime")
        val _collectionImages: ArrayMap<String, MutableList<DraftImageMediaEntity>> = ArrayMap()
        val _collectionVideoMedia: ArrayMap<String, DraftVideoMediaEntity?> = ArrayMap()
        val _collectionOgpMedia: ArrayMap<String, DraftOGPMediaEntity?> = ArrayMap()
        val _collectionVoiceMedia: ArrayMap<String, DraftVoiceMediaEntity?> = ArrayMap()
        val _collectionYoutubeMedia: ArrayMap<String, DraftYoutubeMediaEntity?> = ArrayMap()
        val _collectionProgress: ArrayMap<String, DraftStepProgressEntity?> = ArrayMap()
        val _collectionVideoProgress: ArrayMap<String, DraftVideoProgressEntity?> = ArrayMap()
        // Same key-gathering pass as the single-draft load, but here it may see many ids, which is
        // when the fetch helpers' 999-key chunking applies.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionImages.containsKey(_key)) {
            _collectionImages.put(_key, mutableListOf())
          }
          _collectionVideoMedia.put(_stmt.getText(_columnIndexOfId), null)
          _collectionOgpMedia.put(_stmt.getText(_columnIndexOfId), null)
          _collectionVoiceMedia.put(_stmt.getText(_columnIndexOfId), null)
          _collectionYoutubeMedia.put(_stmt.getText(_columnIndexOfId), null)
          _collectionProgress.put(_stmt.getText(_columnIndexOfId), null)
          _collectionVideoProgress.put(_stmt.getText(_columnIndexOfId), null)
        }
        // Rewinds so the assembling loop below reads the same rows after the seven child queries
        // have filled their maps.
        _stmt.reset()
        __fetchRelationshipdraftImageMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftImageMediaEntity(_connection, _collectionImages)
        __fetchRelationshipdraftVideoMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftVideoMediaEntity(_connection, _collectionVideoMedia)
        __fetchRelationshipdraftOgpMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftOGPMediaEntity(_connection, _collectionOgpMedia)
        __fetchRelationshipdraftVoiceMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftVoiceMediaEntity(_connection, _collectionVoiceMedia)
        __fetchRelationshipdraftYoutubeMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftYoutubeMediaEntity(_connection, _collectionYoutubeMedia)
        __fetchRelationshipdraftStepProgressAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityProgressDraftStepProgressEntity(_connection, _collectionProgress)
        __fetchRelationshipdraftVideoProgressAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityProgressDraftVideoProgressEntity(_connection, _collectionVideoProgress)
        val _result: MutableList<DraftPostWithMediaEntity> = mutableListOf()
        // Second pass builds one combined entity per row; there is no ORDER BY, so the list
        // follows whatever row order SQLite returns.
        while (_stmt.step()) {
          val _item: DraftPostWithMediaEntity
          val _tmpDraftPostEntity_1: DraftPostEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpFanclubId: Int
          _tmpFanclubId = _stmt.getLong(_columnIndexOfFanclubId).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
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
          val _tmpCreatedAt: Instant
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfCreatedAt)
          _tmpCreatedAt = InstantTypeConverter.toInstant(_tmp_2)
          val _tmpUpdatedAt: Instant
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfUpdatedAt)
          _tmpUpdatedAt = InstantTypeConverter.toInstant(_tmp_3)
          val _tmpReservationDateTime: Instant?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfReservationDateTime)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfReservationDateTime)
          }
          _tmpReservationDateTime = _tmp_4?.let { it -> InstantTypeConverter.toInstant(it) }
          _tmpDraftPostEntity_1 = DraftPostEntity(_tmpId, _tmpUserId, _tmpFanclubId, _tmpType, _tmpBody, _tmpIsManager, _tmpIsPinned, _tmpCreatedAt, _tmpUpdatedAt, _tmpReservationDateTime)
          val _tmpImagesCollection_1: MutableList<DraftImageMediaEntity>
          // Every id seen in the first pass has a list, so getValue always finds one; a draft
          // without images gets an empty list rather than null.
          _tmpImagesCollection_1 = _collectionImages.getValue(_stmt.getText(_columnIndexOfId))
          val _tmpVideoMediaCollection_1: DraftVideoMediaEntity?
          _tmpVideoMediaCollection_1 = _collectionVideoMedia.get(_stmt.getText(_columnIndexOfId))
          val _tmpOgpMediaCollection_1: DraftOGPMediaEntity?
          _tmpOgpMediaCollection_1 = _collectionOgpMedia.get(_stmt.getText(_columnIndexOfId))
          val _tmpVoiceMediaCollection_1: DraftVoiceMediaEntity?
          _tmpVoiceMediaCollection_1 = _collectionVoiceMedia.get(_stmt.getText(_columnIndexOfId))
          val _tmpYoutubeMediaCollection_1: DraftYoutubeMediaEntity?
          _tmpYoutubeMediaCollection_1 = _collectionYoutubeMedia.get(_stmt.getText(_columnIndexOfId))
          val _tmpProgressCollection_1: DraftStepProgressEntity?
          _tmpProgressCollection_1 = _collectionProgress.get(_stmt.getText(_columnIndexOfId))
          val _tmpVideoProgressCollection_1: DraftVideoProgressEntity?
          _tmpVideoProgressCollection_1 = _collectionVideoProgress.get(_stmt.getText(_columnIndexOfId))
          // Each child entity is looked up again by this row's id, so rows never receive each
          // other's media.
          _item = DraftPostWithMediaEntity(_tmpDraftPostEntity_1, _tmpImagesCollection_1, _tmpVideoMediaCollection_1, _tmpOgpMediaCollection_1, _tmpVoiceMediaCollection_1, _tmpYoutubeMediaCollection_1, _tmpProgressCollection_1, _tmpVideoProgressCollection_1)
          _result.add(_item)
        }
        // An empty list, not null, when no draft matches the userId and fanclubId pair.
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits every draft in the table with all its relations; same two-pass load as the filtered
   * overload, without bound parameters.
   */
  public override fun observeDraftPostsWithRelations(): Flow<List<DraftPostWithMediaEntity>> {
    val _sql: String = "SELECT * FROM draft_post"
    // Invalidation covers all eight tables, so editing any child row of any draft causes the full
    // list to be read and emitted again.
    return createFlow(__db, true, arrayOf("draft_image_media", "draft_video_media", "draft_ogp_media", "draft_voice_media", "draft_youtube_media", "draft_step_progress", "draft_video_progress", "draft_post")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // No parameters to bind, so column lookup follows directly on prepare.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfFanclubId: Int = getColumnIndexOrThrow(_stmt, "fanclubId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfIsManager: Int = getColumnIndexOrThrow(_stmt, "isManager")
        val _columnIndexOfIsPinned: Int = getColumnIndexOrThrow(_stmt, "isPinned")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfReservationDateTime: Int = getColumnIndexOrThrow(_stmt, "reservationDateTime")
        val _collectionImages: ArrayMap<String, MutableList<DraftImageMediaEntity>> = ArrayMap()
        val _collectionVideoMedia: ArrayMap<String, DraftVideoMediaEntity?> = ArrayMap()
        val _collectionOgpMedia: ArrayMap<String, DraftOGPMediaEntity?> = ArrayMap()
        val _collectionVoiceMedia: ArrayMap<String, DraftVoiceMediaEntity?> = ArrayMap()
        val _collectionYoutubeMedia: ArrayMap<String, DraftYoutubeMediaEntity?> = ArrayMap()
        val _collectionProgress: ArrayMap<String, DraftStepProgressEntity?> = ArrayMap()
        val _collectionVideoProgress: ArrayMap<String, DraftVideoProgressEntity?> = ArrayMap()
        // Gathers every draft id in the table; with many drafts, each fetch helper splits these
        // keys into batches of at most 999.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionImages.containsKey(_key)) {
            _collectionImages.put(_key, mutableListOf())
          }
          _collectionVideoMedia.put(_stmt.getText(_columnIndexOfId), null)
          _collectionOgpMedia.put(_stmt.getText(_columnIndexOfId), null)
          _collectionVoiceMedia.put(_stmt.getText(_columnIndexOfId), null)
          _collectionYoutubeMedia.put(_stmt.getText(_columnIndexOfId), null)
          _collectionProgress.put(_stmt.getText(_columnIndexOfId), null)
          _collectionVideoProgress.put(_stmt.getText(_columnIndexOfId), null)
        }
        // Rewinds to the first row so the second pass reuses the already executed query.
        _stmt.reset()
        __fetchRelationshipdraftImageMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftImageMediaEntity(_connection, _collectionImages)
        __fetchRelationshipdraftVideoMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftVideoMediaEntity(_connection, _collectionVideoMedia)
        __fetchRelationshipdraftOgpMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftOGPMediaEntity(_connection, _collectionOgpMedia)
        __fetchRelationshipdraftVoiceMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftVoiceMediaEntity(_connection, _collectionVoiceMedia)
        __fetchRelationshipdraftYoutubeMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftYoutubeMediaEntity(_connection, _collectionYoutubeMedia)
        __fetchRelationshipdraftStepProgressAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityProgressDraftStepProgressEntity(_connection, _collectionProgress)
        __fetchRelationshipdraftVideoProgressAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityProgressDraftVideoProgressEntity(_connection, _collectionVideoProgress)
        val _result: MutableList<DraftPostWithMediaEntity> = mutableListOf()
        // Second pass, with each entity assembled from the current row plus the maps filled above.
        while (_stmt.step()) {
          val _item: DraftPostWithMediaEntity
          val _tmpDraftPostEntity_2: DraftPostEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpFanclubId: Int
          _tmpFanclubId = _stmt.getLong(_columnIndexOfFanclubId).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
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
          val _tmpCreatedAt: Instant
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfCreatedAt)
          _tmpCreatedAt = InstantTypeConverter.toInstant(_tmp_2)
          val _tmpUpdatedAt: Instant
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfUpdatedAt)
          _tmpUpdatedAt = InstantTypeConverter.toInstant(_tmp_3)
          val _tmpReservationDateTime: Instant?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfReservationDateTime)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfReservationDateTime)
          }
          _tmpReservationDateTime = _tmp_4?.let { it -> InstantTypeConverter.toInstant(it) }
          _tmpDraftPostEntity_2 = DraftPostEntity(_tmpId, _tmpUserId, _tmpFanclubId, _tmpType, _tmpBody, _tmpIsManager, _tmpIsPinned, _tmpCreatedAt, _tmpUpdatedAt, _tmpReservationDateTime)
          val _tmpImagesCollection_2: MutableList<DraftImageMediaEntity>
          _tmpImagesCollection_2 = _collectionImages.getValue(_stmt.getText(_columnIndexOfId))
          val _tmpVideoMediaCollection_2: DraftVideoMediaEntity?
          _tmpVideoMediaCollection_2 = _collectionVideoMedia.get(_stmt.getText(_columnIndexOfId))
          val _tmpOgpMediaCollection_2: DraftOGPMediaEntity?
          _tmpOgpMediaCollection_2 = _collectionOgpMedia.get(_stmt.getText(_columnIndexOfId))
          val _tmpVoiceMediaCollection_2: DraftVoiceMediaEntity?
          _tmpVoiceMediaCollection_2 = _collectionVoiceMedia.get(_stmt.getText(_columnIndexOfId))
          val _tmpYoutubeMediaCollection_2: DraftYoutubeMediaEntity?
          _tmpYoutubeMediaCollection_2 = _collectionYoutubeMedia.get(_stmt.getText(_columnIndexOfId))
          val _tmpProgressCollection_2: DraftStepProgressEntity?
          _tmpProgressCollection_2 = _collectionProgress.get(_stmt.getText(_columnIndexOfId))
          val _tmpVideoProgressCollection_2: DraftVideoProgressEntity?
          _tmpVideoProgressCollection_2 = _collectionVideoProgress.get(_stmt.getText(_columnIndexOfId))
          _item = DraftPostWithMediaEntity(_tmpDraftPostEntity_2, _tmpImagesCollection_2, _tmpVideoMediaCollection_2, _tmpOgpMediaCollection_2, _tmpVoiceMediaCollection_2, _tmpYoutubeMediaCollection_2, _tmpProgressCollection_2, _tmpVideoProgressCollection_2)
          _result.add(_item)
        }
        // An empty list when draft_post has no rows at all.
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot counterpart of observeDraftPostWithRelations: the same two-pass load, but run once
   * and returned directly instead of through a Flow.
   */
  public override suspend fun getDraftPostWithRelations(draftId: String): DraftPostWithMediaEntity? {
    val _sql: String = "SELECT * FROM draft_post WHERE id = ?"
    // Read-only and inside a transaction, so the draft row and the seven child queries see one
    // consistent state even if a writer runs meanwhile.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfFanclubId: Int = getColumnIndexOrThrow(_stmt, "fanclubId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfIsManager: Int = getColumnIndexOrThrow(_stmt, "isManager")
        val _columnIndexOfIsPinned: Int = getColumnIndexOrThrow(_stmt, "isPinned")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfReservationDateTime: Int = getColumnIndexOrThrow(_stmt, "reservationDateTime")
        // Same relation maps as the observing version, each keyed by draft id.
        val _collectionImages: ArrayMap<String, MutableList<DraftImageMediaEntity>> = ArrayMap()
        val _collectionVideoMedia: ArrayMap<String, DraftVideoMediaEntity?> = ArrayMap()
        val _collectionOgpMedia: ArrayMap<String, DraftOGPMediaEntity?> = ArrayMap()
        val _collectionVoiceMedia: ArrayMap<String, DraftVoiceMediaEntity?> = ArrayMap()
        val _collectionYoutubeMedia: ArrayMap<String, DraftYoutubeMediaEntity?> = ArrayMap()
        val _collectionProgress: ArrayMap<String, DraftStepProgressEntity?> = ArrayMap()
        val _collectionVideoProgress: ArrayMap<String, DraftVideoProgressEntity?> = ArrayMap()
        // Only one id can match the bound draftId, so each map ends up with at most one key unless
        // draft_post holds duplicate ids.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionImages.containsKey(_key)) {
            _collectionImages.put(_key, mutableListOf())
          }
          _collectionVideoMedia.put(_stmt.getText(_columnIndexOfId), null)
          _collectionOgpMedia.put(_stmt.getText(_columnIndexOfId), null)
          _collectionVoiceMedia.put(_stmt.getText(_columnIndexOfId), null)
          _collectionYoutubeMedia.put(_stmt.getText(_columnIndexOfId), null)
          _collectionProgress.put(_stmt.getText(_columnIndexOfId), null)
          _collectionVideoProgress.put(_stmt.getText(_columnIndexOfId), null)
        }
        // Rewinds so the parent row can be read again after the child queries.
        _stmt.reset()
        __fetchRelationshipdraftImageMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftImageMediaEntity(_connection, _collectionImages)
        __fetchRelationshipdraftVideoMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftVideoMediaEntity(_connection, _collectionVideoMedia)
        __fetchRelationshipdraftOgpMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftOGPMediaEntity(_connection, _collectionOgpMedia)
        __fetchRelationshipdraftVoiceMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftVoiceMediaEntity(_connection, _collectionVoiceMedia)
        __fetchRelationshipdraftYoutubeMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftYoutubeMediaEntity(_connection, _collectionYoutubeMedia)
        __fetchRelationshipdraftStepProgressAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityProgressDraftStepProgressEntity(_connection, _collectionProgress)
        __fetchRelationshipdraftVideoProgressAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityProgressDraftVideoProgressEntity(_connection, _collectionVideoProgress)
        // Null when no draft has this id, in which case all seven helpers returned immediately on
        // their empty maps.
        val _result: DraftPostWithMediaEntity?
        if (_stmt.step()) {
          val _tmpDraftPostEntity: DraftPostEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpFanclubId: Int
          _tmpFanclubId = _stmt.getLong(_columnIndexOfFanclubId).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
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
          val _tmpCreatedAt: Instant
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfCreatedAt)
          _tmpCreatedAt = InstantTypeConverter.toInstant(_tmp_2)
          val _tmpUpdatedAt: Instant
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfUpdatedAt)
          _tmpUpdatedAt = InstantTypeConverter.toInstant(_tmp_3)
          val _tmpReservationDateTime: Instant?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfReservationDateTime)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfReservationDateTime)
          }
          _tmpReservationDateTime = _tmp_4?.let { it -> InstantTypeConverter.toInstant(it) }
          _tmpDraftPostEntity = DraftPostEntity(_tmpId, _tmpUserId, _tmpFanclubId, _tmpType, _tmpBody, _tmpIsManager, _tmpIsPinned, _tmpCreatedAt, _tmpUpdatedAt, _tmpReservationDateTime)
          val _tmpImagesCollection: MutableList<DraftImageMediaEntity>
          // Present for the matched id, because the first pass created it.
          _tmpImagesCollection = _collectionImages.getValue(_stmt.getText(_columnIndexOfId))
          val _tmpVideoMediaCollection: DraftVideoMediaEntity?
          _tmpVideoMediaCollection = _collectionVideoMedia.get(_stmt.getText(_columnIndexOfId))
          val _tmpOgpMediaCollection: DraftOGPMediaEntity?
          _tmpOgpMediaCollection = _collectionOgpMedia.get(_stmt.getText(_columnIndexOfId))
          val _tmpVoiceMediaCollection: DraftVoiceMediaEntity?
          _tmpVoiceMediaCollection = _collectionVoiceMedia.get(_stmt.getText(_columnIndexOfId))
          val _tmpYoutubeMediaCollection: DraftYoutubeMediaEntity?
          _tmpYoutubeMediaCollection = _collectionYoutubeMedia.get(_stmt.getText(_columnIndexOfId))
          val _tmpProgressCollection: DraftStepProgressEntity?
          _tmpProgressCollection = _collectionProgress.get(_stmt.getText(_columnIndexOfId))
          val _tmpVideoProgressCollection: DraftVideoProgressEntity?
          _tmpVideoProgressCollection = _collectionVideoProgress.get(_stmt.getText(_columnIndexOfId))
          _result = DraftPostWithMediaEntity(_tmpDraftPostEntity, _tmpImagesCollection, _tmpVideoMediaCollection, _tmpOgpMediaCollection, _tmpVoiceMediaCollection, _tmpYoutubeMediaCollection, _tmpProgressCollection, _tmpVideoProgressCollection)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads only the draft_post row, without relations; like the per-table reads below it issues a
   * single query, so it runs read-only without a transaction.
   */
  public override suspend fun getDraftPost(draftId: String): DraftPostEntity? {
    val _sql: String = "SELECT * FROM draft_post WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfFanclubId: Int = getColumnIndexOrThrow(_stmt, "fanclubId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfIsManager: Int = getColumnIndexOrThrow(_stmt, "isManager")
        val _columnIndexOfIsPinned: Int = getColumnIndexOrThrow(_stmt, "isPinned")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfReservationDateTime: Int = getColumnIndexOrThrow(_stmt, "reservationDateTime")
        // Null when no draft has this id; otherwise only the first row returned is mapped.
        val _result: DraftPostEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpFanclubId: Int
          _tmpFanclubId = _stmt.getLong(_columnIndexOfFanclubId).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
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
          val _tmpCreatedAt: Instant
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfCreatedAt)
          // Timestamps go through InstantTypeConverter as in every other draft_post reader, so a
          // change in the stored format affects all of them together.
          _tmpCreatedAt = InstantTypeConverter.toInstant(_tmp_2)
          val _tmpUpdatedAt: Instant
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfUpdatedAt)
          _tmpUpdatedAt = InstantTypeConverter.toInstant(_tmp_3)
          val _tmpReservationDateTime: Instant?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfReservationDateTime)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfReservationDateTime)
          }
          _tmpReservationDateTime = _tmp_4?.let { it -> InstantTypeConverter.toInstant(it) }
          // Built directly as the result, with no relation maps involved.
          _result = DraftPostEntity(_tmpId, _tmpUserId, _tmpFanclubId, _tmpType, _tmpBody, _tmpIsManager, _tmpIsPinned, _tmpCreatedAt, _tmpUpdatedAt, _tmpReservationDateTime)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every image row for the draft as a list, empty when there is none; unlike the relation
   * loads it reads only this one table.
   */
  public override suspend fun getImageMediaByDraftId(draftId: String): List<DraftImageMediaEntity> {
    val _sql: String = "SELECT * FROM draft_image_media WHERE draftId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        // Column positions are found by name because the query uses SELECT *.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDraftId: Int = getColumnIndexOrThrow(_stmt, "draftId")
        val _columnIndexOfImageUri: Int = getColumnIndexOrThrow(_stmt, "imageUri")
        val _columnIndexOfImageName: Int = getColumnIndexOrThrow(_stmt, "imageName")
        val _columnIndexOfImageMimeType: Int = getColumnIndexOrThrow(_stmt, "imageMimeType")
        val _columnIndexOfImageSizeBytes: Int = getColumnIndexOrThrow(_stmt, "imageSizeBytes")
        val _columnIndexOfUploadedImageUrl: Int = getColumnIndexOrThrow(_stmt, "uploadedImageUrl")
        val _columnIndexOfWidthPx: Int = getColumnIndexOrThrow(_stmt, "widthPx")
        val _columnIndexOfHeightPx: Int = getColumnIndexOrThrow(_stmt, "heightPx")
        // Collects all matching rows; there is no ORDER BY, so images come back in whatever order
        // SQLite returns them.
        val _result: MutableList<DraftImageMediaEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DraftImageMediaEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDraftId: String
          _tmpDraftId = _stmt.getText(_columnIndexOfDraftId)
          val _tmpImageUri: String
          _tmpImageUri = _stmt.getText(_columnIndexOfImageUri)
          val _tmpImageName: String
          _tmpImageName = _stmt.getText(_columnIndexOfImageName)
          val _tmpImageMimeType: String
          _tmpImageMimeType = _stmt.getText(_columnIndexOfImageMimeType)
          val _tmpImageSizeBytes: Long
          _tmpImageSizeBytes = _stmt.getLong(_columnIndexOfImageSizeBytes)
          val _tmpUploadedImageUrl: String?
          if (_stmt.isNull(_columnIndexOfUploadedImageUrl)) {
            _tmpUploadedImageUrl = null
          } else {
            _tmpUploadedImageUrl = _stmt.getText(_columnIndexOfUploadedImageUrl)
          }
          val _tmpWidthPx: Int
          // Pixel sizes are stored as integers and narrowed back to Int.
          _tmpWidthPx = _stmt.getLong(_columnIndexOfWidthPx).toInt()
          val _tmpHeightPx: Int
          _tmpHeightPx = _stmt.getLong(_columnIndexOfHeightPx).toInt()
          _item = DraftImageMediaEntity(_tmpId, _tmpDraftId, _tmpImageUri, _tmpImageName, _tmpImageMimeType, _tmpImageSizeBytes, _tmpUploadedImageUrl, _tmpWidthPx, _tmpHeightPx)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Tells whether the draft has at least one image without loading any image rows.
   */
  public override suspend fun hasImageMedia(draftId: String): Boolean {
    // EXISTS produces exactly one row holding 0 or 1, and LIMIT 1 lets the inner scan stop at the
    // first match. Example: a draft with three images yields 1, so the result is true.
    val _sql: String = "SELECT EXISTS (SELECT 1 FROM draft_image_media WHERE draftId = ? LIMIT 1)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        val _result: Boolean
        // The single column of the EXISTS query sits at index 0, so no name lookup is needed.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          // With no row at all the answer is false.
          _result = false
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a list of every video row for the draft, even though the relation loads keep only one
   * video per draft.
   */
  public override suspend fun getVideoMediaByDraftId(draftId: String): List<DraftVideoMediaEntity> {
    val _sql: String = "SELECT * FROM draft_video_media WHERE draftId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        // Fifteen columns, each looked up by name because SELECT * fixes no order.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDraftId: Int = getColumnIndexOrThrow(_stmt, "draftId")
        val _columnIndexOfDurationSec: Int = getColumnIndexOrThrow(_stmt, "durationSec")
        val _columnIndexOfVideoUri: Int = getColumnIndexOrThrow(_stmt, "videoUri")
        val _columnIndexOfVideoName: Int = getColumnIndexOrThrow(_stmt, "videoName")
        val _columnIndexOfVideoMimeType: Int = getColumnIndexOrThrow(_stmt, "videoMimeType")
        val _columnIndexOfVideoSizeBytes: Int = getColumnIndexOrThrow(_stmt, "videoSizeBytes")
        val _columnIndexOfUploadedVideoUrl: Int = getColumnIndexOrThrow(_stmt, "uploadedVideoUrl")
        val _columnIndexOfThumbnailUri: Int = getColumnIndexOrThrow(_stmt, "thumbnailUri")
        val _columnIndexOfThumbnailName: Int = getColumnIndexOrThrow(_stmt, "thumbnailName")
        val _columnIndexOfThumbnailWidthPx: Int = getColumnIndexOrThrow(_stmt, "thumbnailWidthPx")
        val _columnIndexOfThumbnailHeightPx: Int = getColumnIndexOrThrow(_stmt, "thumbnailHeightPx")
        val _columnIndexOfThumbnailMimeType: Int = getColumnIndexOrThrow(_stmt, "thumbnailMimeType")
        val _columnIndexOfThumbnailSizeBytes: Int = getColumnIndexOrThrow(_stmt, "thumbnailSizeBytes")
        val _columnIndexOfUploadedThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "uploadedThumbnailUrl")
        val _result: MutableList<DraftVideoMediaEntity> = mutableListOf()
        // Maps each row with the same conversions as the video fetch helper; the two optional URLs
        // are read as null when NULL.
        while (_stmt.step()) {
          val _item: DraftVideoMediaEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDraftId: String
          _tmpDraftId = _stmt.getText(_columnIndexOfDraftId)
          val _tmpDurationSec: Int
          _tmpDurationSec = _stmt.getLong(_columnIndexOfDurationSec).toInt()
          val _tmpVideoUri: String
          _tmpVideoUri = _stmt.getText(_columnIndexOfVideoUri)
          val _tmpVideoName: String
          _tmpVideoName = _stmt.getText(_columnIndexOfVideoName)
          val _tmpVideoMimeType: String
          _tmpVideoMimeType = _stmt.getText(_columnIndexOfVideoMimeType)
          val _tmpVideoSizeBytes: Long
          _tmpVideoSizeBytes = _stmt.getLong(_columnIndexOfVideoSizeBytes)
          val _tmpUploadedVideoUrl: String?
          if (_stmt.isNull(_columnIndexOfUploadedVideoUrl)) {
            _tmpUploadedVideoUrl = null
          } else {
            _tmpUploadedVideoUrl = _stmt.getText(_columnIndexOfUploadedVideoUrl)
          }
          val _tmpThumbnailUri: String
          _tmpThumbnailUri = _stmt.getText(_columnIndexOfThumbnailUri)
          val _tmpThumbnailName: String
          _tmpThumbnailName = _stmt.getText(_columnIndexOfThumbnailName)
          val _tmpThumbnailWidthPx: Int
          _tmpThumbnailWidthPx = _stmt.getLong(_columnIndexOfThumbnailWidthPx).toInt()
          val _tmpThumbnailHeightPx: Int
          _tmpThumbnailHeightPx = _stmt.getLong(_columnIndexOfThumbnailHeightPx).toInt()
          val _tmpThumbnailMimeType: String
          _tmpThumbnailMimeType = _stmt.getText(_columnIndexOfThumbnailMimeType)
          val _tmpThumbnailSizeBytes: Long
          _tmpThumbnailSizeBytes = _stmt.getLong(_columnIndexOfThumbnailSizeBytes)
          val _tmpUploadedThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfUploadedThumbnailUrl)) {
            _tmpUploadedThumbnailUrl = null
          } else {
            _tmpUploadedThumbnailUrl = _stmt.getText(_columnIndexOfUploadedThumbnailUrl)
          }
          _item = DraftVideoMediaEntity(_tmpId, _tmpDraftId, _tmpDurationSec, _tmpVideoUri, _tmpVideoName, _tmpVideoMimeType, _tmpVideoSizeBytes, _tmpUploadedVideoUrl, _tmpThumbnailUri, _tmpThumbnailName, _tmpThumbnailWidthPx, _tmpThumbnailHeightPx, _tmpThumbnailMimeType, _tmpThumbnailSizeBytes, _tmpUploadedThumbnailUrl)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Tells whether any video row exists for the draft, using the same EXISTS pattern as the image
   * check.
   */
  public override suspend fun hasVideoMedia(draftId: String): Boolean {
    val _sql: String = "SELECT EXISTS (SELECT 1 FROM draft_video_media WHERE draftId = ? LIMIT 1)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        val _result: Boolean
        // Reads 0 or 1 from column 0; nonzero gives true.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every OGP row for the draft, in SQLite's order, or an empty list.
   */
  public override suspend fun getOGPMediaByDraftId(draftId: String): List<DraftOGPMediaEntity> {
    val _sql: String = "SELECT * FROM draft_ogp_media WHERE draftId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        // Five columns, looked up by name.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDraftId: Int = getColumnIndexOrThrow(_stmt, "draftId")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _result: MutableList<DraftOGPMediaEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DraftOGPMediaEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDraftId: String
          _tmpDraftId = _stmt.getText(_columnIndexOfDraftId)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          _item = DraftOGPMediaEntity(_tmpId, _tmpDraftId, _tmpUrl, _tmpTitle, _tmpImageUrl)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Tells whether any OGP row exists for the draft.
   */
  public override suspend fun hasOGPMedia(draftId: String): Boolean {
    val _sql: String = "SELECT EXISTS (SELECT 1 FROM draft_ogp_media WHERE draftId = ? LIMIT 1)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every voice row for the draft, or an empty list.
   */
  public override suspend fun getVoiceMediaByDraftId(draftId: String): List<DraftVoiceMediaEntity> {
    val _sql: String = "SELECT * FROM draft_voice_media WHERE draftId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        // Eight columns, each looked up by name.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDraftId: Int = getColumnIndexOrThrow(_stmt, "draftId")
        val _columnIndexOfDurationSec: Int = getColumnIndexOrThrow(_stmt, "durationSec")
        val _columnIndexOfVoiceUri: Int = getColumnIndexOrThrow(_stmt, "voiceUri")
        val _columnIndexOfVoiceName: Int = getColumnIndexOrThrow(_stmt, "voiceName")
        val _columnIndexOfVoiceMimeType: Int = getColumnIndexOrThrow(_stmt, "voiceMimeType")
        val _columnIndexOfVoiceSizeBytes: Int = getColumnIndexOrThrow(_stmt, "voiceSizeBytes")
        val _columnIndexOfUploadedVoiceUrl: Int = getColumnIndexOrThrow(_stmt, "uploadedVoiceUrl")
        val _result: MutableList<DraftVoiceMediaEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DraftVoiceMediaEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDraftId: String
          _tmpDraftId = _stmt.getText(_columnIndexOfDraftId)
          val _tmpDurationSec: Int
          // durationSec is stored as an integer and narrowed back to Int; the byte size stays a
          // Long.
          _tmpDurationSec = _stmt.getLong(_columnIndexOfDurationSec).toInt()
          val _tmpVoiceUri: String
          _tmpVoiceUri = _stmt.getText(_columnIndexOfVoiceUri)
          val _tmpVoiceName: String
          _tmpVoiceName = _stmt.getText(_columnIndexOfVoiceName)
          val _tmpVoiceMimeType: String
          _tmpVoiceMimeType = _stmt.getText(_columnIndexOfVoiceMimeType)
          val _tmpVoiceSizeBytes: Long
          _tmpVoiceSizeBytes = _stmt.getLong(_columnIndexOfVoiceSizeBytes)
          val _tmpUploadedVoiceUrl: String?
          if (_stmt.isNull(_columnIndexOfUploadedVoiceUrl)) {
            _tmpUploadedVoiceUrl = null
          } else {
            _tmpUploadedVoiceUrl = _stmt.getText(_columnIndexOfUploadedVoiceUrl)
          }
          _item = DraftVoiceMediaEntity(_tmpId, _tmpDraftId, _tmpDurationSec, _tmpVoiceUri, _tmpVoiceName, _tmpVoiceMimeType, _tmpVoiceSizeBytes, _tmpUploadedVoiceUrl)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Tells whether any voice row exists for the draft.
   */
  public override suspend fun hasVoiceMedia(draftId: String): Boolean {
    val _sql: String = "SELECT EXISTS (SELECT 1 FROM draft_voice_media WHERE draftId = ? LIMIT 1)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every YouTube row for the draft; no column is nullable, so no isNull checks are
   * needed.
   */
  public override suspend fun getYoutubeMediaByDraftId(draftId: String): List<DraftYoutubeMediaEntity> {
    val _sql: String = "SELECT * FROM draft_youtube_media WHERE draftId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDraftId: Int = getColumnIndexOrThrow(_stmt, "draftId")
        val _columnIndexOfVideoId: Int = getColumnIndexOrThrow(_stmt, "videoId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: MutableList<DraftYoutubeMediaEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DraftYoutubeMediaEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDraftId: String
          _tmpDraftId = _stmt.getText(_columnIndexOfDraftId)
          val _tmpVideoId: String
          _tmpVideoId = _stmt.getText(_columnIndexOfVideoId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _item = DraftYoutubeMediaEntity(_tmpId, _tmpDraftId, _tmpVideoId, _tmpTitle)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Tells whether any YouTube row exists for the draft.
   */
  public override suspend fun hasYoutubeMedia(draftId: String): Boolean {
    val _sql: String = "SELECT EXISTS (SELECT 1 FROM draft_youtube_media WHERE draftId = ? LIMIT 1)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns one step progress row for the draft or null. LIMIT 1 with no ORDER BY means that if
   * several rows share the draftId, this returns whichever one SQLite yields first.
   */
  public override suspend fun getStepProgressByDraftId(draftId: String): DraftStepProgressEntity? {
    val _sql: String = "SELECT * FROM draft_step_progress WHERE draftId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDraftId: Int = getColumnIndexOrThrow(_stmt, "draftId")
        val _columnIndexOfCurrentWorkId: Int = getColumnIndexOrThrow(_stmt, "currentWorkId")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        val _columnIndexOfCompletedPostId: Int = getColumnIndexOrThrow(_stmt, "completedPostId")
        val _columnIndexOfStep: Int = getColumnIndexOrThrow(_stmt, "step")
        // Null when the draft has no step progress row.
        val _result: DraftStepProgressEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDraftId: String
          _tmpDraftId = _stmt.getText(_columnIndexOfDraftId)
          val _tmpCurrentWorkId: String?
          if (_stmt.isNull(_columnIndexOfCurrentWorkId)) {
            _tmpCurrentWorkId = null
          } else {
            _tmpCurrentWorkId = _stmt.getText(_columnIndexOfCurrentWorkId)
          }
          val _tmpErrorCode: Int?
          if (_stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpErrorCode = null
          } else {
            _tmpErrorCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
          }
          val _tmpCompletedPostId: Int?
          if (_stmt.isNull(_columnIndexOfCompletedPostId)) {
            _tmpCompletedPostId = null
          } else {
            _tmpCompletedPostId = _stmt.getLong(_columnIndexOfCompletedPostId).toInt()
          }
          val _tmpStep: Int
          _tmpStep = _stmt.getLong(_columnIndexOfStep).toInt()
          _result = DraftStepProgressEntity(_tmpId, _tmpDraftId, _tmpCurrentWorkId, _tmpErrorCode, _tmpCompletedPostId, _tmpStep)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Tells whether the draft has a step progress row.
   */
  public override suspend fun hasStepProgress(draftId: String): Boolean {
    val _sql: String = "SELECT EXISTS (SELECT 1 FROM draft_step_progress WHERE draftId = ? LIMIT 1)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns one video progress row for the draft or null, with the same LIMIT 1 rule as the step
   * progress read.
   */
  public override suspend fun getVideoProgressByDraftId(draftId: String): DraftVideoProgressEntity? {
    val _sql: String = "SELECT * FROM draft_video_progress WHERE draftId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDraftId: Int = getColumnIndexOrThrow(_stmt, "draftId")
        // errorCode is looked up before currentWorkId here, mirroring this table's column order;
        // the lookups go by name, so the order only matters for readability.
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        val _columnIndexOfCurrentWorkId: Int = getColumnIndexOrThrow(_stmt, "currentWorkId")
        val _columnIndexOfCompletedPostId: Int = getColumnIndexOrThrow(_stmt, "completedPostId")
        val _columnIndexOfStep: Int = getColumnIndexOrThrow(_stmt, "step")
        val _columnIndexOfConversionProgress: Int = getColumnIndexOrThrow(_stmt, "conversionProgress")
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
        val _columnIndexOfConversionConvertedUrl: Int = getColumnIndexOrThrow(_stmt, "conversionConvertedUrl")
        val _columnIndexOfConversionThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "conversionThumbnailUrl")
        val _columnIndexOfConversionCheckUrl: Int = getColumnIndexOrThrow(_stmt, "conversionCheckUrl")
        // Null when the draft has no video progress row; otherwise all twenty columns are mapped,
        // seventeen of them through an isNull check.
        val _result: DraftVideoProgressEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDraftId: String
          _tmpDraftId = _stmt.getText(_columnIndexOfDraftId)
          val _tmpErrorCode: Int?
          if (_stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpErrorCode = null
          } else {
            _tmpErrorCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
          }
          val _tmpCurrentWorkId: String?
          if (_stmt.isNull(_columnIndexOfCurrentWorkId)) {
            _tmpCurrentWorkId = null
          } else {
            _tmpCurrentWorkId = _stmt.getText(_columnIndexOfCurrentWorkId)
          }
          val _tmpCompletedPostId: Int?
          if (_stmt.isNull(_columnIndexOfCompletedPostId)) {
            _tmpCompletedPostId = null
          } else {
            _tmpCompletedPostId = _stmt.getLong(_columnIndexOfCompletedPostId).toInt()
          }
          val _tmpStep: Int
          _tmpStep = _stmt.getLong(_columnIndexOfStep).toInt()
          val _tmpConversionProgress: Int?
          if (_stmt.isNull(_columnIndexOfConversionProgress)) {
            _tmpConversionProgress = null
          } else {
            _tmpConversionProgress = _stmt.getLong(_columnIndexOfConversionProgress).toInt()
          }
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
          val _tmpConversionConvertedUrl: String?
          if (_stmt.isNull(_columnIndexOfConversionConvertedUrl)) {
            _tmpConversionConvertedUrl = null
          } else {
            _tmpConversionConvertedUrl = _stmt.getText(_columnIndexOfConversionConvertedUrl)
          }
          val _tmpConversionThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfConversionThumbnailUrl)) {
            _tmpConversionThumbnailUrl = null
          } else {
            _tmpConversionThumbnailUrl = _stmt.getText(_columnIndexOfConversionThumbnailUrl)
          }
          val _tmpConversionCheckUrl: String?
          if (_stmt.isNull(_columnIndexOfConversionCheckUrl)) {
            _tmpConversionCheckUrl = null
          } else {
            _tmpConversionCheckUrl = _stmt.getText(_columnIndexOfConversionCheckUrl)
          }
          _result = DraftVideoProgressEntity(_tmpId, _tmpDraftId, _tmpErrorCode, _tmpCurrentWorkId, _tmpCompletedPostId, _tmpStep, _tmpConversionProgress, _tmpThumbnailBucketName, _tmpThumbnailUploadFilePath, _tmpThumbnailPublicUrl, _tmpThumbnailUploadUrl, _tmpThumbnailSizeLimitBytes, _tmpVideoBucketName, _tmpVideoUploadFilePath, _tmpVideoPublicUrl, _tmpVideoUploadUrl, _tmpVideoSizeLimitBytes, _tmpConversionConvertedUrl, _tmpConversionThumbnailUrl, _tmpConversionCheckUrl)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Tells whether the draft has a video progress row.
   */
  public override suspend fun hasVideoProgress(draftId: String): Boolean {
    val _sql: String = "SELECT EXISTS (SELECT 1 FROM draft_video_progress WHERE draftId = ? LIMIT 1)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes only the draft_post row with this id; the per-table deletes below remove child rows by
   * draftId.
   */
  public override suspend fun deleteDraftPost(draftId: String): Unit {
    val _sql: String = "DELETE FROM draft_post WHERE id = ?"
    // A write (read-only false) inside its own transaction.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        // One step runs the DELETE; an id that matches no row deletes nothing and raises no error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every image row of the draft in one statement.
   */
  public override suspend fun deleteImageMediaByDraftId(draftId: String): Unit {
    val _sql: String = "DELETE FROM draft_image_media WHERE draftId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every video row of the draft.
   */
  public override suspend fun deleteVideoMediaByDraftId(draftId: String): Unit {
    val _sql: String = "DELETE FROM draft_video_media WHERE draftId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every OGP row of the draft; deleteOGPMediasById below removes chosen rows by their own
   * id instead.
   */
  public override suspend fun deleteOGPMediaByDraftId(draftId: String): Unit {
    val _sql: String = "DELETE FROM draft_ogp_media WHERE draftId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes OGP rows by their own numeric ids. The SQL is built before the connection is taken
   * because its length depends on the list: three ids give "DELETE FROM draft_ogp_media WHERE id
   * IN (?,?,?)".
   */
  public override suspend fun deleteOGPMediasById(ids: List<Long>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM draft_ogp_media WHERE id IN (")
    val _inputSize: Int = ids.size
    // Appends one "?" per id, separated by commas, so the placeholder count always equals
    // ids.size.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds ids in list order to placeholders 1 to n; a repeated id just matches the same row
        // twice, which deletes it once.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every voice row of the draft.
   */
  public override suspend fun deleteVoiceMediaByDraftId(draftId: String): Unit {
    val _sql: String = "DELETE FROM draft_voice_media WHERE draftId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every YouTube row of the draft.
   */
  public override suspend fun deleteYoutubeMediaByDraftId(draftId: String): Unit {
    val _sql: String = "DELETE FROM draft_youtube_media WHERE draftId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every step progress row of the draft, not just the one getStepProgressByDraftId would
   * return.
   */
  public override suspend fun deleteStepProgressByDraftId(draftId: String): Unit {
    val _sql: String = "DELETE FROM draft_step_progress WHERE draftId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every video progress row of the draft.
   */
  public override suspend fun deleteDraftVideoProgressByDraftId(draftId: String): Unit {
    val _sql: String = "DELETE FROM draft_video_progress WHERE draftId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, draftId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills each draft's image list with all image rows whose draftId is a key of the map, appending
   * to the lists in place so the caller's map already holds the results when this returns.
   */
  private fun __fetchRelationshipdraftImageMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftImageMediaEntity(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DraftImageMediaEntity>>) {
    val _mapKeySet: Set<String> = _map.keys
    // No keys means nothing to look up; returning also avoids preparing an empty IN list.
    if (_mapKeySet.isEmpty()) {
      return
    }
    // More than 999 keys are split into smaller maps, and this helper is called again for each,
    // keeping every IN list within 999 bound parameters, the long-standing default limit on SQLite
    // host parameters. Example: 2,500 drafts run as chunks of 999, 999 and 502.
    if (_map.size > 999) {
      // true marks the values as lists: each chunk shares the original list objects, so rows added
      // during the recursive call already land in the caller's map and nothing has to be copied
      // back.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipdraftImageMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftImageMediaEntity(_connection, _tmpMap)
        Unit
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    // An explicit column list instead of SELECT *, so the positions used below are fixed at 0 to 8
    // without any lookup.
    _stmtBuilder.append("SELECT `id`,`draftId`,`imageUri`,`imageName`,`imageMimeType`,`imageSizeBytes`,`uploadedImageUrl`,`widthPx`,`heightPx` FROM `draft_image_media` WHERE `draftId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    // Keys bind in the key set's iteration order; since the placeholders were built from the same
    // set's size, every "?" receives exactly one key.
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The key column is still found by name; if it cannot be found, the helper returns through
      // the finally block and every list stays empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "draftId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions that have to match the SELECT list above; reordering that string without
      // updating these would read the wrong columns.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfDraftId: Int = 1
      val _columnIndexOfImageUri: Int = 2
      val _columnIndexOfImageName: Int = 3
      val _columnIndexOfImageMimeType: Int = 4
      val _columnIndexOfImageSizeBytes: Int = 5
      val _columnIndexOfUploadedImageUrl: Int = 6
      val _columnIndexOfWidthPx: Int = 7
      val _columnIndexOfHeightPx: Int = 8
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // A row whose draftId is not a key is skipped; otherwise the image is appended, so a draft
        // with several images collects all of them in query order.
        val _tmpRelation: MutableList<DraftImageMediaEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: DraftImageMediaEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDraftId: String
          _tmpDraftId = _stmt.getText(_columnIndexOfDraftId)
          val _tmpImageUri: String
          _tmpImageUri = _stmt.getText(_columnIndexOfImageUri)
          val _tmpImageName: String
          _tmpImageName = _stmt.getText(_columnIndexOfImageName)
          val _tmpImageMimeType: String
          _tmpImageMimeType = _stmt.getText(_columnIndexOfImageMimeType)
          val _tmpImageSizeBytes: Long
          _tmpImageSizeBytes = _stmt.getLong(_columnIndexOfImageSizeBytes)
          val _tmpUploadedImageUrl: String?
          if (_stmt.isNull(_columnIndexOfUploadedImageUrl)) {
            _tmpUploadedImageUrl = null
          } else {
            _tmpUploadedImageUrl = _stmt.getText(_columnIndexOfUploadedImageUrl)
          }
          val _tmpWidthPx: Int
          _tmpWidthPx = _stmt.getLong(_columnIndexOfWidthPx).toInt()
          val _tmpHeightPx: Int
          _tmpHeightPx = _stmt.getLong(_columnIndexOfHeightPx).toInt()
          _item_1 = DraftImageMediaEntity(_tmpId, _tmpDraftId, _tmpImageUri, _tmpImageName, _tmpImageMimeType, _tmpImageSizeBytes, _tmpUploadedImageUrl, _tmpWidthPx, _tmpHeightPx)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Closes the statement whether the loop finishes, returns early or throws.
      _stmt.close()
    }
  }

  /**
   * Fills a single-value relation: every matching row replaces the map's value for its draftId, so
   * if one draft has two video rows, the row read last is the one kept.
   */
  private fun __fetchRelationshipdraftVideoMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftVideoMediaEntity(_connection: SQLiteConnection, _map: ArrayMap<String, DraftVideoMediaEntity?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // false tells the chunking helper that values are replaced rather than filled in place, so it
    // copies each chunk's results back into this map after the recursive call.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipdraftVideoMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftVideoMediaEntity(_connection, _tmpMap)
        Unit
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    // Fifteen columns in a fixed order; the indices 0 to 14 below depend on it.
    _stmtBuilder.append("SELECT `id`,`draftId`,`durationSec`,`videoUri`,`videoName`,`videoMimeType`,`videoSizeBytes`,`uploadedVideoUrl`,`thumbnailUri`,`thumbnailName`,`thumbnailWidthPx`,`thumbnailHeightPx`,`thumbnailMimeType`,`thumbnailSizeBytes`,`uploadedThumbnailUrl` FROM `draft_video_media` WHERE `draftId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If draftId cannot be found, the method returns and every draft keeps its null video.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "draftId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfDraftId: Int = 1
      val _columnIndexOfDurationSec: Int = 2
      val _columnIndexOfVideoUri: Int = 3
      val _columnIndexOfVideoName: Int = 4
      val _columnIndexOfVideoMimeType: Int = 5
      val _columnIndexOfVideoSizeBytes: Int = 6
      val _columnIndexOfUploadedVideoUrl: Int = 7
      val _columnIndexOfThumbnailUri: Int = 8
      val _columnIndexOfThumbnailName: Int = 9
      val _columnIndexOfThumbnailWidthPx: Int = 10
      val _columnIndexOfThumbnailHeightPx: Int = 11
      val _columnIndexOfThumbnailMimeType: Int = 12
      val _columnIndexOfThumbnailSizeBytes: Int = 13
      val _columnIndexOfUploadedThumbnailUrl: Int = 14
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // containsKey rather than a null check, because every value starts as null; only ids not
        // asked for are skipped.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DraftVideoMediaEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDraftId: String
          _tmpDraftId = _stmt.getText(_columnIndexOfDraftId)
          val _tmpDurationSec: Int
          _tmpDurationSec = _stmt.getLong(_columnIndexOfDurationSec).toInt()
          val _tmpVideoUri: String
          _tmpVideoUri = _stmt.getText(_columnIndexOfVideoUri)
          val _tmpVideoName: String
          _tmpVideoName = _stmt.getText(_columnIndexOfVideoName)
          val _tmpVideoMimeType: String
          _tmpVideoMimeType = _stmt.getText(_columnIndexOfVideoMimeType)
          val _tmpVideoSizeBytes: Long
          _tmpVideoSizeBytes = _stmt.getLong(_columnIndexOfVideoSizeBytes)
          val _tmpUploadedVideoUrl: String?
          if (_stmt.isNull(_columnIndexOfUploadedVideoUrl)) {
            _tmpUploadedVideoUrl = null
          } else {
            _tmpUploadedVideoUrl = _stmt.getText(_columnIndexOfUploadedVideoUrl)
          }
          val _tmpThumbnailUri: String
          _tmpThumbnailUri = _stmt.getText(_columnIndexOfThumbnailUri)
          val _tmpThumbnailName: String
          _tmpThumbnailName = _stmt.getText(_columnIndexOfThumbnailName)
          val _tmpThumbnailWidthPx: Int
          _tmpThumbnailWidthPx = _stmt.getLong(_columnIndexOfThumbnailWidthPx).toInt()
          val _tmpThumbnailHeightPx: Int
          _tmpThumbnailHeightPx = _stmt.getLong(_columnIndexOfThumbnailHeightPx).toInt()
          val _tmpThumbnailMimeType: String
          _tmpThumbnailMimeType = _stmt.getText(_columnIndexOfThumbnailMimeType)
          val _tmpThumbnailSizeBytes: Long
          _tmpThumbnailSizeBytes = _stmt.getLong(_columnIndexOfThumbnailSizeBytes)
          val _tmpUploadedThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfUploadedThumbnailUrl)) {
            _tmpUploadedThumbnailUrl = null
          } else {
            _tmpUploadedThumbnailUrl = _stmt.getText(_columnIndexOfUploadedThumbnailUrl)
          }
          _item_1 = DraftVideoMediaEntity(_tmpId, _tmpDraftId, _tmpDurationSec, _tmpVideoUri, _tmpVideoName, _tmpVideoMimeType, _tmpVideoSizeBytes, _tmpUploadedVideoUrl, _tmpThumbnailUri, _tmpThumbnailName, _tmpThumbnailWidthPx, _tmpThumbnailHeightPx, _tmpThumbnailMimeType, _tmpThumbnailSizeBytes, _tmpUploadedThumbnailUrl)
          // Overwrites the placeholder null, or any earlier video for the same draft.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills the single OGP entry for each draft id in the map, replacing the null placeholder when a
   * row matches.
   */
  private fun __fetchRelationshipdraftOgpMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftOGPMediaEntity(_connection: SQLiteConnection, _map: ArrayMap<String, DraftOGPMediaEntity?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // Chunks above 999 keys and, with false, copies each chunk's results back into this map.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipdraftOgpMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftOGPMediaEntity(_connection, _tmpMap)
        Unit
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    // Five fixed columns, read below at positions 0 to 4.
    _stmtBuilder.append("SELECT `id`,`draftId`,`url`,`title`,`imageUrl` FROM `draft_ogp_media` WHERE `draftId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Without a draftId column, every draft keeps its null OGP entry.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "draftId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfDraftId: Int = 1
      val _columnIndexOfUrl: Int = 2
      val _columnIndexOfTitle: Int = 3
      val _columnIndexOfImageUrl: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Rows for ids not in the map are ignored; for a draft with several OGP rows the last one
        // read wins.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DraftOGPMediaEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDraftId: String
          _tmpDraftId = _stmt.getText(_columnIndexOfDraftId)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          _item_1 = DraftOGPMediaEntity(_tmpId, _tmpDraftId, _tmpUrl, _tmpTitle, _tmpImageUrl)
          // Replaces the null placeholder or an earlier OGP row for the same draft.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills the single voice entry for each draft id in the map; with several voice rows for one
   * draft, the last one read is kept.
   */
  private fun __fetchRelationshipdraftVoiceMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftVoiceMediaEntity(_connection: SQLiteConnection, _map: ArrayMap<String, DraftVoiceMediaEntity?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // Same 999-key chunking as the other single-value helpers, copying results back after each
      // chunk.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipdraftVoiceMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftVoiceMediaEntity(_connection, _tmpMap)
        Unit
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    // Eight fixed columns, read below at positions 0 to 7.
    _stmtBuilder.append("SELECT `id`,`draftId`,`durationSec`,`voiceUri`,`voiceName`,`voiceMimeType`,`voiceSizeBytes`,`uploadedVoiceUrl` FROM `draft_voice_media` WHERE `draftId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Returns with all voice entries left null if draftId cannot be found.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "draftId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfDraftId: Int = 1
      val _columnIndexOfDurationSec: Int = 2
      val _columnIndexOfVoiceUri: Int = 3
      val _columnIndexOfVoiceName: Int = 4
      val _columnIndexOfVoiceMimeType: Int = 5
      val _columnIndexOfVoiceSizeBytes: Int = 6
      val _columnIndexOfUploadedVoiceUrl: Int = 7
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DraftVoiceMediaEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDraftId: String
          _tmpDraftId = _stmt.getText(_columnIndexOfDraftId)
          val _tmpDurationSec: Int
          _tmpDurationSec = _stmt.getLong(_columnIndexOfDurationSec).toInt()
          val _tmpVoiceUri: String
          _tmpVoiceUri = _stmt.getText(_columnIndexOfVoiceUri)
          val _tmpVoiceName: String
          _tmpVoiceName = _stmt.getText(_columnIndexOfVoiceName)
          val _tmpVoiceMimeType: String
          _tmpVoiceMimeType = _stmt.getText(_columnIndexOfVoiceMimeType)
          val _tmpVoiceSizeBytes: Long
          _tmpVoiceSizeBytes = _stmt.getLong(_columnIndexOfVoiceSizeBytes)
          val _tmpUploadedVoiceUrl: String?
          if (_stmt.isNull(_columnIndexOfUploadedVoiceUrl)) {
            _tmpUploadedVoiceUrl = null
          } else {
            _tmpUploadedVoiceUrl = _stmt.getText(_columnIndexOfUploadedVoiceUrl)
          }
          _item_1 = DraftVoiceMediaEntity(_tmpId, _tmpDraftId, _tmpDurationSec, _tmpVoiceUri, _tmpVoiceName, _tmpVoiceMimeType, _tmpVoiceSizeBytes, _tmpUploadedVoiceUrl)
          // Replaces the placeholder for this draft id.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills the single YouTube entry for each draft id in the map; the four columns hold no NULLs,
   * so no isNull checks are needed.
   */
  private fun __fetchRelationshipdraftYoutubeMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftYoutubeMediaEntity(_connection: SQLiteConnection, _map: ArrayMap<String, DraftYoutubeMediaEntity?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // Chunks large key sets into batches of at most 999 and merges each batch's results back.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipdraftYoutubeMediaAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityMediaDraftYoutubeMediaEntity(_connection, _tmpMap)
        Unit
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    // Four fixed columns, read below at positions 0 to 3.
    _stmtBuilder.append("SELECT `id`,`draftId`,`videoId`,`title` FROM `draft_youtube_media` WHERE `draftId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Returns with every YouTube entry left null if draftId cannot be found.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "draftId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfDraftId: Int = 1
      val _columnIndexOfVideoId: Int = 2
      val _columnIndexOfTitle: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DraftYoutubeMediaEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDraftId: String
          _tmpDraftId = _stmt.getText(_columnIndexOfDraftId)
          val _tmpVideoId: String
          _tmpVideoId = _stmt.getText(_columnIndexOfVideoId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _item_1 = DraftYoutubeMediaEntity(_tmpId, _tmpDraftId, _tmpVideoId, _tmpTitle)
          // The last matching row for a draft wins if there are several.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills the single step progress entry per draft id; unlike getStepProgressByDraftId, which
   * keeps the first row, this keeps the last matching row when several exist.
   */
  private fun __fetchRelationshipdraftStepProgressAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityProgressDraftStepProgressEntity(_connection: SQLiteConnection, _map: ArrayMap<String, DraftStepProgressEntity?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // 999-key chunking with results copied back into this map.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipdraftStepProgressAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityProgressDraftStepProgressEntity(_connection, _tmpMap)
        Unit
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    // Six fixed columns in the same order as the step progress insert, read below at positions 0
    // to 5.
    _stmtBuilder.append("SELECT `id`,`draftId`,`currentWorkId`,`errorCode`,`completedPostId`,`step` FROM `draft_step_progress` WHERE `draftId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Returns with every step progress entry left null if draftId cannot be found.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "draftId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfDraftId: Int = 1
      val _columnIndexOfCurrentWorkId: Int = 2
      val _columnIndexOfErrorCode: Int = 3
      val _columnIndexOfCompletedPostId: Int = 4
      val _columnIndexOfStep: Int = 5
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DraftStepProgressEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDraftId: String
          _tmpDraftId = _stmt.getText(_columnIndexOfDraftId)
          val _tmpCurrentWorkId: String?
          if (_stmt.isNull(_columnIndexOfCurrentWorkId)) {
            _tmpCurrentWorkId = null
          } else {
            _tmpCurrentWorkId = _stmt.getText(_columnIndexOfCurrentWorkId)
          }
          val _tmpErrorCode: Int?
          if (_stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpErrorCode = null
          } else {
            _tmpErrorCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
          }
          val _tmpCompletedPostId: Int?
          if (_stmt.isNull(_columnIndexOfCompletedPostId)) {
            _tmpCompletedPostId = null
          } else {
            _tmpCompletedPostId = _stmt.getLong(_columnIndexOfCompletedPostId).toInt()
          }
          val _tmpStep: Int
          _tmpStep = _stmt.getLong(_columnIndexOfStep).toInt()
          _item_1 = DraftStepProgressEntity(_tmpId, _tmpDraftId, _tmpCurrentWorkId, _tmpErrorCode, _tmpCompletedPostId, _tmpStep)
          // Replaces the null placeholder for this draft id.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills the single video progress entry per draft id, keeping the last matching row when a draft
   * has more than one.
   */
  private fun __fetchRelationshipdraftVideoProgressAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityProgressDraftVideoProgressEntity(_connection: SQLiteConnection, _map: ArrayMap<String, DraftVideoProgressEntity?>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // 999-key chunking with results copied back into this map after each chunk.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipdraftVideoProgressAsjpCoDravenexFaniconCoreDataDatabaseDraftEntityProgressDraftVideoProgressEntity(_connection, _tmpMap)
        Unit
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    // Twenty fixed columns; errorCode sits at 2 and currentWorkId at 3 here, the reverse of the
    // step progress query, and the indices below follow this order.
    _stmtBuilder.append("SELECT `id`,`draftId`,`errorCode`,`currentWorkId`,`completedPostId`,`step`,`conversionProgress`,`thumbnailBucketName`,`thumbnailUploadFilePath`,`thumbnailPublicUrl`,`thumbnailUploadUrl`,`thumbnailSizeLimitBytes`,`videoBucketName`,`videoUploadFilePath`,`videoPublicUrl`,`videoUploadUrl`,`videoSizeLimitBytes`,`conversionConvertedUrl`,`conversionThumbnailUrl`,`conversionCheckUrl` FROM `draft_video_progress` WHERE `draftId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Returns with every video progress entry left null if draftId cannot be found.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "draftId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfDraftId: Int = 1
      val _columnIndexOfErrorCode: Int = 2
      val _columnIndexOfCurrentWorkId: Int = 3
      val _columnIndexOfCompletedPostId: Int = 4
      val _columnIndexOfStep: Int = 5
      val _columnIndexOfConversionProgress: Int = 6
      val _columnIndexOfThumbnailBucketName: Int = 7
      val _columnIndexOfThumbnailUploadFilePath: Int = 8
      val _columnIndexOfThumbnailPublicUrl: Int = 9
      val _columnIndexOfThumbnailUploadUrl: Int = 10
      val _columnIndexOfThumbnailSizeLimitBytes: Int = 11
      val _columnIndexOfVideoBucketName: Int = 12
      val _columnIndexOfVideoUploadFilePath: Int = 13
      val _columnIndexOfVideoPublicUrl: Int = 14
      val _columnIndexOfVideoUploadUrl: Int = 15
      val _columnIndexOfVideoSizeLimitBytes: Int = 16
      val _columnIndexOfConversionConvertedUrl: Int = 17
      val _columnIndexOfConversionThumbnailUrl: Int = 18
      val _columnIndexOfConversionCheckUrl: Int = 19
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: DraftVideoProgressEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDraftId: String
          _tmpDraftId = _stmt.getText(_columnIndexOfDraftId)
          val _tmpErrorCode: Int?
          if (_stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpErrorCode = null
          } else {
            _tmpErrorCode = _stmt.getLong(_columnIndexOfErrorCode).toInt()
          }
          val _tmpCurrentWorkId: String?
          if (_stmt.isNull(_columnIndexOfCurrentWorkId)) {
            _tmpCurrentWorkId = null
          } else {
            _tmpCurrentWorkId = _stmt.getText(_columnIndexOfCurrentWorkId)
          }
          val _tmpCompletedPostId: Int?
          if (_stmt.isNull(_columnIndexOfCompletedPostId)) {
            _tmpCompletedPostId = null
          } else {
            _tmpCompletedPostId = _stmt.getLong(_columnIndexOfCompletedPostId).toInt()
          }
          val _tmpStep: Int
          _tmpStep = _stmt.getLong(_columnIndexOfStep).toInt()
          val _tmpConversionProgress: Int?
          if (_stmt.isNull(_columnIndexOfConversionProgress)) {
            _tmpConversionProgress = null
          } else {
            _tmpConversionProgress = _stmt.getLong(_columnIndexOfConversionProgress).toInt()
          }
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
          val _tmpConversionConvertedUrl: String?
          if (_stmt.isNull(_columnIndexOfConversionConvertedUrl)) {
            _tmpConversionConvertedUrl = null
          } else {
            _tmpConversionConvertedUrl = _stmt.getText(_columnIndexOfConversionConvertedUrl)
          }
          val _tmpConversionThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfConversionThumbnailUrl)) {
            _tmpConversionThumbnailUrl = null
          } else {
            _tmpConversionThumbnailUrl = _stmt.getText(_columnIndexOfConversionThumbnailUrl)
          }
          val _tmpConversionCheckUrl: String?
          if (_stmt.isNull(_columnIndexOfConversionCheckUrl)) {
            _tmpConversionCheckUrl = null
          } else {
            _tmpConversionCheckUrl = _stmt.getText(_columnIndexOfConversionCheckUrl)
          }
          _item_1 = DraftVideoProgressEntity(_tmpId, _tmpDraftId, _tmpErrorCode, _tmpCurrentWorkId, _tmpCompletedPostId, _tmpStep, _tmpConversionProgress, _tmpThumbnailBucketName, _tmpThumbnailUploadFilePath, _tmpThumbnailPublicUrl, _tmpThumbnailUploadUrl, _tmpThumbnailSizeLimitBytes, _tmpVideoBucketName, _tmpVideoUploadFilePath, _tmpVideoPublicUrl, _tmpVideoUploadUrl, _tmpVideoSizeLimitBytes, _tmpConversionConvertedUrl, _tmpConversionThumbnailUrl, _tmpConversionCheckUrl)
          // Overwrites the placeholder or any earlier video progress row for the same draft.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because InstantTypeConverter is called directly through its name rather than as an
     * instance, so the database has no converter objects to supply to this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
