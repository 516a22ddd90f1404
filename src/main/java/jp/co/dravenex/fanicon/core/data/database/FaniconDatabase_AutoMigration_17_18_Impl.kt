/*
 * Upgrades the schema from version 17 to 18 by adding nine nullable text columns to app_info, one
 * ALTER statement each. The new columns include personalInfoUrl, the two Twitter URLs, the
 * about-page URLs and changePlanUrl.
 */
package jp.co.dravenex.fanicon.core.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class FaniconDatabase_AutoMigration_17_18_Impl : Migration(17, 18) {
    override fun migrate(connection: SQLiteConnection) {
        // Each column is nullable with DEFAULT NULL, so SQLite can add it without rewriting
        // existing rows, which simply read NULL.
        connection.execSQL("ALTER TABLE `app_info` ADD COLUMN `personalInfoUrl` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `app_info` ADD COLUMN `twitterIntegrationUrl` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `app_info` ADD COLUMN `liveStreamingTwitterUrl` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `app_info` ADD COLUMN `aboutTimelineUrl` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `app_info` ADD COLUMN `aboutPrivateChatUrl` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `app_info` ADD COLUMN `aboutTopicUrl` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `app_info` ADD COLUMN `aboutGroupChatUrl` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `app_info` ADD COLUMN `aboutMyPageUrl` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `app_info` ADD COLUMN `changePlanUrl` TEXT DEFAULT NULL")
    }
}
