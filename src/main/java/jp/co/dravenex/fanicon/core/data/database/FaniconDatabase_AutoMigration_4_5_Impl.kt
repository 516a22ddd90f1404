package jp.co.dravenex.fanicon.core.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection

class FaniconDatabase_AutoMigration_4_5_Impl : Migration(4, 5) {
    override fun migrate(connection: SQLiteConnection) {
        // Two nullable URL columns. Existing app_info rows get null in both.
        SQLite.execSQL(connection, "ALTER TABLE `app_info` ADD COLUMN `passwordResetUrl` TEXT DEFAULT NULL")
        SQLite.execSQL(connection, "ALTER TABLE `app_info` ADD COLUMN `forgetIDInquiryUrl` TEXT DEFAULT NULL")
    }
}
