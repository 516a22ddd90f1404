/*
 * Upgrades the Room database schema from version 6 to 7 by adding four nullable TEXT URL columns
 * to app_info. It uses one ALTER TABLE statement per column because SQLite's ALTER TABLE adds only
 * one column at a time.
 */
package jp.co.dravenex.fanicon.core.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * AutoMigration実装クラス（6から7）
 *
 *
 * 変更内容:
 * app_infoに以下カラムを追加
 * scratchManagementScreenUrl
 * aboutScratchForIconUserUrl
 * aboutShopForIconUsersUrl
 * aboutTicketForIconUsersUrl
 */
class FaniconDatabase_AutoMigration_6_7_Impl : Migration(6, 7) {
    /**
     * Existing app_info rows read NULL in every new column. None of these statements is guarded,
     * so running one against a table that already has that column fails.
     */
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `app_info` " +
                    "ADD COLUMN `scratchManagementScreenUrl` TEXT DEFAULT NULL"
        )
        connection.execSQL(
            "ALTER TABLE `app_info` " +
                    "ADD COLUMN `aboutScratchForIconUserUrl` TEXT DEFAULT NULL"
        )
        connection.execSQL(
            "ALTER TABLE `app_info` " +
                    "ADD COLUMN `aboutShopForIconUsersUrl` TEXT DEFAULT NULL"
        )
        connection.execSQL(
            "ALTER TABLE `app_info` " +
                    "ADD COLUMN `aboutTicketForIconUsersUrl` TEXT DEFAULT NULL"
        )
    }
}
