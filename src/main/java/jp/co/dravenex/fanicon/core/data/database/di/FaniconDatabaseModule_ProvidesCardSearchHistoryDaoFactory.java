/*
 * Supplies the CardSearchHistoryDao binding. get fetches a FaniconDatabase from its provider and
 * forwards it to FaniconDatabaseModule.INSTANCE, so the DAO comes from whatever database that
 * provider yields.
 */
package jp.co.dravenex.fanicon.core.data.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.database.FaniconDatabase;
import jp.co.dravenex.fanicon.core.data.database.dao.CardSearchHistoryDao;

public final class FaniconDatabaseModule_ProvidesCardSearchHistoryDaoFactory implements Factory<CardSearchHistoryDao> {
  private final Provider<FaniconDatabase> databaseProvider;

  private FaniconDatabaseModule_ProvidesCardSearchHistoryDaoFactory(
      Provider<FaniconDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CardSearchHistoryDao get() {
    return providesCardSearchHistoryDao(databaseProvider.get());
  }

  public static FaniconDatabaseModule_ProvidesCardSearchHistoryDaoFactory create(
      Provider<FaniconDatabase> databaseProvider) {
    return new FaniconDatabaseModule_ProvidesCardSearchHistoryDaoFactory(databaseProvider);
  }

  public static CardSearchHistoryDao providesCardSearchHistoryDao(FaniconDatabase database) {
    // checkNotNullFromProvides turns a null DAO into a NullPointerException at injection time
    // instead of letting null reach the code that asked for it.
    return Preconditions.checkNotNullFromProvides(FaniconDatabaseModule.INSTANCE.providesCardSearchHistoryDao(database));
  }
}
