/*
 * Declares the Room database of five entity tables at schema version 5, with one abstract DAO
 * getter per table that FaniconDataBase_Impl fills with lazily created DAOs.
 */
package jp.co.dravenex.fanicon.core.room

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        BlockUser::class,
        GroupChatLatestReadComment::class,
        OnBoardFlag::class,
        NeedGrantPoint::class,
        FanistreamTicketReceipt::class
    ], version = 5
)
abstract class FaniconDataBase : RoomDatabase() {
    abstract fun blockUserDao(): BlockUserDao
    abstract fun groupChatReadCommentDao(): GroupChatLatestReadCommentDao
    abstract fun onBoardFlagDao(): OnBoardFlagDao
    abstract fun needGrantPoint(): NeedGrantPointDao
    abstract fun fanistreamTicketReceiptDao(): FanistreamTicketReceiptDao
}
