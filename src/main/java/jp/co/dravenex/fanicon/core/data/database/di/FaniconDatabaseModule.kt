/*
 * Builds the app's single Room database through Hilt and hands out its DAOs. The database is
 * scoped to the singleton component, so one instance is shared. Each DAO provider is unscoped and
 * fetches its DAO from that shared database on every injection. Some DAOs are returned as-is.
 * Others go through toApi() or a Default* class, so callers inject the api-package interface
 * instead of the database's own DAO type.
 */
package jp.co.dravenex.fanicon.core.data.database.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import jp.co.dravenex.fanicon.core.data.database.FaniconDatabase
import jp.co.dravenex.fanicon.core.data.database.api.AppInfoDao
import jp.co.dravenex.fanicon.core.data.database.api.DefaultDraftPostDao
import jp.co.dravenex.fanicon.core.data.database.api.DefaultMemberCardWidgetInfoDao
import jp.co.dravenex.fanicon.core.data.database.api.DraftPostDao
import jp.co.dravenex.fanicon.core.data.database.api.InProgressVideoPostDao
import jp.co.dravenex.fanicon.core.data.database.api.LiveArchivePlaybackHistoryDao
import jp.co.dravenex.fanicon.core.data.database.api.MemberCardWidgetInfoDao
import jp.co.dravenex.fanicon.core.data.database.api.toApi
import jp.co.dravenex.fanicon.core.data.database.dao.CardSearchHistoryDao
import jp.co.dravenex.fanicon.core.data.database.dao.LastReadGroupChatMessageDao
import jp.co.dravenex.fanicon.core.data.database.draft.dao.DraftErrorAcknowledgmentDao

@Module
@InstallIn(SingletonComponent::class)
object FaniconDatabaseModule {
    @Provides
    @Singleton
    fun providesDatabase(
        @ApplicationContext app: Context,
        buildInfo: BuildInfo,
    ): FaniconDatabase {
        // The file name is fixed, so every build opens the same on-disk database.
        return Room.databaseBuilder(app, FaniconDatabase::class.java, "fanicon_database.db")
            .apply {
                // In release builds, a schema version with no matching migration drops and
                // recreates the tables, discarding stored data. In debug builds the same case
                // makes Room throw when the database opens.
                if (!buildInfo.isDebugBuild) {
                    fallbackToDestructiveMigration()
                }
            }
            .build()
    }

    /**
     * Returned directly, so callers depend on the database's own DAO interface.
     */
    @Provides
    fun providesCardSearchHistoryDao(database: FaniconDatabase): CardSearchHistoryDao {
        return database.cardSearchHistoryDao()
    }

    @Provides
    fun providesLastReadGroupChatMessageDao(database: FaniconDatabase): LastReadGroupChatMessageDao {
        return database.lastReadGroupChatMessageDao()
    }

    /**
     * Callers receive the api AppInfoDao produced by toApi(), not the Room DAO.
     */
    @Provides
    fun providesAppInfoDao(database: FaniconDatabase): AppInfoDao {
        return database.appInfoDao().toApi()
    }

    @Provides
    fun providesInProgressVideoPostDao(database: FaniconDatabase): InProgressVideoPostDao {
        return database.inProgressVideoPostDao().toApi()
    }

    @Provides
    fun providesMemberCardWidgetInfoDao(
        database: FaniconDatabase,
    ): MemberCardWidgetInfoDao {
        // The api interface is implemented by wrapping the Room DAO in
        // DefaultMemberCardWidgetInfoDao.
        return DefaultMemberCardWidgetInfoDao(database.memberCardWidgetInfoDao())
    }

    @Provides
    fun providesLiveArchivePlaybackHistoryDao(
        database: FaniconDatabase,
    ): LiveArchivePlaybackHistoryDao {
        return database.liveArchivePlaybackHistoryDao().toApi()
    }

    /**
     * The draft post api is backed by the DAO that works with posts and their media together.
     */
    @Provides
    fun providesDraftPostDao(
        database: FaniconDatabase,
    ): DraftPostDao = DefaultDraftPostDao(database.draftPostWithMediaDao())

    @Provides
    fun providesDraftErrorAcknowledgmentDao(
        database: FaniconDatabase,
    ): DraftErrorAcknowledgmentDao {
        return database.draftErrorAcknowledgmentDao()
    }

}
