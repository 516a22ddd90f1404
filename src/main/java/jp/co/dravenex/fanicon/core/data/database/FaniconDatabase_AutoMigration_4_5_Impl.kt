/*
 * Upgrades the schema from version 4 to 5 by adding nullable passwordResetUrl and
 * forgetIDInquiryUrl text columns to app_info; existing rows read NULL.
 */
package jp.co.dravenex.fanicon.core.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class FaniconDatabase_AutoMigration_4_5_Impl : Migration(4, 5) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `app_info` ADD COLUMN `passwordResetUrl` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `app_info` ADD COLUMN `forgetIDInquiryUrl` TEXT DEFAULT NULL")
    }
}
