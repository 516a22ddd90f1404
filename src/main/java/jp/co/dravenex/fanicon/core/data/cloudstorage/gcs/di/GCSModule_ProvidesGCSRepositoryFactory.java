/*
 * Exposes a DefaultGCSRepository under the CloudStorageRepository interface. get takes a
 * repository from its provider and passes it through the module's providesGCSRepository, and that
 * method's result is what consumers of the interface receive.
 */
package jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository;
import jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.DefaultGCSRepository;

public final class GCSModule_ProvidesGCSRepositoryFactory implements Factory<CloudStorageRepository> {
  private final GCSModule module;

  private final Provider<DefaultGCSRepository> repositoryProvider;

  private GCSModule_ProvidesGCSRepositoryFactory(GCSModule module,
      Provider<DefaultGCSRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CloudStorageRepository get() {
    return providesGCSRepository(module, repositoryProvider.get());
  }

  public static GCSModule_ProvidesGCSRepositoryFactory create(GCSModule module,
      Provider<DefaultGCSRepository> repositoryProvider) {
    return new GCSModule_ProvidesGCSRepositoryFactory(module, repositoryProvider);
  }

  public static CloudStorageRepository providesGCSRepository(GCSModule instance,
      DefaultGCSRepository repository) {
    // A null return from the module method is rejected here with a NullPointerException, so
    // callers of get never receive null. The module instance is held from construction and reused
    // for every call.
    return Preconditions.checkNotNullFromProvides(instance.providesGCSRepository(repository));
  }
}
