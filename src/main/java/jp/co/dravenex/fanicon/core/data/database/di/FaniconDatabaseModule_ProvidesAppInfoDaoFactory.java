/*
 * Supplies the AppInfoDao binding. On each get it takes a FaniconDatabase from its provider and
 * asks the module singleton FaniconDatabaseModule.INSTANCE for the DAO.
 */
package jp.co.dravenex.fanicon.core.data.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.database.FaniconDatabase;
import jp.co.dravenex.fanicon.core.data.database.api.AppInfoDao;

public final class FaniconDatabaseModule_ProvidesAppInfoDaoFactory implements Factory<AppInfoDao> {
  private final Provider<FaniconDatabase> databaseProvider;

  private FaniconDatabaseModule_ProvidesAppInfoDaoFactory(
      Provider<FaniconDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppInfoDao get() {
    return providesAppInfoDao(databaseProvider.get());
  }

  public static FaniconDatabaseModule_ProvidesAppInfoDaoFactory create(
      Provider<FaniconDatabase> databaseProvider) {
    return new FaniconDatabaseModule_ProvidesAppInfoDaoFactory(databaseProvider);
  }

  public static AppInfoDao providesAppInfoDao(FaniconDatabase database) {
    // The module is reached through its static INSTANCE, so no module object is held as a field. A
    // null DAO from it raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FaniconDatabaseModule.INSTANCE.providesAppInfoDao(database));
  }
}
