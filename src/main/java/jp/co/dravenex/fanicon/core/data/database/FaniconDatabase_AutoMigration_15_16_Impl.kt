/*
 * Upgrades the schema from version 15 to 16 by adding three nullable text columns to app_info:
 * multicastFaqUrl, mediaIconFaqUrl and mediaFanFaqUrl. One ALTER statement is needed per column,
 * and existing rows read NULL.
 */
package jp.co.dravenex.fanicon.core.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class FaniconDatabase_AutoMigration_15_16_Impl : Migration(15, 16) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `app_info` ADD COLUMN `multicastFaqUrl` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `app_info` ADD COLUMN `mediaIconFaqUrl` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `app_info` ADD COLUMN `mediaFanFaqUrl` TEXT DEFAULT NULL")
    }
}
