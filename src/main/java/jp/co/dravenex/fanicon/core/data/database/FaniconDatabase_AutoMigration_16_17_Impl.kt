/*
 * Upgrades the schema from version 16 to 17 by adding a nullable unsubscribeFaqUrl text column to
 * app_info; existing rows read NULL.
 */
package jp.co.dravenex.fanicon.core.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class FaniconDatabase_AutoMigration_16_17_Impl : Migration(16, 17) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `app_info` ADD COLUMN `unsubscribeFaqUrl` TEXT DEFAULT NULL")
    }
}
