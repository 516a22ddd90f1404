/*
 * Room database that hands out one DAO per table group through abstract accessors. Room supplies
 * the concrete class that builds these DAOs. The Migration classes in this package carry an
 * existing database from one schema version to the next, one step per class.
 */
package jp.co.dravenex.fanicon.core.data.database

import androidx.room.RoomDatabase

import jp.co.dravenex.fanicon.core.data.database.dao.AppInfoRoomDao
import jp.co.dravenex.fanicon.core.data.database.dao.CardSearchHistoryDao
import jp.co.dravenex.fanicon.core.data.database.dao.InProgressVideoPostRoomDao
import jp.co.dravenex.fanicon.core.data.database.dao.LastReadGroupChatMessageDao
import jp.co.dravenex.fanicon.core.data.database.dao.LiveArchivePlaybackHistoryRoomDao
import jp.co.dravenex.fanicon.core.data.database.dao.MemberCardWidgetInfoRoomDao
import jp.co.dravenex.fanicon.core.data.database.draft.dao.DraftErrorAcknowledgmentDao
import jp.co.dravenex.fanicon.core.data.database.draft.dao.RoomDraftPostWithMediaDao

/**
 * Callers should obtain every DAO through these accessors rather than building them, so all of
 * them share this database's connection and schema version.
 */
abstract class FaniconDatabase : RoomDatabase() {
    abstract fun lastReadGroupChatMessageDao(): LastReadGroupChatMessageDao
    abstract fun appInfoDao(): AppInfoRoomDao
    abstract fun inProgressVideoPostDao(): InProgressVideoPostRoomDao
    abstract fun memberCardWidgetInfoDao(): MemberCardWidgetInfoRoomDao
    abstract fun draftPostWithMediaDao(): RoomDraftPostWithMediaDao
    abstract fun draftErrorAcknowledgmentDao(): DraftErrorAcknowledgmentDao
    abstract fun cardSearchHistoryDao(): CardSearchHistoryDao
    abstract fun liveArchivePlaybackHistoryDao(): LiveArchivePlaybackHistoryRoomDao
}
