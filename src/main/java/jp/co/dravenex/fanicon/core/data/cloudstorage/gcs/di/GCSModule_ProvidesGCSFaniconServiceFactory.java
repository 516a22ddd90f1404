/*
 * Supplies the GCSService-based GCSFaniconService binding. On each get it takes a Retrofit from
 * its provider and hands it to the held module's providesGCSFaniconService method.
 */
package jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.service.GCSFaniconService;

import retrofit2.Retrofit;

public final class GCSModule_ProvidesGCSFaniconServiceFactory implements Factory<GCSFaniconService> {
  private final GCSModule module;

  private final Provider<Retrofit> retrofitProvider;

  private GCSModule_ProvidesGCSFaniconServiceFactory(GCSModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GCSFaniconService get() {
    return providesGCSFaniconService(module, retrofitProvider.get());
  }

  public static GCSModule_ProvidesGCSFaniconServiceFactory create(GCSModule module,
      Provider<Retrofit> retrofitProvider) {
    return new GCSModule_ProvidesGCSFaniconServiceFactory(module, retrofitProvider);
  }

  public static GCSFaniconService providesGCSFaniconService(GCSModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service fails here at injection time rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.providesGCSFaniconService(retrofit));
  }
}
