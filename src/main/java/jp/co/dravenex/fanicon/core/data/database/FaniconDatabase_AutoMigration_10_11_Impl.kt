package jp.co.dravenex.fanicon.core.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection

class FaniconDatabase_AutoMigration_10_11_Impl : Migration(10, 11) {
    override fun migrate(connection: SQLiteConnection) {
        // Both progress tables get a nullable completedPostId. Existing rows start as null, and
        // the two statements are independent of each other.
        SQLite.execSQL(connection, "ALTER TABLE `draft_step_progress` ADD COLUMN `completedPostId` INTEGER DEFAULT NULL")
        SQLite.execSQL(connection, "ALTER TABLE `draft_video_progress` ADD COLUMN `completedPostId` INTEGER DEFAULT NULL")
    }
}
