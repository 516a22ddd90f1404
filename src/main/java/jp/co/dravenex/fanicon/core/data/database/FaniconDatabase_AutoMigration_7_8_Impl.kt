/*
 * Upgrades the schema from version 7 to 8 by creating the member_card_widget_info table, keyed by
 * fanclubId so that it holds at most one row per fan club.
 */
package jp.co.dravenex.fanicon.core.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * AutoMigration実装クラス（7から8）
 *
 *
 * 変更内容:
 * member_card_widget_infoを作成
 */
class FaniconDatabase_AutoMigration_7_8_Impl : Migration(7, 8) {
    override fun migrate(connection: SQLiteConnection) {
        // IF NOT EXISTS turns this into a no-op when the table already exists, keeping whatever
        // columns it has. Every column is NOT NULL with no default, so each insert must supply all
        // ten values.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `member_card_widget_info` (" +
                    "`fanclubId` INTEGER NOT NULL, " +
                    "`userName` TEXT NOT NULL, " +
                    "`userAvatarUrl` TEXT NOT NULL, " +
                    "`fanclubName` TEXT NOT NULL, " +
                    "`joinedAt` TEXT NOT NULL, " +
                    "`fanclubMemberNo` TEXT NOT NULL, " +
                    "`memberCardBackgroundImageUrl` TEXT NOT NULL, " +
                    "`ownerId` INTEGER NOT NULL, " +
                    "`ownerName` TEXT NOT NULL, " +
                    "`ownerAvatarUrl` TEXT NOT NULL, " +
                    "PRIMARY KEY(`fanclubId`))"
        )
    }
}
