/*
 * Builds DefaultAudioUploadUseCase objects for a Dagger graph: create() keeps a Context provider
 * and a CloudStorageRepository provider, and each get() call reads both and passes them to
 * newInstance(), which calls the constructor.
 */
package jp.co.dravenex.fanicon.core.domain.media;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository;

public final class DefaultAudioUploadUseCase_Factory implements Factory<DefaultAudioUploadUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<CloudStorageRepository> cloudStorageRepositoryProvider;

  private DefaultAudioUploadUseCase_Factory(Provider<Context> contextProvider,
      Provider<CloudStorageRepository> cloudStorageRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.cloudStorageRepositoryProvider = cloudStorageRepositoryProvider;
  }

  @Override
  public DefaultAudioUploadUseCase get() {
    // Java evaluates arguments left to right, so the Context is requested before the repository;
    // each call yields a new use case.
    return newInstance(contextProvider.get(), cloudStorageRepositoryProvider.get());
  }

  public static DefaultAudioUploadUseCase_Factory create(Provider<Context> contextProvider,
      Provider<CloudStorageRepository> cloudStorageRepositoryProvider) {
    return new DefaultAudioUploadUseCase_Factory(contextProvider, cloudStorageRepositoryProvider);
  }

  /**
   * Argument order matches the constructor: Context first, then repository.
   */
  public static DefaultAudioUploadUseCase newInstance(Context context,
      CloudStorageRepository cloudStorageRepository) {
    return new DefaultAudioUploadUseCase(context, cloudStorageRepository);
  }
}
