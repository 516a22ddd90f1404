package jp.co.dravenex.fanicon.core.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection

class FaniconDatabase_AutoMigration_5_6_Impl : Migration(5, 6) {
    override fun migrate(connection: SQLiteConnection) {
        // Nullable, so existing in-progress posts get null here.
        SQLite.execSQL(connection, "ALTER TABLE `in_progress_video_post` ADD COLUMN `reservationDateISO8601` TEXT DEFAULT NULL")
    }
}
