/*
 * Upgrades the schema from version 5 to 6 by adding a nullable reservationDateISO8601 text column
 * to in_progress_video_post; existing rows read NULL.
 */
package jp.co.dravenex.fanicon.core.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class FaniconDatabase_AutoMigration_5_6_Impl : Migration(5, 6) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `in_progress_video_post` ADD COLUMN `reservationDateISO8601` TEXT DEFAULT NULL")
    }
}
