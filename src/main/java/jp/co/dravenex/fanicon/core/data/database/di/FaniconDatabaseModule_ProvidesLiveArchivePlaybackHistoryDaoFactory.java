/*
 * Supplies the LiveArchivePlaybackHistoryDao binding. Every get pulls a FaniconDatabase from its
 * provider and passes it to FaniconDatabaseModule.INSTANCE.providesLiveArchivePlaybackHistoryDao.
 */
package jp.co.dravenex.fanicon.core.data.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.database.FaniconDatabase;
import jp.co.dravenex.fanicon.core.data.database.api.LiveArchivePlaybackHistoryDao;

public final class FaniconDatabaseModule_ProvidesLiveArchivePlaybackHistoryDaoFactory implements Factory<LiveArchivePlaybackHistoryDao> {
  private final Provider<FaniconDatabase> databaseProvider;

  private FaniconDatabaseModule_ProvidesLiveArchivePlaybackHistoryDaoFactory(
      Provider<FaniconDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LiveArchivePlaybackHistoryDao get() {
    // No DAO is cached here. Whether repeated gets yield the same DAO depends on the module method
    // and on how the database provider is scoped.
    return providesLiveArchivePlaybackHistoryDao(databaseProvider.get());
  }

  public static FaniconDatabaseModule_ProvidesLiveArchivePlaybackHistoryDaoFactory create(
      Provider<FaniconDatabase> databaseProvider) {
    return new FaniconDatabaseModule_ProvidesLiveArchivePlaybackHistoryDaoFactory(databaseProvider);
  }

  public static LiveArchivePlaybackHistoryDao providesLiveArchivePlaybackHistoryDao(
      FaniconDatabase database) {
    // A null from the module raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(FaniconDatabaseModule.INSTANCE.providesLiveArchivePlaybackHistoryDao(database));
  }
}
