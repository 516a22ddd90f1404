/*
 * Produces InformationService, the type DefaultInformationRepository_Factory takes, by giving
 * InformationModule.providesInformationService a Retrofit taken from the provider on each get().
 */
package jp.co.dravenex.fanicon.core.data.information.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.information.impl.retrofit.InformationService;

import retrofit2.Retrofit;

public final class InformationModule_ProvidesInformationServiceFactory implements Factory<InformationService> {
  private final InformationModule module;

  /**
   * Retrofit source, read lazily inside get() rather than at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  private InformationModule_ProvidesInformationServiceFactory(InformationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InformationService get() {
    // No state is kept between calls; each call resolves Retrofit and invokes the module again.
    return providesInformationService(module, retrofitProvider.get());
  }

  public static InformationModule_ProvidesInformationServiceFactory create(
      InformationModule module, Provider<Retrofit> retrofitProvider) {
    return new InformationModule_ProvidesInformationServiceFactory(module, retrofitProvider);
  }

  public static InformationService providesInformationService(InformationModule instance,
      Retrofit retrofit) {
    // A null from the module method raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesInformationService(retrofit));
  }
}
