/*
 * Provides TranslateService through RetrofitModule.providesTranslationService, feeding it the
 * Retrofit obtained from the provider each time get() runs.
 */
package jp.co.dravenex.fanicon.core.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.translate.retrofit.TranslateService;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvidesTranslationServiceFactory implements Factory<TranslateService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RetrofitModule_ProvidesTranslationServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TranslateService get() {
    // Keeps nothing between calls: every get() asks the Retrofit provider and the module afresh.
    return providesTranslationService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvidesTranslationServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvidesTranslationServiceFactory(module, retrofitProvider);
  }

  /**
   * Being static, this can be called without a factory instance when given a module and a Retrofit
   * directly.
   */
  public static TranslateService providesTranslationService(RetrofitModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTranslationService(retrofit));
  }
}
