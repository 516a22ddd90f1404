/*
 * Supplies the FaniconDatabase binding from an Android Context and a BuildInfo. Both are pulled
 * from their providers on every get and passed to FaniconDatabaseModule.INSTANCE.providesDatabase.
 */
package jp.co.dravenex.fanicon.core.data.database.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo;
import jp.co.dravenex.fanicon.core.data.database.FaniconDatabase;

public final class FaniconDatabaseModule_ProvidesDatabaseFactory implements Factory<FaniconDatabase> {
  private final Provider<Context> appProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private FaniconDatabaseModule_ProvidesDatabaseFactory(Provider<Context> appProvider,
      Provider<BuildInfo> buildInfoProvider) {
    this.appProvider = appProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public FaniconDatabase get() {
    // Nothing is cached in this class, so each get calls the module again. Any single shared
    // database relies on how this factory is scoped in the graph.
    return providesDatabase(appProvider.get(), buildInfoProvider.get());
  }

  public static FaniconDatabaseModule_ProvidesDatabaseFactory create(Provider<Context> appProvider,
      Provider<BuildInfo> buildInfoProvider) {
    return new FaniconDatabaseModule_ProvidesDatabaseFactory(appProvider, buildInfoProvider);
  }

  public static FaniconDatabase providesDatabase(Context app, BuildInfo buildInfo) {
    // A null database from the module is rejected with a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(FaniconDatabaseModule.INSTANCE.providesDatabase(app, buildInfo));
  }
}
