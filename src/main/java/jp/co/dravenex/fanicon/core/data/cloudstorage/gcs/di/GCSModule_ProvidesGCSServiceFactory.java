/*
 * Supplies the GCSService binding. Each get takes a Retrofit from its provider and asks the held
 * module instance to build the service from it. The same module instance serves every call.
 */
package jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.service.GCSService;

import retrofit2.Retrofit;

public final class GCSModule_ProvidesGCSServiceFactory implements Factory<GCSService> {
  private final GCSModule module;

  private final Provider<Retrofit> retrofitProvider;

  private GCSModule_ProvidesGCSServiceFactory(GCSModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GCSService get() {
    return providesGCSService(module, retrofitProvider.get());
  }

  public static GCSModule_ProvidesGCSServiceFactory create(GCSModule module,
      Provider<Retrofit> retrofitProvider) {
    return new GCSModule_ProvidesGCSServiceFactory(module, retrofitProvider);
  }

  public static GCSService providesGCSService(GCSModule instance, Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so the failure surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesGCSService(retrofit));
  }
}
