/*
 * Produces the BuildInfo binding from two inputs, an application Context and the app preferences
 * data store, both resolved through their providers when get() runs. They are passed in that fixed
 * order to the module's providesBuildConfig, and a null return is turned into a
 * NullPointerException.
 */
package jp.co.dravenex.fanicon.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo;
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore;

public final class AppModule_ProvidesBuildConfigFactory implements Factory<BuildInfo> {
  private final Provider<Context> appProvider;

  private final Provider<AppPreferencesDataStore> preferencesProvider;

  private AppModule_ProvidesBuildConfigFactory(Provider<Context> appProvider,
      Provider<AppPreferencesDataStore> preferencesProvider) {
    this.appProvider = appProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BuildInfo get() {
    // Each get() asks both providers again, so whether the Context and preferences are shared is
    // decided by those providers, not by this factory.
    return providesBuildConfig(appProvider.get(), preferencesProvider.get());
  }

  public static AppModule_ProvidesBuildConfigFactory create(Provider<Context> appProvider,
      Provider<AppPreferencesDataStore> preferencesProvider) {
    return new AppModule_ProvidesBuildConfigFactory(appProvider, preferencesProvider);
  }

  public static BuildInfo providesBuildConfig(Context app, AppPreferencesDataStore preferences) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesBuildConfig(app, preferences));
  }
}
