/*
 * Upgrades the schema from version 8 to 9. It adds one nullable URL column to app_info, creates a
 * playback history table keyed by card_id, and creates draft_post along with its child tables for
 * media and upload progress. Child rows point to a draft only through a TEXT draftId matching
 * draft_post.id. No foreign key is declared, so the schema itself never removes a draft's children
 * when the draft row is deleted.
 */
package jp.co.dravenex.fanicon.core.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * AutoMigration実装クラス（8から9）
 *
 *
 * 変更内容:
 * app_infoにaboutPostingRequirementsForIconUserUrlカラムを追加
 * 動画アーカイブ再生履歴テーブルを作成
 * 下書き投稿関連テーブルを作成
 */
class FaniconDatabase_AutoMigration_8_9_Impl : Migration(8, 9) {
    override fun migrate(connection: SQLiteConnection) {
        // Only this statement lacks an existence guard, so it fails if the column is already
        // present. The CREATE statements below do nothing when their table exists.
        connection.execSQL(
            "ALTER TABLE `app_info` " +
                    "ADD COLUMN `aboutPostingRequirementsForIconUserUrl` TEXT DEFAULT NULL"
        )
        // The table holds one row per card_id, so recording a newer interruption point for the
        // same card means replacing that row.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `table_live_archive_playback_history` (" +
                    "`card_id` INTEGER NOT NULL, " +
                    "`interruption_timestamp` INTEGER NOT NULL, " +
                    "`updated_at` TEXT NOT NULL, " +
                    "PRIMARY KEY(`card_id`)" +
                    ")"
        )
        // draft_post is keyed by a caller-supplied TEXT id rather than a generated number.
        // reservationDateTime is its only nullable column.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `draft_post` (`id` TEXT NOT NULL, `userId` INTEGER NOT NULL, `fanclubId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `body` TEXT NOT NULL, `isManager` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `reservationDateTime` TEXT, PRIMARY KEY(`id`))"
        )
        // The media tables use AUTOINCREMENT ids, so SQLite never reuses the id of a deleted row.
        // Rows of many drafts share each table and are told apart by draftId. The nullable
        // uploaded URL columns may be left NULL.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `draft_image_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draftId` TEXT NOT NULL, `imageUri` TEXT NOT NULL, `imageName` TEXT NOT NULL, `imageMimeType` TEXT NOT NULL, `imageSizeBytes` INTEGER NOT NULL, `uploadedImageUrl` TEXT, `widthPx` INTEGER NOT NULL, `heightPx` INTEGER NOT NULL)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `draft_ogp_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draftId` TEXT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `draft_video_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draftId` TEXT NOT NULL, `durationSec` INTEGER NOT NULL, `videoUri` TEXT NOT NULL, `videoName` TEXT NOT NULL, `videoMimeType` TEXT NOT NULL, `videoSizeBytes` INTEGER NOT NULL, `uploadedVideoUrl` TEXT, `thumbnailUri` TEXT NOT NULL, `thumbnailName` TEXT NOT NULL, `thumbnailWidthPx` INTEGER NOT NULL, `thumbnailHeightPx` INTEGER NOT NULL, `thumbnailMimeType` TEXT NOT NULL, `thumbnailSizeBytes` INTEGER NOT NULL, `uploadedThumbnailUrl` TEXT)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `draft_voice_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draftId` TEXT NOT NULL, `durationSec` INTEGER NOT NULL, `voiceUri` TEXT NOT NULL, `voiceName` TEXT NOT NULL, `voiceMimeType` TEXT NOT NULL, `voiceSizeBytes` INTEGER NOT NULL, `uploadedVoiceUrl` TEXT)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `draft_youtube_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draftId` TEXT NOT NULL, `videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT NOT NULL)"
        )
        // Both progress tables store step as INTEGER NOT NULL, with errorCode and currentWorkId
        // nullable. The video table adds nullable fields for conversion and for separate thumbnail
        // and video upload targets and size limits.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `draft_step_progress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draftId` TEXT NOT NULL, `currentWorkId` TEXT, `errorCode` INTEGER, `step` INTEGER NOT NULL)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `draft_video_progress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draftId` TEXT NOT NULL, `errorCode` INTEGER, `currentWorkId` TEXT, `step` INTEGER NOT NULL, `conversionProgress` INTEGER, `thumbnailBucketName` TEXT, `thumbnailUploadFilePath` TEXT, `thumbnailPublicUrl` TEXT, `thumbnailUploadUrl` TEXT, `thumbnailSizeLimitBytes` INTEGER, `videoBucketName` TEXT, `videoUploadFilePath` TEXT, `videoPublicUrl` TEXT, `videoUploadUrl` TEXT, `videoSizeLimitBytes` INTEGER, `conversionConvertedUrl` TEXT, `conversionThumbnailUrl` TEXT, `conversionCheckUrl` TEXT)"
        )
    }
}
