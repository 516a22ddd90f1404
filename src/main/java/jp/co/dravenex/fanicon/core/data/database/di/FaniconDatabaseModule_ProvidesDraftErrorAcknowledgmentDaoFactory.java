/*
 * Supplies the DraftErrorAcknowledgmentDao binding. Each get takes a FaniconDatabase from its
 * provider and asks FaniconDatabaseModule.INSTANCE for the DAO built on it.
 */
package jp.co.dravenex.fanicon.core.data.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.database.FaniconDatabase;
import jp.co.dravenex.fanicon.core.data.database.draft.dao.DraftErrorAcknowledgmentDao;

public final class FaniconDatabaseModule_ProvidesDraftErrorAcknowledgmentDaoFactory implements Factory<DraftErrorAcknowledgmentDao> {
  private final Provider<FaniconDatabase> databaseProvider;

  private FaniconDatabaseModule_ProvidesDraftErrorAcknowledgmentDaoFactory(
      Provider<FaniconDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DraftErrorAcknowledgmentDao get() {
    return providesDraftErrorAcknowledgmentDao(databaseProvider.get());
  }

  public static FaniconDatabaseModule_ProvidesDraftErrorAcknowledgmentDaoFactory create(
      Provider<FaniconDatabase> databaseProvider) {
    return new FaniconDatabaseModule_ProvidesDraftErrorAcknowledgmentDaoFactory(databaseProvider);
  }

  public static DraftErrorAcknowledgmentDao providesDraftErrorAcknowledgmentDao(
      FaniconDatabase database) {
    // Because the module is a static singleton, this static method can also be called directly
    // with a database, outside the factory. A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FaniconDatabaseModule.INSTANCE.providesDraftErrorAcknowledgmentDao(database));
  }
}
