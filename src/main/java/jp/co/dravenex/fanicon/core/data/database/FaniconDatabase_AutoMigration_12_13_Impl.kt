/*
 * Upgrades the schema from version 12 to 13 by rebuilding draft_youtube_media. It creates a copy
 * table, copies the rows, drops the old table and renames the copy, then runs the
 * DeleteDraftYoutubeMedia spec's hook.
 */
package jp.co.dravenex.fanicon.core.data.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import jp.co.dravenex.fanicon.core.data.database.automigration.DeleteDraftYoutubeMedia

class FaniconDatabase_AutoMigration_12_13_Impl : Migration(12, 13) {
    private val callback: AutoMigrationSpec = DeleteDraftYoutubeMedia()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_draft_youtube_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draftId` TEXT NOT NULL, `videoId` TEXT NOT NULL, `title` TEXT NOT NULL)")
        // Only these four columns are carried over, so any other column of the old table is lost.
        // Ids are copied as they are, so existing rows keep their keys.
        connection.execSQL("INSERT INTO `_new_draft_youtube_media` (`id`,`draftId`,`videoId`,`title`) SELECT `id`,`draftId`,`videoId`,`title` FROM `draft_youtube_media`")
        connection.execSQL("DROP TABLE `draft_youtube_media`")
        connection.execSQL("ALTER TABLE `_new_draft_youtube_media` RENAME TO `draft_youtube_media`")
        // The hook runs only after the rename, so it works on the finished draft_youtube_media
        // table.
        callback.onPostMigrate(connection)
    }
}
