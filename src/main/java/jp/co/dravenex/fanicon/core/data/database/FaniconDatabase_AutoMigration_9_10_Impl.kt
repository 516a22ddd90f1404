package jp.co.dravenex.fanicon.core.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class FaniconDatabase_AutoMigration_9_10_Impl : Migration(9, 10) {
    override fun migrate(connection: SQLiteConnection) {
        // The acknowledgment rows follow their draft_post row through the foreign key; the index
        // is the one onValidateSchema expects.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `draft_error_acknowledgment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draftId` TEXT NOT NULL, `isAcknowledged` INTEGER NOT NULL, FOREIGN KEY(`draftId`) REFERENCES `draft_post`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_draft_error_acknowledgment_draftId` ON `draft_error_acknowledgment` (`draftId`)")
    }
}
