/*
 * Supplies the InProgressVideoPostDao binding. get fetches a FaniconDatabase and asks
 * FaniconDatabaseModule.INSTANCE for the DAO. create is the way to obtain the factory, because the
 * constructor is private.
 */
package jp.co.dravenex.fanicon.core.data.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.database.FaniconDatabase;
import jp.co.dravenex.fanicon.core.data.database.api.InProgressVideoPostDao;

public final class FaniconDatabaseModule_ProvidesInProgressVideoPostDaoFactory implements Factory<InProgressVideoPostDao> {
  private final Provider<FaniconDatabase> databaseProvider;

  private FaniconDatabaseModule_ProvidesInProgressVideoPostDaoFactory(
      Provider<FaniconDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public InProgressVideoPostDao get() {
    return providesInProgressVideoPostDao(databaseProvider.get());
  }

  public static FaniconDatabaseModule_ProvidesInProgressVideoPostDaoFactory create(
      Provider<FaniconDatabase> databaseProvider) {
    return new FaniconDatabaseModule_ProvidesInProgressVideoPostDaoFactory(databaseProvider);
  }

  public static InProgressVideoPostDao providesInProgressVideoPostDao(FaniconDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, which
    // keeps null out of every object this DAO is injected into.
    return Preconditions.checkNotNullFromProvides(FaniconDatabaseModule.INSTANCE.providesInProgressVideoPostDao(database));
  }
}
