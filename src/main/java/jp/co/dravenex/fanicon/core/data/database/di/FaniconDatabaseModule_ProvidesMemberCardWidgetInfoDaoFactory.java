/*
 * Supplies the MemberCardWidgetInfoDao binding. On each get it takes a FaniconDatabase from its
 * provider and asks FaniconDatabaseModule.INSTANCE for the DAO.
 */
package jp.co.dravenex.fanicon.core.data.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.database.FaniconDatabase;
import jp.co.dravenex.fanicon.core.data.database.api.MemberCardWidgetInfoDao;

public final class FaniconDatabaseModule_ProvidesMemberCardWidgetInfoDaoFactory implements Factory<MemberCardWidgetInfoDao> {
  private final Provider<FaniconDatabase> databaseProvider;

  private FaniconDatabaseModule_ProvidesMemberCardWidgetInfoDaoFactory(
      Provider<FaniconDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MemberCardWidgetInfoDao get() {
    return providesMemberCardWidgetInfoDao(databaseProvider.get());
  }

  public static FaniconDatabaseModule_ProvidesMemberCardWidgetInfoDaoFactory create(
      Provider<FaniconDatabase> databaseProvider) {
    return new FaniconDatabaseModule_ProvidesMemberCardWidgetInfoDaoFactory(databaseProvider);
  }

  public static MemberCardWidgetInfoDao providesMemberCardWidgetInfoDao(FaniconDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // failure shows up when the DAO is injected rather than on first use.
    return Preconditions.checkNotNullFromProvides(FaniconDatabaseModule.INSTANCE.providesMemberCardWidgetInfoDao(database));
  }
}
