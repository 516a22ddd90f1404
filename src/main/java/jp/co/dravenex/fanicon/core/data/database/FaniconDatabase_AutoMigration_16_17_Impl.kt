package jp.co.dravenex.fanicon.core.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection

class FaniconDatabase_AutoMigration_16_17_Impl : Migration(16, 17) {
    override fun migrate(connection: SQLiteConnection) {
        // Nullable with a null default, so existing rows are valid without backfill.
        SQLite.execSQL(connection, "ALTER TABLE `app_info` ADD COLUMN `unsubscribeFaqUrl` TEXT DEFAULT NULL")
    }
}
