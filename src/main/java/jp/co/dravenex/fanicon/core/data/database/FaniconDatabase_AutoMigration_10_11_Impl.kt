/*
 * Upgrades the schema from version 10 to 11 by adding a nullable completedPostId integer column to
 * both draft_step_progress and draft_video_progress; existing rows read NULL.
 */
package jp.co.dravenex.fanicon.core.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class FaniconDatabase_AutoMigration_10_11_Impl : Migration(10, 11) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `draft_step_progress` ADD COLUMN `completedPostId` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `draft_video_progress` ADD COLUMN `completedPostId` INTEGER DEFAULT NULL")
    }
}
