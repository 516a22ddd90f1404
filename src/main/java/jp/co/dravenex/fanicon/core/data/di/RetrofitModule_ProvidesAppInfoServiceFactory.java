/*
 * Builds AppInfoService for Dagger by handing RetrofitModule.providesAppInfoService a Retrofit
 * that is fetched from the provider at call time.
 */
package jp.co.dravenex.fanicon.core.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.appconfig.retrofit.AppInfoService;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvidesAppInfoServiceFactory implements Factory<AppInfoService> {
  private final RetrofitModule module;

  /**
   * Resolved lazily on each get(), not when the factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  private RetrofitModule_ProvidesAppInfoServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppInfoService get() {
    return providesAppInfoService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvidesAppInfoServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    // This is the only way to build the factory, since the constructor is private; it just stores
    // both arguments.
    return new RetrofitModule_ProvidesAppInfoServiceFactory(module, retrofitProvider);
  }

  public static AppInfoService providesAppInfoService(RetrofitModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.providesAppInfoService(retrofit));
  }
}
