package jp.co.dravenex.fanicon.core.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection

class FaniconDatabase_AutoMigration_11_12_Impl : Migration(11, 12) {
    override fun migrate(connection: SQLiteConnection) {
        // ADD COLUMN keeps existing app_info rows, which read null for scratchFaqUrl.
        SQLite.execSQL(connection, "ALTER TABLE `app_info` ADD COLUMN `scratchFaqUrl` TEXT DEFAULT NULL")
    }
}
