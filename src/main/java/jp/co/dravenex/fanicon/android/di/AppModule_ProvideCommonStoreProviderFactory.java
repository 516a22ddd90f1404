/*
 * Supplies a CommonStoreProvider for injection: get() takes a Context from the stored provider and
 * passes it to the module's provision method, whose result must not be null.
 */
package jp.co.dravenex.fanicon.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.CommonStoreProvider;

public final class AppModule_ProvideCommonStoreProviderFactory implements Factory<CommonStoreProvider> {
  private final Provider<Context> appProvider;

  private AppModule_ProvideCommonStoreProviderFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CommonStoreProvider get() {
    return provideCommonStoreProvider(appProvider.get());
  }

  public static AppModule_ProvideCommonStoreProviderFactory create(Provider<Context> appProvider) {
    return new AppModule_ProvideCommonStoreProviderFactory(appProvider);
  }

  public static CommonStoreProvider provideCommonStoreProvider(Context app) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null store provider.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCommonStoreProvider(app));
  }
}
