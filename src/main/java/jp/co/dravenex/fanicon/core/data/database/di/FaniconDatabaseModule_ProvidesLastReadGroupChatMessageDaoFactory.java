/*
 * Supplies the LastReadGroupChatMessageDao binding from a FaniconDatabase. The database is pulled
 * from the provider at each get and handed to FaniconDatabaseModule.INSTANCE.
 */
package jp.co.dravenex.fanicon.core.data.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.database.FaniconDatabase;
import jp.co.dravenex.fanicon.core.data.database.dao.LastReadGroupChatMessageDao;

public final class FaniconDatabaseModule_ProvidesLastReadGroupChatMessageDaoFactory implements Factory<LastReadGroupChatMessageDao> {
  private final Provider<FaniconDatabase> databaseProvider;

  private FaniconDatabaseModule_ProvidesLastReadGroupChatMessageDaoFactory(
      Provider<FaniconDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LastReadGroupChatMessageDao get() {
    // The database provider is queried on every call, so this factory keeps no database reference
    // of its own.
    return providesLastReadGroupChatMessageDao(databaseProvider.get());
  }

  public static FaniconDatabaseModule_ProvidesLastReadGroupChatMessageDaoFactory create(
      Provider<FaniconDatabase> databaseProvider) {
    return new FaniconDatabaseModule_ProvidesLastReadGroupChatMessageDaoFactory(databaseProvider);
  }

  public static LastReadGroupChatMessageDao providesLastReadGroupChatMessageDao(
      FaniconDatabase database) {
    // The static form takes an already-built database, so the graph can call it without a factory
    // object. A null DAO is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FaniconDatabaseModule.INSTANCE.providesLastReadGroupChatMessageDao(database));
  }
}
