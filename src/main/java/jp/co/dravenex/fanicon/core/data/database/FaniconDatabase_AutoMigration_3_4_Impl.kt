/*
 * Upgrades the schema from version 3 to 4 by creating in_progress_video_post. Its composite
 * primary key of userId, fanclubId and workTag allows one row per user, fanclub and work tag.
 */
package jp.co.dravenex.fanicon.core.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class FaniconDatabase_AutoMigration_3_4_Impl : Migration(3, 4) {
    override fun migrate(connection: SQLiteConnection) {
        // The local thumbnail and video file columns are NOT NULL. The bucket, upload path, URL,
        // size limit and conversion columns are nullable, so a row can exist with them still
        // unset.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `in_progress_video_post` (`userId` INTEGER NOT NULL, `fanclubId` INTEGER NOT NULL, `workTag` TEXT NOT NULL, `body` TEXT NOT NULL, `isManager` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `progressStep` TEXT NOT NULL, `progress` INTEGER NOT NULL, `progressStatus` TEXT NOT NULL, `errorCode` TEXT NOT NULL, `thumbnailFileName` TEXT NOT NULL, `thumbnailFileMime` TEXT NOT NULL, `thumbnailFilePath` TEXT NOT NULL, `thumbnailFileSize` INTEGER NOT NULL, `videoFileName` TEXT NOT NULL, `videoFileMime` TEXT NOT NULL, `videoFilePath` TEXT NOT NULL, `videoFileSize` INTEGER NOT NULL, `thumbnailBucketName` TEXT, `thumbnailUploadFilePath` TEXT, `thumbnailPublicUrl` TEXT, `thumbnailUploadUrl` TEXT, `thumbnailSizeLimitBytes` INTEGER, `videoBucketName` TEXT, `videoUploadFilePath` TEXT, `videoPublicUrl` TEXT, `videoUploadUrl` TEXT, `videoSizeLimitBytes` INTEGER, `convertedUrl` TEXT, `thumbnailUrl` TEXT, `conversionCheckUrl` TEXT, PRIMARY KEY(`userId`, `fanclubId`, `workTag`))")
    }
}
