package jp.co.dravenex.fanicon.core.data.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection

import jp.co.dravenex.fanicon.core.data.database.automigration.DeleteDraftYoutubeMedia

class FaniconDatabase_AutoMigration_12_13_Impl : Migration(12, 13) {
    private val callback: AutoMigrationSpec = DeleteDraftYoutubeMedia()

    override fun migrate(connection: SQLiteConnection) {
        // The draft_youtube_media table is rebuilt: create a copy, copy the rows, drop the old
        // table, then rename the copy. Only these four columns survive; any other column in the
        // old table is discarded.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_draft_youtube_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draftId` TEXT NOT NULL, `videoId` TEXT NOT NULL, `title` TEXT NOT NULL)")
        SQLite.execSQL(connection, "INSERT INTO `_new_draft_youtube_media` (`id`,`draftId`,`videoId`,`title`) SELECT `id`,`draftId`,`videoId`,`title` FROM `draft_youtube_media`")
        SQLite.execSQL(connection, "DROP TABLE `draft_youtube_media`")
        SQLite.execSQL(connection, "ALTER TABLE `_new_draft_youtube_media` RENAME TO `draft_youtube_media`")
        // Runs only after the rename, so the spec sees the final table.
        callback.onPostMigrate(connection)
    }
}
