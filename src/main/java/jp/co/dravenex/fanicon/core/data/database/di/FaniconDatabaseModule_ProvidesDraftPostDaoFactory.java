/*
 * Supplies the DraftPostDao binding. It pulls a FaniconDatabase from its provider on every get and
 * passes it to FaniconDatabaseModule.INSTANCE.providesDraftPostDao.
 */
package jp.co.dravenex.fanicon.core.data.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.database.FaniconDatabase;
import jp.co.dravenex.fanicon.core.data.database.api.DraftPostDao;

public final class FaniconDatabaseModule_ProvidesDraftPostDaoFactory implements Factory<DraftPostDao> {
  private final Provider<FaniconDatabase> databaseProvider;

  private FaniconDatabaseModule_ProvidesDraftPostDaoFactory(
      Provider<FaniconDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DraftPostDao get() {
    // The database provider is called on each get. This class keeps no DAO of its own between
    // calls.
    return providesDraftPostDao(databaseProvider.get());
  }

  public static FaniconDatabaseModule_ProvidesDraftPostDaoFactory create(
      Provider<FaniconDatabase> databaseProvider) {
    return new FaniconDatabaseModule_ProvidesDraftPostDaoFactory(databaseProvider);
  }

  public static DraftPostDao providesDraftPostDao(FaniconDatabase database) {
    // A null DAO from the module fails here with a NullPointerException, so injected DraftPostDao
    // references are never null.
    return Preconditions.checkNotNullFromProvides(FaniconDatabaseModule.INSTANCE.providesDraftPostDao(database));
  }
}
