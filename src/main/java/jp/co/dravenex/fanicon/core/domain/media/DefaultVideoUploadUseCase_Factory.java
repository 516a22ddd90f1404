/*
 * Builds DefaultVideoUploadUseCase objects for a Dagger graph: create() stores a Context provider
 * and a CloudStorageRepository provider, and each get() call reads both and passes them to
 * newInstance(), which calls the constructor.
 */
package jp.co.dravenex.fanicon.core.domain.media;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository;

public final class DefaultVideoUploadUseCase_Factory implements Factory<DefaultVideoUploadUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<CloudStorageRepository> cloudStorageRepositoryProvider;

  private DefaultVideoUploadUseCase_Factory(Provider<Context> contextProvider,
      Provider<CloudStorageRepository> cloudStorageRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.cloudStorageRepositoryProvider = cloudStorageRepositoryProvider;
  }

  @Override
  public DefaultVideoUploadUseCase get() {
    // Both providers are read on every call, so each call returns a newly built use case.
    return newInstance(contextProvider.get(), cloudStorageRepositoryProvider.get());
  }

  /**
   * Static entry point; the constructor is private.
   */
  public static DefaultVideoUploadUseCase_Factory create(Provider<Context> contextProvider,
      Provider<CloudStorageRepository> cloudStorageRepositoryProvider) {
    return new DefaultVideoUploadUseCase_Factory(contextProvider, cloudStorageRepositoryProvider);
  }

  public static DefaultVideoUploadUseCase newInstance(Context context,
      CloudStorageRepository cloudStorageRepository) {
    return new DefaultVideoUploadUseCase(context, cloudStorageRepository);
  }
}
