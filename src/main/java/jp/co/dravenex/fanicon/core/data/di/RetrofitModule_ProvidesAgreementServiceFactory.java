/*
 * Supplies AgreementService on demand: each get() pulls a Retrofit from its provider and passes
 * it, with the held RetrofitModule, to the module's providesAgreementService, rejecting a null
 * result.
 */
package jp.co.dravenex.fanicon.core.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.agreement.AgreementService;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvidesAgreementServiceFactory implements Factory<AgreementService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RetrofitModule_ProvidesAgreementServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AgreementService get() {
    // Nothing is cached here: every call resolves a Retrofit and asks the module again.
    return providesAgreementService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvidesAgreementServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvidesAgreementServiceFactory(module, retrofitProvider);
  }

  public static AgreementService providesAgreementService(RetrofitModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesAgreementService(retrofit));
  }
}
