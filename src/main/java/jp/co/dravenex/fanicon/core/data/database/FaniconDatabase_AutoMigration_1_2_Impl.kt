/*
 * Upgrades the schema from version 1 to 2 by creating table_last_read_group_chat_message. It is
 * keyed on fanclub_id and user_type together, so it holds one message_id per pair.
 */
package jp.co.dravenex.fanicon.core.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class FaniconDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `table_last_read_group_chat_message` (`fanclub_id` INTEGER NOT NULL, `user_type` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, PRIMARY KEY(`fanclub_id`, `user_type`))")
    }
}
