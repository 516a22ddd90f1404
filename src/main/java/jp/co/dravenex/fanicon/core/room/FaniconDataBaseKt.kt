/*
 * Holds the Room migrations that step the schema from version 1 to 5, one version per object; if
 * all are registered, Room runs them in order from the stored version, so a version 3 file runs 3
 * to 4 and then 4 to 5. Each step must leave tables and indexes exactly as
 * FaniconDataBase_Impl.onValidateSchema expects, or opening fails after migration.
 */
@file:JvmName("FaniconDataBaseKt")

package jp.co.dravenex.fanicon.core.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.co.dravenex.fanicon.core.util.Const

// Migrations
val MIGRATION_FROM_1_TO_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The column size is read from the enum when this migration runs. SQLite ignores the size
        // and gives the column INTEGER affinity, so validation still sees an INTEGER key.
        database.execSQL(
            // Enumの要素数+1を表す型定義。
            "CREATE TABLE `OnBoardFlag` (`type` INTEGER(" + (Const.OnBoardType.values().size + 1) + ") PRIMARY KEY NOT NULL)"
        )
    }
}

val MIGRATION_FROM_2_TO_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        with(database) {
            execSQL("CREATE TABLE IF NOT EXISTS `NeedGrantPoint` (`pointId` INTEGER NOT NULL, `fanclubId` INTEGER NOT NULL, `productId` TEXT NOT NULL, `originalJson` TEXT NOT NULL, `signature` TEXT NOT NULL, `consumed` INTEGER NOT NULL, PRIMARY KEY(`pointId`))")
            execSQL("CREATE UNIQUE INDEX `index_NeedGrantPoint_productId` ON `NeedGrantPoint` (`productId`)")
        }
    }
}


val MIGRATION_FROM_3_TO_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        with(database) {
            execSQL("CREATE TABLE IF NOT EXISTS `TicketReceipt` (`ticketId` INTEGER NOT NULL, `fanclubId` INTEGER NOT NULL, `targetId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `productId` TEXT NOT NULL, `originalJson` TEXT NOT NULL, `signature` TEXT NOT NULL, `orderId` TEXT NOT NULL, `consumed` INTEGER NOT NULL, PRIMARY KEY(`ticketId`))")
            // Productid and type are unique as a pair, so one productId may appear once per type.
            execSQL("CREATE UNIQUE INDEX `index_TicketReceipt_productId` ON `TicketReceipt` (`productId`, `type`)")
            execSQL("CREATE INDEX `index_TicketReceipt_type` ON `TicketReceipt` (`type`)")
        }
    }
}

val MIGRATION_FROM_4_TO_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        with(database) {
            // Dropping TicketReceipt also drops its two indexes. Its rows are not copied into the
            // new table, which has no type column and a unique index on productId alone.
            execSQL("DROP TABLE `TicketReceipt`")
            execSQL("CREATE TABLE IF NOT EXISTS `FanistreamTicketReceipt` (`ticketId` INTEGER NOT NULL, `fanclubId` INTEGER NOT NULL, `targetId` INTEGER NOT NULL, `productId` TEXT NOT NULL, `originalJson` TEXT NOT NULL, `signature` TEXT NOT NULL, `orderId` TEXT NOT NULL, `consumed` INTEGER NOT NULL, PRIMARY KEY(`ticketId`))")
            execSQL("CREATE UNIQUE INDEX `index_FanistreamTicketReceipt_productId` ON `FanistreamTicketReceipt` (`productId`)")
        }
    }
}
