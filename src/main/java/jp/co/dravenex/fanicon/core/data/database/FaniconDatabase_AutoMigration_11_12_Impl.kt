/*
 * Upgrades the schema from version 11 to 12 by adding a nullable scratchFaqUrl text column to
 * app_info; existing rows read NULL.
 */
package jp.co.dravenex.fanicon.core.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class FaniconDatabase_AutoMigration_11_12_Impl : Migration(11, 12) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `app_info` ADD COLUMN `scratchFaqUrl` TEXT DEFAULT NULL")
    }
}
