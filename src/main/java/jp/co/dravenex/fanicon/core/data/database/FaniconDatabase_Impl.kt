/*
 * Binds the FaniconDatabase schema to SQLite for Room by creating, dropping, validating,
 * change-tracking and clearing fifteen entity tables, and by handing out one lazily built DAO per
 * DAO interface. While the file is opened, the base class drives the delegate from
 * createOpenDelegate. On a new file the tables come from createAllTables. On an older file the
 * auto-migration chain from createAutoMigrations runs, and onValidateSchema then compares the live
 * tables with the shapes expected here. The fifteen table names are repeated in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so a table that
 * is added or renamed must be changed in all five places, along with a new version and migration
 * step.
 */
package jp.co.dravenex.fanicon.core.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import jp.co.dravenex.fanicon.core.data.database.dao.AppInfoRoomDao
import jp.co.dravenex.fanicon.core.data.database.dao.AppInfoRoomDao_Impl
import jp.co.dravenex.fanicon.core.data.database.dao.CardSearchHistoryDao
import jp.co.dravenex.fanicon.core.data.database.dao.CardSearchHistoryDao_Impl
import jp.co.dravenex.fanicon.core.data.database.dao.InProgressVideoPostRoomDao
import jp.co.dravenex.fanicon.core.data.database.dao.InProgressVideoPostRoomDao_Impl
import jp.co.dravenex.fanicon.core.data.database.dao.LastReadGroupChatMessageDao
import jp.co.dravenex.fanicon.core.data.database.dao.LastReadGroupChatMessageDao_Impl
import jp.co.dravenex.fanicon.core.data.database.dao.LiveArchivePlaybackHistoryRoomDao
import jp.co.dravenex.fanicon.core.data.database.dao.LiveArchivePlaybackHistoryRoomDao_Impl
import jp.co.dravenex.fanicon.core.data.database.dao.MemberCardWidgetInfoRoomDao
import jp.co.dravenex.fanicon.core.data.database.dao.MemberCardWidgetInfoRoomDao_Impl
import jp.co.dravenex.fanicon.core.data.database.draft.dao.DraftErrorAcknowledgmentDao
import jp.co.dravenex.fanicon.core.data.database.draft.dao.DraftErrorAcknowledgmentDao_Impl
import jp.co.dravenex.fanicon.core.data.database.draft.dao.RoomDraftPostWithMediaDao
import jp.co.dravenex.fanicon.core.data.database.draft.dao.RoomDraftPostWithMediaDao_Impl
import kotlin.reflect.KClass

/**
 * Implements the abstract FaniconDatabase. The base class calls the protected overrides below
 * while opening the file, and callers reach the DAOs through the public accessors at the end of
 * the class. The suppressions only quiet the named warnings and change no runtime behavior.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
internal class FaniconDatabase_Impl : FaniconDatabase() {
  /**
   * Each DAO is held in a Kotlin lazy, whose default mode is synchronized. The implementation is
   * therefore built once per database instance, on the first accessor call, and later calls get
   * the same object, even when the first calls race on several threads. Passing this hands the DAO
   * the database it runs its statements through.
   */
  private val _cardSearchHistoryDao: Lazy<CardSearchHistoryDao> = lazy {
    CardSearchHistoryDao_Impl(this)
  }

  /**
   * Uses the same once-per-instance lazy construction; nothing is built until
   * lastReadGroupChatMessageDao is first called.
   */
  private val _lastReadGroupChatMessageDao: Lazy<LastReadGroupChatMessageDao> = lazy {
    LastReadGroupChatMessageDao_Impl(this)
  }

  /**
   * Backs appInfoDao. The accessor name drops the Room part of the type name, so search by
   * AppInfoRoomDao when tracing where this instance is used.
   */
  private val _appInfoRoomDao: Lazy<AppInfoRoomDao> = lazy {
    AppInfoRoomDao_Impl(this)
  }

  /**
   * Backs inProgressVideoPostDao and is built on first use, like the other DAO fields.
   */
  private val _inProgressVideoPostRoomDao: Lazy<InProgressVideoPostRoomDao> = lazy {
    InProgressVideoPostRoomDao_Impl(this)
  }

  /**
   * Backs memberCardWidgetInfoDao. This instance is created on first access and then shared by all
   * callers of this database.
   */
  private val _memberCardWidgetInfoRoomDao: Lazy<MemberCardWidgetInfoRoomDao> = lazy {
    MemberCardWidgetInfoRoomDao_Impl(this)
  }

  /**
   * Backs liveArchivePlaybackHistoryDao and is built lazily, once per database instance.
   */
  private val _liveArchivePlaybackHistoryRoomDao: Lazy<LiveArchivePlaybackHistoryRoomDao> = lazy {
    LiveArchivePlaybackHistoryRoomDao_Impl(this)
  }

  /**
   * Backs draftPostWithMediaDao. The field is named after the RoomDraftPostWithMediaDao type, not
   * after the accessor.
   */
  private val _roomDraftPostWithMediaDao: Lazy<RoomDraftPostWithMediaDao> = lazy {
    RoomDraftPostWithMediaDao_Impl(this)
  }

  /**
   * Backs draftErrorAcknowledgmentDao, the DAO whose interface matches the only table here with a
   * foreign key.
   */
  private val _draftErrorAcknowledgmentDao: Lazy<DraftErrorAcknowledgmentDao> = lazy {
    DraftErrorAcknowledgmentDao_Impl(this)
  }

  /**
   * The base class calls this to get the object that creates, migrates, opens and validates the
   * schema. The anonymous subclass below supplies each of those hooks, and the same instance is
   * returned.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument, 19, is the schema version. It matches the target of the last step in
    // createAutoMigrations, which is 18 to 19. The second string is the same text that
    // createAllTables writes into room_master_table. The third is a second identity value given to
    // the same check. A schema change needs a higher version and new values here, kept in step
    // with the SQL and the validation below.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(19, "1198ad4592872ccc4d8050ffd9ea5d8c", "621b9380546e5ea25ca045c4196379a0") {
      // Runs on a file that has no schema yet. Every statement uses IF NOT EXISTS, so on a file
      // where some tables already exist, only the missing ones are created and existing rows are
      // left alone. A table that exists with different columns is not altered here;
      // onValidateSchema is what detects that mismatch.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The composite primary key (fanclub_id, search) allows one row per search string per
        // fanclub. Saving the same search for the same fanclub again collides with the existing
        // row instead of adding a duplicate, and the DAO's insert strategy decides what happens
        // then.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `table_card_search_history` (`fanclub_id` INTEGER NOT NULL, `search` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`fanclub_id`, `search`))")
        // Keyed by (fanclub_id, user_type), so each pair holds at most one message_id. For
        // example, fanclub 7 with user_type 1 and fanclub 7 with user_type 2 are two separate
        // rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `table_last_read_group_chat_message` (`fanclub_id` INTEGER NOT NULL, `user_type` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, PRIMARY KEY(`fanclub_id`, `user_type`))")
        // The key is the single column id. Only id, appType, enableTwitterLogin,
        // googlePlayStoreUrl and loginLogoUrl are NOT NULL. iconName and every other URL column
        // accept null. These NOT NULL flags must match the booleans passed in the app_info block
        // of onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `app_info` (`id` INTEGER NOT NULL, `appType` INTEGER NOT NULL, `enableTwitterLogin` INTEGER NOT NULL, `iconName` TEXT, `googlePlayStoreUrl` TEXT NOT NULL, `loginLogoUrl` TEXT NOT NULL, `loginLogoDarkModeUrl` TEXT, `communityGuideLineUrl` TEXT, `settingMailAddressUrl` TEXT, `settingPasswordUrl` TEXT, `settingProfileUrl` TEXT, `settingDeliveryInfoUrl` TEXT, `settingCreditCardUrl` TEXT, `settingRefundUrl` TEXT, `muteAccountListUrl` TEXT, `getInviteCodeUrl` TEXT, `inputInviteCodeUrl` TEXT, `supportPageUrl` TEXT, `termsOfServiceUrl` TEXT, `privacyPoliciesUrl` TEXT, `privacyShareUrl` TEXT, `cookiePolicyUrl` TEXT, `infoUrl` TEXT, `communitySearchSupportPageUrl` TEXT, `iconForgotLoginUrl` TEXT, `fancommunityListUrl` TEXT, `fancommunityListFAQUrl` TEXT, `switchFaniconAccountUrl` TEXT, `passwordResetUrl` TEXT, `forgetIDInquiryUrl` TEXT, `scratchManagementScreenUrl` TEXT, `aboutScratchForIconUserUrl` TEXT, `aboutShopForIconUsersUrl` TEXT, `aboutTicketForIconUsersUrl` TEXT, `aboutPostingRequirementsForIconUserUrl` TEXT, `scratchFaqUrl` TEXT, `liveStreamingFaqUrl` TEXT, `multicastFaqUrl` TEXT, `mediaIconFaqUrl` TEXT, `mediaFanFaqUrl` TEXT, `unsubscribeFaqUrl` TEXT, `personalInfoUrl` TEXT, `twitterIntegrationUrl` TEXT, `liveStreamingTwitterUrl` TEXT, `aboutTimelineUrl` TEXT, `aboutPrivateChatUrl` TEXT, `aboutTopicUrl` TEXT, `aboutGroupChatUrl` TEXT, `aboutMyPageUrl` TEXT, `changePlanUrl` TEXT, `anonymousSuperStampUrl` TEXT, PRIMARY KEY(`id`))")
        // The three-part key (userId, fanclubId, workTag) lets one user hold several rows for the
        // same fanclub as long as workTag differs. Every column up to videoFileSize is NOT NULL.
        // Every column from thumbnailBucketName to reservationDateISO8601 is nullable, so a row
        // can be stored before any upload or conversion values are known.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `in_progress_video_post` (`userId` INTEGER NOT NULL, `fanclubId` INTEGER NOT NULL, `workTag` TEXT NOT NULL, `body` TEXT NOT NULL, `isManager` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `progressStep` TEXT NOT NULL, `progress` INTEGER NOT NULL, `progressStatus` TEXT NOT NULL, `errorCode` TEXT NOT NULL, `thumbnailFileName` TEXT NOT NULL, `thumbnailFileMime` TEXT NOT NULL, `thumbnailFilePath` TEXT NOT NULL, `thumbnailFileSize` INTEGER NOT NULL, `videoFileName` TEXT NOT NULL, `videoFileMime` TEXT NOT NULL, `videoFilePath` TEXT NOT NULL, `videoFileSize` INTEGER NOT NULL, `thumbnailBucketName` TEXT, `thumbnailUploadFilePath` TEXT, `thumbnailPublicUrl` TEXT, `thumbnailUploadUrl` TEXT, `thumbnailSizeLimitBytes` INTEGER, `videoBucketName` TEXT, `videoUploadFilePath` TEXT, `videoPublicUrl` TEXT, `videoUploadUrl` TEXT, `videoSizeLimitBytes` INTEGER, `convertedUrl` TEXT, `thumbnailUrl` TEXT, `conversionCheckUrl` TEXT, `reservationDateISO8601` TEXT, PRIMARY KEY(`userId`, `fanclubId`, `workTag`))")
        // One row per fanclubId. All nine other columns are NOT NULL, so every write must supply
        // names, avatar URLs, join date, member number, background image and owner fields
        // together.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `member_card_widget_info` (`fanclubId` INTEGER NOT NULL, `userName` TEXT NOT NULL, `userAvatarUrl` TEXT NOT NULL, `fanclubName` TEXT NOT NULL, `joinedAt` TEXT NOT NULL, `fanclubMemberNo` TEXT NOT NULL, `memberCardBackgroundImageUrl` TEXT NOT NULL, `ownerId` INTEGER NOT NULL, `ownerName` TEXT NOT NULL, `ownerAvatarUrl` TEXT NOT NULL, PRIMARY KEY(`fanclubId`))")
        // Keyed by card_id alone, so a card keeps at most one interruption_timestamp. A second
        // write for the same card_id meets the existing key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `table_live_archive_playback_history` (`card_id` INTEGER NOT NULL, `interruption_timestamp` INTEGER NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`card_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `draft_post` (`id` TEXT NOT NULL, `userId` INTEGER NOT NULL, `fanclubId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `body` TEXT NOT NULL, `isManager` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `reservationDateTime` TEXT, PRIMARY KEY(`id`))")
        // This table and the other draft media and progress tables below use INTEGER PRIMARY KEY
        // AUTOINCREMENT. SQLite assigns id when an insert gives NULL and never reuses an id freed
        // by a delete. Their draftId is TEXT like draft_post.id, but none of them declares a
        // foreign key, so deleting a draft_post row does not by itself remove these rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `draft_image_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draftId` TEXT NOT NULL, `imageUri` TEXT NOT NULL, `imageName` TEXT NOT NULL, `imageMimeType` TEXT NOT NULL, `imageSizeBytes` INTEGER NOT NULL, `uploadedImageUrl` TEXT, `widthPx` INTEGER NOT NULL, `heightPx` INTEGER NOT NULL)")
        // A link-preview row needs url and title; imageUrl is the only optional field.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `draft_ogp_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draftId` TEXT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT)")
        // Only uploadedVideoUrl and uploadedThumbnailUrl may be null. The local URIs, names, MIME
        // types, sizes, duration and thumbnail dimensions must all be present when the row is
        // written.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `draft_video_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draftId` TEXT NOT NULL, `durationSec` INTEGER NOT NULL, `videoUri` TEXT NOT NULL, `videoName` TEXT NOT NULL, `videoMimeType` TEXT NOT NULL, `videoSizeBytes` INTEGER NOT NULL, `uploadedVideoUrl` TEXT, `thumbnailUri` TEXT NOT NULL, `thumbnailName` TEXT NOT NULL, `thumbnailWidthPx` INTEGER NOT NULL, `thumbnailHeightPx` INTEGER NOT NULL, `thumbnailMimeType` TEXT NOT NULL, `thumbnailSizeBytes` INTEGER NOT NULL, `uploadedThumbnailUrl` TEXT)")
        // The voice columns follow the same pattern as the video ones. Only uploadedVoiceUrl may
        // be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `draft_voice_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draftId` TEXT NOT NULL, `durationSec` INTEGER NOT NULL, `voiceUri` TEXT NOT NULL, `voiceName` TEXT NOT NULL, `voiceMimeType` TEXT NOT NULL, `voiceSizeBytes` INTEGER NOT NULL, `uploadedVoiceUrl` TEXT)")
        // The smallest media table: draftId, videoId and title are all required, and there is no
        // uploaded-URL column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `draft_youtube_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draftId` TEXT NOT NULL, `videoId` TEXT NOT NULL, `title` TEXT NOT NULL)")
        // step is the only required value besides id and draftId; currentWorkId, errorCode and
        // completedPostId may be left null. Here errorCode is a nullable INTEGER, while
        // in_progress_video_post.errorCode is TEXT NOT NULL, so the two cannot be copied between
        // tables without conversion.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `draft_step_progress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draftId` TEXT NOT NULL, `currentWorkId` TEXT, `errorCode` INTEGER, `completedPostId` INTEGER, `step` INTEGER NOT NULL)")
        // Repeats the step_progress columns, with errorCode placed before currentWorkId, and adds
        // conversionProgress and the nullable upload and conversion fields. Column order in this
        // statement does not affect validation, because onValidateSchema keys its expected columns
        // by name.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `draft_video_progress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draftId` TEXT NOT NULL, `errorCode` INTEGER, `currentWorkId` TEXT, `completedPostId` INTEGER, `step` INTEGER NOT NULL, `conversionProgress` INTEGER, `thumbnailBucketName` TEXT, `thumbnailUploadFilePath` TEXT, `thumbnailPublicUrl` TEXT, `thumbnailUploadUrl` TEXT, `thumbnailSizeLimitBytes` INTEGER, `videoBucketName` TEXT, `videoUploadFilePath` TEXT, `videoPublicUrl` TEXT, `videoUploadUrl` TEXT, `videoSizeLimitBytes` INTEGER, `conversionConvertedUrl` TEXT, `conversionThumbnailUrl` TEXT, `conversionCheckUrl` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `draft_error_acknowledgment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draftId` TEXT NOT NULL, `isAcknowledged` INTEGER NOT NULL, FOREIGN KEY(`draftId`) REFERENCES `draft_post`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // A non-unique index on draftId, so a draft may have several acknowledgment rows. Lookups
        // by draft and the cascade from draft_post use it instead of scanning the table. Its name
        // and columns must equal the TableInfo.Index built during validation.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_draft_error_acknowledgment_draftId` ON `draft_error_acknowledgment` (`draftId`)")
        // The bookkeeping table the base class reads to check that the stored schema matches this
        // code. It appears in neither dropAllTables, the invalidation tracker list nor the clear
        // list, so it is not dropped there, not tracked and not cleared.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps exactly one row and overwrites the stored value if
        // createAllTables runs again. The string must stay identical to the identity value passed
        // to RoomOpenDelegate above.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1198ad4592872ccc4d8050ffd9ea5d8c')")
      }

      // Drops all fifteen entity tables, for when the base class discards the existing schema. IF
      // EXISTS lets this run on a partly created file. Dropping draft_error_acknowledgment also
      // drops its index, so no separate DROP INDEX is needed.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `table_card_search_history`")
        connection.execSQL("DROP TABLE IF EXISTS `table_last_read_group_chat_message`")
        connection.execSQL("DROP TABLE IF EXISTS `app_info`")
        connection.execSQL("DROP TABLE IF EXISTS `in_progress_video_post`")
        connection.execSQL("DROP TABLE IF EXISTS `member_card_widget_info`")
        connection.execSQL("DROP TABLE IF EXISTS `table_live_archive_playback_history`")
        connection.execSQL("DROP TABLE IF EXISTS `draft_post`")
        connection.execSQL("DROP TABLE IF EXISTS `draft_image_media`")
        connection.execSQL("DROP TABLE IF EXISTS `draft_ogp_media`")
        connection.execSQL("DROP TABLE IF EXISTS `draft_video_media`")
        connection.execSQL("DROP TABLE IF EXISTS `draft_voice_media`")
        connection.execSQL("DROP TABLE IF EXISTS `draft_youtube_media`")
        connection.execSQL("DROP TABLE IF EXISTS `draft_step_progress`")
        connection.execSQL("DROP TABLE IF EXISTS `draft_video_progress`")
        connection.execSQL("DROP TABLE IF EXISTS `draft_error_acknowledgment`")
      }

      // Empty: after creation the file holds the fifteen empty tables plus the single
      // room_master_table row.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs whenever a connection is opened, after any creation or migration has finished.
      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Prepares the base class's change tracking on this connection for the tables listed in
        // createInvalidationTracker, so observers of those tables are told about writes.
        internalInitInvalidationTracker(connection)
      }

      // Runs before the auto-migrations. dropFtsSyncTriggers removes the library's
      // full-text-search sync triggers so they cannot fire while migrations rewrite tables.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Empty: no extra work runs once the migration steps have been applied.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the fifteen tables in the same order as createAllTables and returns on the first
      // mismatch. Only one table is reported per failure, even if several differ. A false result
      // carries a message naming the table, and the base class does not open the database with it.
      // The true result at the end means every table matched.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // The expected columns are keyed by name, so neither the order of these put calls nor the
        // column order in the CREATE statement matters. Name, type, nullability and primary-key
        // position are among the properties compared.
        val _columnsTableCardSearchHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, type, not-null flag, 1-based position in the primary key (0 when
        // outside it), default value and origin. fanclub_id at 1 and search at 2 mirror PRIMARY
        // KEY(fanclub_id, search). Swapping those two numbers would fail validation even though
        // the columns are the same.
        _columnsTableCardSearchHistory.put("fanclub_id", TableInfo.Column("fanclub_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableCardSearchHistory.put("search", TableInfo.Column("search", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        // Position 0 marks updated_at as outside the primary key; true matches its NOT NULL.
        _columnsTableCardSearchHistory.put("updated_at", TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets state that the table has no foreign keys or indices. Adding either in SQL
        // without adding it here makes validation fail.
        val _foreignKeysTableCardSearchHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTableCardSearchHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTableCardSearchHistory: TableInfo = TableInfo("table_card_search_history", _columnsTableCardSearchHistory, _foreignKeysTableCardSearchHistory, _indicesTableCardSearchHistory)
        // read inspects the live table on this connection. If the table is missing, the result has
        // no columns and cannot equal the expected description.
        val _existingTableCardSearchHistory: TableInfo = read(connection, "table_card_search_history")
        // equals compares the table name, the column map, the foreign keys and the indices
        // together, so a difference in any one of them fails.
        if (!_infoTableCardSearchHistory.equals(_existingTableCardSearchHistory)) {
          // The message gives the table, the entity class it maps, then the Expected and Found
          // descriptions. trimMargin strips the leading spaces and bar from each line, so the text
          // carries no source indentation.
          return RoomOpenDelegate.ValidationResult(false, """
              |table_card_search_history(jp.co.dravenex.fanicon.core.data.database.entity.CardSearchHistoryEntity).
              | Expected:
              |""".trimMargin() + _infoTableCardSearchHistory + """
              |
              | Found:
              |""".trimMargin() + _existingTableCardSearchHistory)
        }
        // The same check for table_last_read_group_chat_message. Positions 1 and 2 below follow
        // PRIMARY KEY(fanclub_id, user_type).
        val _columnsTableLastReadGroupChatMessage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTableLastReadGroupChatMessage.put("fanclub_id", TableInfo.Column("fanclub_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableLastReadGroupChatMessage.put("user_type", TableInfo.Column("user_type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableLastReadGroupChatMessage.put("message_id", TableInfo.Column("message_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTableLastReadGroupChatMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTableLastReadGroupChatMessage: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTableLastReadGroupChatMessage: TableInfo = TableInfo("table_last_read_group_chat_message", _columnsTableLastReadGroupChatMessage, _foreignKeysTableLastReadGroupChatMessage, _indicesTableLastReadGroupChatMessage)
        val _existingTableLastReadGroupChatMessage: TableInfo = read(connection, "table_last_read_group_chat_message")
        if (!_infoTableLastReadGroupChatMessage.equals(_existingTableLastReadGroupChatMessage)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |table_last_read_group_chat_message(jp.co.dravenex.fanicon.core.data.database.entity.LastReadGroupChatMessageEntity).
              | Expected:
              |""".trimMargin() + _infoTableLastReadGroupChatMessage + """
              |
              | Found:
              |""".trimMargin() + _existingTableLastReadGroupChatMessage)
        }
        // app_info expects 51 columns. The map must list exactly the columns that are created,
        // because one extra or missing column makes the maps unequal.
        val _columnsAppInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id is the only key column, at position 1. appType and enableTwitterLogin follow as
        // required INTEGER columns outside the key.
        _columnsAppInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("appType", TableInfo.Column("appType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("enableTwitterLogin", TableInfo.Column("enableTwitterLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // false as the third argument is what permits null here, matching the absence of NOT NULL
        // on iconName in the CREATE statement.
        _columnsAppInfo.put("iconName", TableInfo.Column("iconName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // googlePlayStoreUrl and loginLogoUrl pass true, mirroring their NOT NULL. Every later URL
        // column passes false.
        _columnsAppInfo.put("googlePlayStoreUrl", TableInfo.Column("googlePlayStoreUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("loginLogoUrl", TableInfo.Column("loginLogoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("loginLogoDarkModeUrl", TableInfo.Column("loginLogoDarkModeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("communityGuideLineUrl", TableInfo.Column("communityGuideLineUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("settingMailAddressUrl", TableInfo.Column("settingMailAddressUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("settingPasswordUrl", TableInfo.Column("settingPasswordUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("settingProfileUrl", TableInfo.Column("settingProfileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("settingDeliveryInfoUrl", TableInfo.Column("settingDeliveryInfoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("settingCreditCardUrl", TableInfo.Column("settingCreditCardUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("settingRefundUrl", TableInfo.Column("settingRefundUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("muteAccountListUrl", TableInfo.Column("muteAccountListUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("getInviteCodeUrl", TableInfo.Column("getInviteCodeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("inputInviteCodeUrl", TableInfo.Column("inputInviteCodeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("supportPageUrl", TableInfo.Column("supportPageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("termsOfServiceUrl", TableInfo.Column("termsOfServiceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("privacyPoliciesUrl", TableInfo.Column("privacyPoliciesUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("privacyShareUrl", TableInfo.Column("privacyShareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("cookiePolicyUrl", TableInfo.Column("cookiePolicyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("infoUrl", TableInfo.Column("infoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("communitySearchSupportPageUrl", TableInfo.Column("communitySearchSupportPageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("iconForgotLoginUrl", TableInfo.Column("iconForgotLoginUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("fancommunityListUrl", TableInfo.Column("fancommunityListUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("fancommunityListFAQUrl", TableInfo.Column("fancommunityListFAQUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("switchFaniconAccountUrl", TableInfo.Column("switchFaniconAccountUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("passwordResetUrl", TableInfo.Column("passwordResetUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("forgetIDInquiryUrl", TableInfo.Column("forgetIDInquiryUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("scratchManagementScreenUrl", TableInfo.Column("scratchManagementScreenUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("aboutScratchForIconUserUrl", TableInfo.Column("aboutScratchForIconUserUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("aboutShopForIconUsersUrl", TableInfo.Column("aboutShopForIconUsersUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("aboutTicketForIconUsersUrl", TableInfo.Column("aboutTicketForIconUsersUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("aboutPostingRequirementsForIconUserUrl", TableInfo.Column("aboutPostingRequirementsForIconUserUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("scratchFaqUrl", TableInfo.Column("scratchFaqUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("liveStreamingFaqUrl", TableInfo.Column("liveStreamingFaqUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("multicastFaqUrl", TableInfo.Column("multicastFaqUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("mediaIconFaqUrl", TableInfo.Column("mediaIconFaqUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("mediaFanFaqUrl", TableInfo.Column("mediaFanFaqUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("unsubscribeFaqUrl", TableInfo.Column("unsubscribeFaqUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("personalInfoUrl", TableInfo.Column("personalInfoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("twitterIntegrationUrl", TableInfo.Column("twitterIntegrationUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("liveStreamingTwitterUrl", TableInfo.Column("liveStreamingTwitterUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("aboutTimelineUrl", TableInfo.Column("aboutTimelineUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("aboutPrivateChatUrl", TableInfo.Column("aboutPrivateChatUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("aboutTopicUrl", TableInfo.Column("aboutTopicUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("aboutGroupChatUrl", TableInfo.Column("aboutGroupChatUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("aboutMyPageUrl", TableInfo.Column("aboutMyPageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("changePlanUrl", TableInfo.Column("changePlanUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("anonymousSuperStampUrl", TableInfo.Column("anonymousSuperStampUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAppInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAppInfo: TableInfo = TableInfo("app_info", _columnsAppInfo, _foreignKeysAppInfo, _indicesAppInfo)
        val _existingAppInfo: TableInfo = read(connection, "app_info")
        if (!_infoAppInfo.equals(_existingAppInfo)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |app_info(jp.co.dravenex.fanicon.core.data.database.entity.AppInfoEntity).
              | Expected:
              |""".trimMargin() + _infoAppInfo + """
              |
              | Found:
              |""".trimMargin() + _existingAppInfo)
        }
        // in_progress_video_post is the only table checked with a three-column primary key.
        val _columnsInProgressVideoPost: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInProgressVideoPost.put("userId", TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("fanclubId", TableInfo.Column("fanclubId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        // workTag at position 3 completes the key: userId is 1, fanclubId is 2 and workTag is 3,
        // in the order of PRIMARY KEY(userId, fanclubId, workTag).
        _columnsInProgressVideoPost.put("workTag", TableInfo.Column("workTag", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("body", TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("isManager", TableInfo.Column("isManager", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("isPinned", TableInfo.Column("isPinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("progressStep", TableInfo.Column("progressStep", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("progress", TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("progressStatus", TableInfo.Column("progressStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("errorCode", TableInfo.Column("errorCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("thumbnailFileName", TableInfo.Column("thumbnailFileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("thumbnailFileMime", TableInfo.Column("thumbnailFileMime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("thumbnailFilePath", TableInfo.Column("thumbnailFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("thumbnailFileSize", TableInfo.Column("thumbnailFileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("videoFileName", TableInfo.Column("videoFileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("videoFileMime", TableInfo.Column("videoFileMime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("videoFilePath", TableInfo.Column("videoFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("videoFileSize", TableInfo.Column("videoFileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // From thumbnailBucketName onward every expected column passes false for not-null,
        // matching the nullable upload and conversion columns in the CREATE statement.
        _columnsInProgressVideoPost.put("thumbnailBucketName", TableInfo.Column("thumbnailBucketName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("thumbnailUploadFilePath", TableInfo.Column("thumbnailUploadFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("thumbnailPublicUrl", TableInfo.Column("thumbnailPublicUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("thumbnailUploadUrl", TableInfo.Column("thumbnailUploadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("thumbnailSizeLimitBytes", TableInfo.Column("thumbnailSizeLimitBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("videoBucketName", TableInfo.Column("videoBucketName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("videoUploadFilePath", TableInfo.Column("videoUploadFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("videoPublicUrl", TableInfo.Column("videoPublicUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("videoUploadUrl", TableInfo.Column("videoUploadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("videoSizeLimitBytes", TableInfo.Column("videoSizeLimitBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("convertedUrl", TableInfo.Column("convertedUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("thumbnailUrl", TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("conversionCheckUrl", TableInfo.Column("conversionCheckUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInProgressVideoPost.put("reservationDateISO8601", TableInfo.Column("reservationDateISO8601", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInProgressVideoPost: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInProgressVideoPost: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInProgressVideoPost: TableInfo = TableInfo("in_progress_video_post", _columnsInProgressVideoPost, _foreignKeysInProgressVideoPost, _indicesInProgressVideoPost)
        val _existingInProgressVideoPost: TableInfo = read(connection, "in_progress_video_post")
        if (!_infoInProgressVideoPost.equals(_existingInProgressVideoPost)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |in_progress_video_post(jp.co.dravenex.fanicon.core.data.database.entity.InProgressVideoPostEntity).
              | Expected:
              |""".trimMargin() + _infoInProgressVideoPost + """
              |
              | Found:
              |""".trimMargin() + _existingInProgressVideoPost)
        }
        // member_card_widget_info: fanclubId alone sits at key position 1, and every other column
        // is expected NOT NULL.
        val _columnsMemberCardWidgetInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMemberCardWidgetInfo.put("fanclubId", TableInfo.Column("fanclubId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMemberCardWidgetInfo.put("userName", TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMemberCardWidgetInfo.put("userAvatarUrl", TableInfo.Column("userAvatarUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMemberCardWidgetInfo.put("fanclubName", TableInfo.Column("fanclubName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMemberCardWidgetInfo.put("joinedAt", TableInfo.Column("joinedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMemberCardWidgetInfo.put("fanclubMemberNo", TableInfo.Column("fanclubMemberNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMemberCardWidgetInfo.put("memberCardBackgroundImageUrl", TableInfo.Column("memberCardBackgroundImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMemberCardWidgetInfo.put("ownerId", TableInfo.Column("ownerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMemberCardWidgetInfo.put("ownerName", TableInfo.Column("ownerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMemberCardWidgetInfo.put("ownerAvatarUrl", TableInfo.Column("ownerAvatarUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMemberCardWidgetInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMemberCardWidgetInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMemberCardWidgetInfo: TableInfo = TableInfo("member_card_widget_info", _columnsMemberCardWidgetInfo, _foreignKeysMemberCardWidgetInfo, _indicesMemberCardWidgetInfo)
        val _existingMemberCardWidgetInfo: TableInfo = read(connection, "member_card_widget_info")
        if (!_infoMemberCardWidgetInfo.equals(_existingMemberCardWidgetInfo)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |member_card_widget_info(jp.co.dravenex.fanicon.core.data.database.entity.MemberCardWidgetInfoEntity).
              | Expected:
              |""".trimMargin() + _infoMemberCardWidgetInfo + """
              |
              | Found:
              |""".trimMargin() + _existingMemberCardWidgetInfo)
        }
        // card_id is the single key column. interruption_timestamp is INTEGER while updated_at is
        // TEXT, so a type change to either fails this check.
        val _columnsTableLiveArchivePlaybackHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTableLiveArchivePlaybackHistory.put("card_id", TableInfo.Column("card_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableLiveArchivePlaybackHistory.put("interruption_timestamp", TableInfo.Column("interruption_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTableLiveArchivePlaybackHistory.put("updated_at", TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTableLiveArchivePlaybackHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTableLiveArchivePlaybackHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTableLiveArchivePlaybackHistory: TableInfo = TableInfo("table_live_archive_playback_history", _columnsTableLiveArchivePlaybackHistory, _foreignKeysTableLiveArchivePlaybackHistory, _indicesTableLiveArchivePlaybackHistory)
        val _existingTableLiveArchivePlaybackHistory: TableInfo = read(connection, "table_live_archive_playback_history")
        if (!_infoTableLiveArchivePlaybackHistory.equals(_existingTableLiveArchivePlaybackHistory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |table_live_archive_playback_history(jp.co.dravenex.fanicon.core.data.database.entity.LiveArchivePlaybackHistoryEntity).
              | Expected:
              |""".trimMargin() + _infoTableLiveArchivePlaybackHistory + """
              |
              | Found:
              |""".trimMargin() + _existingTableLiveArchivePlaybackHistory)
        }
        // draft_post's key is a TEXT id at position 1. The media and progress tables that follow
        // use INTEGER ids instead.
        val _columnsDraftPost: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDraftPost.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftPost.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftPost.put("fanclubId", TableInfo.Column("fanclubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftPost.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftPost.put("body", TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftPost.put("isManager", TableInfo.Column("isManager", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftPost.put("isPinned", TableInfo.Column("isPinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftPost.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftPost.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // reservationDateTime is the only column expected to allow null.
        _columnsDraftPost.put("reservationDateTime", TableInfo.Column("reservationDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDraftPost: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDraftPost: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDraftPost: TableInfo = TableInfo("draft_post", _columnsDraftPost, _foreignKeysDraftPost, _indicesDraftPost)
        val _existingDraftPost: TableInfo = read(connection, "draft_post")
        if (!_infoDraftPost.equals(_existingDraftPost)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |draft_post(jp.co.dravenex.fanicon.core.data.database.draft.entity.DraftPostEntity).
              | Expected:
              |""".trimMargin() + _infoDraftPost + """
              |
              | Found:
              |""".trimMargin() + _existingDraftPost)
        }
        // For an INTEGER PRIMARY KEY AUTOINCREMENT column, the live table reports type INTEGER,
        // not-null and key position 1, which this entry expects. AUTOINCREMENT itself is not part
        // of the comparison.
        val _columnsDraftImageMedia: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDraftImageMedia.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign key is expected on draftId here; the empty foreign-key set below confirms it.
        _columnsDraftImageMedia.put("draftId", TableInfo.Column("draftId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftImageMedia.put("imageUri", TableInfo.Column("imageUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftImageMedia.put("imageName", TableInfo.Column("imageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftImageMedia.put("imageMimeType", TableInfo.Column("imageMimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftImageMedia.put("imageSizeBytes", TableInfo.Column("imageSizeBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // uploadedImageUrl is the only nullable column in this table. widthPx and heightPx below
        // are required.
        _columnsDraftImageMedia.put("uploadedImageUrl", TableInfo.Column("uploadedImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftImageMedia.put("widthPx", TableInfo.Column("widthPx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftImageMedia.put("heightPx", TableInfo.Column("heightPx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDraftImageMedia: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDraftImageMedia: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDraftImageMedia: TableInfo = TableInfo("draft_image_media", _columnsDraftImageMedia, _foreignKeysDraftImageMedia, _indicesDraftImageMedia)
        val _existingDraftImageMedia: TableInfo = read(connection, "draft_image_media")
        if (!_infoDraftImageMedia.equals(_existingDraftImageMedia)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |draft_image_media(jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftImageMediaEntity).
              | Expected:
              |""".trimMargin() + _infoDraftImageMedia + """
              |
              | Found:
              |""".trimMargin() + _existingDraftImageMedia)
        }
        // draft_ogp_media: five columns, of which only imageUrl is nullable.
        val _columnsDraftOgpMedia: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDraftOgpMedia.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftOgpMedia.put("draftId", TableInfo.Column("draftId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftOgpMedia.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftOgpMedia.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftOgpMedia.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDraftOgpMedia: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDraftOgpMedia: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDraftOgpMedia: TableInfo = TableInfo("draft_ogp_media", _columnsDraftOgpMedia, _foreignKeysDraftOgpMedia, _indicesDraftOgpMedia)
        val _existingDraftOgpMedia: TableInfo = read(connection, "draft_ogp_media")
        if (!_infoDraftOgpMedia.equals(_existingDraftOgpMedia)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |draft_ogp_media(jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftOGPMediaEntity).
              | Expected:
              |""".trimMargin() + _infoDraftOgpMedia + """
              |
              | Found:
              |""".trimMargin() + _existingDraftOgpMedia)
        }
        // draft_video_media expects fifteen columns. uploadedVideoUrl and uploadedThumbnailUrl are
        // the only ones passing false for not-null.
        val _columnsDraftVideoMedia: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDraftVideoMedia.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoMedia.put("draftId", TableInfo.Column("draftId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoMedia.put("durationSec", TableInfo.Column("durationSec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoMedia.put("videoUri", TableInfo.Column("videoUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoMedia.put("videoName", TableInfo.Column("videoName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoMedia.put("videoMimeType", TableInfo.Column("videoMimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoMedia.put("videoSizeBytes", TableInfo.Column("videoSizeBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoMedia.put("uploadedVideoUrl", TableInfo.Column("uploadedVideoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoMedia.put("thumbnailUri", TableInfo.Column("thumbnailUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoMedia.put("thumbnailName", TableInfo.Column("thumbnailName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoMedia.put("thumbnailWidthPx", TableInfo.Column("thumbnailWidthPx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoMedia.put("thumbnailHeightPx", TableInfo.Column("thumbnailHeightPx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoMedia.put("thumbnailMimeType", TableInfo.Column("thumbnailMimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoMedia.put("thumbnailSizeBytes", TableInfo.Column("thumbnailSizeBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoMedia.put("uploadedThumbnailUrl", TableInfo.Column("uploadedThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDraftVideoMedia: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDraftVideoMedia: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDraftVideoMedia: TableInfo = TableInfo("draft_video_media", _columnsDraftVideoMedia, _foreignKeysDraftVideoMedia, _indicesDraftVideoMedia)
        val _existingDraftVideoMedia: TableInfo = read(connection, "draft_video_media")
        if (!_infoDraftVideoMedia.equals(_existingDraftVideoMedia)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |draft_video_media(jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftVideoMediaEntity).
              | Expected:
              |""".trimMargin() + _infoDraftVideoMedia + """
              |
              | Found:
              |""".trimMargin() + _existingDraftVideoMedia)
        }
        // draft_voice_media expects eight columns, with uploadedVoiceUrl the only nullable one.
        val _columnsDraftVoiceMedia: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDraftVoiceMedia.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVoiceMedia.put("draftId", TableInfo.Column("draftId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVoiceMedia.put("durationSec", TableInfo.Column("durationSec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVoiceMedia.put("voiceUri", TableInfo.Column("voiceUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVoiceMedia.put("voiceName", TableInfo.Column("voiceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVoiceMedia.put("voiceMimeType", TableInfo.Column("voiceMimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVoiceMedia.put("voiceSizeBytes", TableInfo.Column("voiceSizeBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVoiceMedia.put("uploadedVoiceUrl", TableInfo.Column("uploadedVoiceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDraftVoiceMedia: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDraftVoiceMedia: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDraftVoiceMedia: TableInfo = TableInfo("draft_voice_media", _columnsDraftVoiceMedia, _foreignKeysDraftVoiceMedia, _indicesDraftVoiceMedia)
        val _existingDraftVoiceMedia: TableInfo = read(connection, "draft_voice_media")
        if (!_infoDraftVoiceMedia.equals(_existingDraftVoiceMedia)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |draft_voice_media(jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftVoiceMediaEntity).
              | Expected:
              |""".trimMargin() + _infoDraftVoiceMedia + """
              |
              | Found:
              |""".trimMargin() + _existingDraftVoiceMedia)
        }
        // draft_youtube_media expects four columns, all required.
        val _columnsDraftYoutubeMedia: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDraftYoutubeMedia.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftYoutubeMedia.put("draftId", TableInfo.Column("draftId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftYoutubeMedia.put("videoId", TableInfo.Column("videoId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftYoutubeMedia.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDraftYoutubeMedia: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDraftYoutubeMedia: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDraftYoutubeMedia: TableInfo = TableInfo("draft_youtube_media", _columnsDraftYoutubeMedia, _foreignKeysDraftYoutubeMedia, _indicesDraftYoutubeMedia)
        val _existingDraftYoutubeMedia: TableInfo = read(connection, "draft_youtube_media")
        if (!_infoDraftYoutubeMedia.equals(_existingDraftYoutubeMedia)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |draft_youtube_media(jp.co.dravenex.fanicon.core.data.database.draft.entity.media.DraftYoutubeMediaEntity).
              | Expected:
              |""".trimMargin() + _infoDraftYoutubeMedia + """
              |
              | Found:
              |""".trimMargin() + _existingDraftYoutubeMedia)
        }
        // draft_step_progress: errorCode is expected as a nullable INTEGER, and step as a required
        // INTEGER.
        val _columnsDraftStepProgress: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDraftStepProgress.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftStepProgress.put("draftId", TableInfo.Column("draftId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftStepProgress.put("currentWorkId", TableInfo.Column("currentWorkId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftStepProgress.put("errorCode", TableInfo.Column("errorCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftStepProgress.put("completedPostId", TableInfo.Column("completedPostId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftStepProgress.put("step", TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDraftStepProgress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDraftStepProgress: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDraftStepProgress: TableInfo = TableInfo("draft_step_progress", _columnsDraftStepProgress, _foreignKeysDraftStepProgress, _indicesDraftStepProgress)
        val _existingDraftStepProgress: TableInfo = read(connection, "draft_step_progress")
        if (!_infoDraftStepProgress.equals(_existingDraftStepProgress)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |draft_step_progress(jp.co.dravenex.fanicon.core.data.database.draft.entity.progress.DraftStepProgressEntity).
              | Expected:
              |""".trimMargin() + _infoDraftStepProgress + """
              |
              | Found:
              |""".trimMargin() + _existingDraftStepProgress)
        }
        // The put order here (errorCode before currentWorkId) matches the CREATE statement, but
        // only the names and properties in the map are compared.
        val _columnsDraftVideoProgress: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDraftVideoProgress.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoProgress.put("draftId", TableInfo.Column("draftId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoProgress.put("errorCode", TableInfo.Column("errorCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoProgress.put("currentWorkId", TableInfo.Column("currentWorkId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoProgress.put("completedPostId", TableInfo.Column("completedPostId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoProgress.put("step", TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoProgress.put("conversionProgress", TableInfo.Column("conversionProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoProgress.put("thumbnailBucketName", TableInfo.Column("thumbnailBucketName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoProgress.put("thumbnailUploadFilePath", TableInfo.Column("thumbnailUploadFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoProgress.put("thumbnailPublicUrl", TableInfo.Column("thumbnailPublicUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoProgress.put("thumbnailUploadUrl", TableInfo.Column("thumbnailUploadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoProgress.put("thumbnailSizeLimitBytes", TableInfo.Column("thumbnailSizeLimitBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoProgress.put("videoBucketName", TableInfo.Column("videoBucketName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoProgress.put("videoUploadFilePath", TableInfo.Column("videoUploadFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoProgress.put("videoPublicUrl", TableInfo.Column("videoPublicUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoProgress.put("videoUploadUrl", TableInfo.Column("videoUploadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoProgress.put("videoSizeLimitBytes", TableInfo.Column("videoSizeLimitBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoProgress.put("conversionConvertedUrl", TableInfo.Column("conversionConvertedUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoProgress.put("conversionThumbnailUrl", TableInfo.Column("conversionThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftVideoProgress.put("conversionCheckUrl", TableInfo.Column("conversionCheckUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDraftVideoProgress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDraftVideoProgress: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDraftVideoProgress: TableInfo = TableInfo("draft_video_progress", _columnsDraftVideoProgress, _foreignKeysDraftVideoProgress, _indicesDraftVideoProgress)
        val _existingDraftVideoProgress: TableInfo = read(connection, "draft_video_progress")
        if (!_infoDraftVideoProgress.equals(_existingDraftVideoProgress)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |draft_video_progress(jp.co.dravenex.fanicon.core.data.database.draft.entity.progress.DraftVideoProgressEntity).
              | Expected:
              |""".trimMargin() + _infoDraftVideoProgress + """
              |
              | Found:
              |""".trimMargin() + _existingDraftVideoProgress)
        }
        // draft_error_acknowledgment is the only table whose foreign-key and index sets are not
        // empty.
        val _columnsDraftErrorAcknowledgment: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDraftErrorAcknowledgment.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftErrorAcknowledgment.put("draftId", TableInfo.Column("draftId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftErrorAcknowledgment.put("isAcknowledged", TableInfo.Column("isAcknowledged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDraftErrorAcknowledgment: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The arguments are referenced table, on-delete action, on-update action, local columns
        // and referenced columns. They mirror REFERENCES draft_post(id) ON UPDATE NO ACTION ON
        // DELETE CASCADE. Changing the SQL to ON DELETE SET NULL, for example, would require
        // changing the second argument as well.
        _foreignKeysDraftErrorAcknowledgment.add(TableInfo.ForeignKey("draft_post", "CASCADE", "NO ACTION", listOf("draftId"), listOf("id")))
        val _indicesDraftErrorAcknowledgment: MutableSet<TableInfo.Index> = mutableSetOf()
        // The arguments are index name, unique flag (false), columns and sort orders. The name
        // must equal the one in the CREATE INDEX statement, and the single draftId column must
        // sort ascending.
        _indicesDraftErrorAcknowledgment.add(TableInfo.Index("index_draft_error_acknowledgment_draftId", false, listOf("draftId"), listOf("ASC")))
        val _infoDraftErrorAcknowledgment: TableInfo = TableInfo("draft_error_acknowledgment", _columnsDraftErrorAcknowledgment, _foreignKeysDraftErrorAcknowledgment, _indicesDraftErrorAcknowledgment)
        val _existingDraftErrorAcknowledgment: TableInfo = read(connection, "draft_error_acknowledgment")
        if (!_infoDraftErrorAcknowledgment.equals(_existingDraftErrorAcknowledgment)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |draft_error_acknowledgment(jp.co.dravenex.fanicon.core.data.database.draft.entity.DraftErrorAcknowledgmentEntity).
              | Expected:
              |""".trimMargin() + _infoDraftErrorAcknowledgment + """
              |
              | Found:
              |""".trimMargin() + _existingDraftErrorAcknowledgment)
        }
        // Reached only after all fifteen tables have matched; the null message signals success.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    // The same delegate instance handles creation, migration, opening and validation for this
    // database.
    return _openDelegate
  }

  /**
   * Registers the tables whose writes are tracked, so observers depending on them are notified of
   * changes. All fifteen entity tables are listed; room_master_table is not.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Empty: no table is mapped to a full-text shadow table.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Empty: no database views are declared, so no view depends on these tables.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_card_search_history", "table_last_read_group_chat_message", "app_info", "in_progress_video_post", "member_card_widget_info", "table_live_archive_playback_history", "draft_post", "draft_image_media", "draft_ogp_media", "draft_video_media", "draft_voice_media", "draft_youtube_media", "draft_step_progress", "draft_video_progress", "draft_error_acknowledgment")
  }

  /**
   * Deletes the rows of all fifteen tables through the base class, keeping the tables and
   * room_master_table.
   */
  public override fun clearAllTables() {
    // true tells performClear that the schema declares foreign keys, which
    // draft_error_acknowledgment does. The same fifteen names as in createAllTables are passed.
    super.performClear(true, "table_card_search_history", "table_last_read_group_chat_message", "app_info", "in_progress_video_post", "member_card_widget_info", "table_live_archive_playback_history", "draft_post", "draft_image_media", "draft_ogp_media", "draft_video_media", "draft_voice_media", "draft_youtube_media", "draft_step_progress", "draft_video_progress", "draft_error_acknowledgment")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing. The base
   * class uses this map to match required converters against the converter instances it was given.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Each entry pairs an interface with its own _Impl. Adding a DAO means adding both its lazy
    // field above and its entry here.
    _typeConvertersMap.put(CardSearchHistoryDao::class, CardSearchHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LastReadGroupChatMessageDao::class, LastReadGroupChatMessageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AppInfoRoomDao::class, AppInfoRoomDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InProgressVideoPostRoomDao::class, InProgressVideoPostRoomDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MemberCardWidgetInfoRoomDao::class, MemberCardWidgetInfoRoomDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LiveArchivePlaybackHistoryRoomDao::class, LiveArchivePlaybackHistoryRoomDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RoomDraftPostWithMediaDao::class, RoomDraftPostWithMediaDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DraftErrorAcknowledgmentDao::class, DraftErrorAcknowledgmentDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because none of the auto-migration steps below requires a spec class.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns the auto-migration steps. The argument is not read, because no step needs a spec. The
   * steps run from 1→2 to 18→19 without a gap, so a file at any version from 1 to 18 can reach 19
   * by applying consecutive steps. A version 20 schema would need a 19→20 step added here.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // The first step, taking a version 1 file to version 2.
    _autoMigrations.add(FaniconDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(FaniconDatabase_AutoMigration_2_3_Impl())
    _autoMigrations.add(FaniconDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(FaniconDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(FaniconDatabase_AutoMigration_5_6_Impl())
    _autoMigrations.add(FaniconDatabase_AutoMigration_6_7_Impl())
    _autoMigrations.add(FaniconDatabase_AutoMigration_7_8_Impl())
    _autoMigrations.add(FaniconDatabase_AutoMigration_8_9_Impl())
    _autoMigrations.add(FaniconDatabase_AutoMigration_9_10_Impl())
    _autoMigrations.add(FaniconDatabase_AutoMigration_10_11_Impl())
    _autoMigrations.add(FaniconDatabase_AutoMigration_11_12_Impl())
    _autoMigrations.add(FaniconDatabase_AutoMigration_12_13_Impl())
    _autoMigrations.add(FaniconDatabase_AutoMigration_13_14_Impl())
    _autoMigrations.add(FaniconDatabase_AutoMigration_14_15_Impl())
    _autoMigrations.add(FaniconDatabase_AutoMigration_15_16_Impl())
    _autoMigrations.add(FaniconDatabase_AutoMigration_16_17_Impl())
    _autoMigrations.add(FaniconDatabase_AutoMigration_17_18_Impl())
    // The last step. Its target version must equal the version passed to RoomOpenDelegate, or
    // files would stop one version short.
    _autoMigrations.add(FaniconDatabase_AutoMigration_18_19_Impl())
    return _autoMigrations
  }

  /**
   * Returns the lazily built DAO; every call on the same database returns the same object.
   */
  public override fun cardSearchHistoryDao(): CardSearchHistoryDao = _cardSearchHistoryDao.value

  /**
   * Builds the DAO on first call, then keeps returning that instance.
   */
  public override fun lastReadGroupChatMessageDao(): LastReadGroupChatMessageDao = _lastReadGroupChatMessageDao.value

  /**
   * Returns the shared AppInfoRoomDao instance, building it on first call.
   */
  public override fun appInfoDao(): AppInfoRoomDao = _appInfoRoomDao.value

  /**
   * Returns the shared in-progress video post DAO, building it on first call.
   */
  public override fun inProgressVideoPostDao(): InProgressVideoPostRoomDao = _inProgressVideoPostRoomDao.value

  /**
   * Returns the shared member card widget DAO, created on first call.
   */
  public override fun memberCardWidgetInfoDao(): MemberCardWidgetInfoRoomDao = _memberCardWidgetInfoRoomDao.value

  /**
   * Returns the shared live archive playback history DAO, created on first call.
   */
  public override fun liveArchivePlaybackHistoryDao(): LiveArchivePlaybackHistoryRoomDao = _liveArchivePlaybackHistoryRoomDao.value

  /**
   * The accessor name drops the Room prefix used in the type and field names; it returns the same
   * lazily built instance each time.
   */
  public override fun draftPostWithMediaDao(): RoomDraftPostWithMediaDao = _roomDraftPostWithMediaDao.value

  /**
   * Returns the shared DAO for the table that carries the cascading foreign key to draft_post.
   */
  public override fun draftErrorAcknowledgmentDao(): DraftErrorAcknowledgmentDao = _draftErrorAcknowledgmentDao.value
}
