/*
 * Builds DefaultImageUploadUseCase objects for a Dagger graph: create() stores the Context and
 * CloudStorageRepository providers, and every get() reads both and forwards them to newInstance(),
 * which runs the constructor.
 */
package jp.co.dravenex.fanicon.core.domain.media;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository;

public final class DefaultImageUploadUseCase_Factory implements Factory<DefaultImageUploadUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<CloudStorageRepository> cloudStorageRepositoryProvider;

  /**
   * Private; instances come only from create(), which takes the providers in the same order.
   */
  private DefaultImageUploadUseCase_Factory(Provider<Context> contextProvider,
      Provider<CloudStorageRepository> cloudStorageRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.cloudStorageRepositoryProvider = cloudStorageRepositoryProvider;
  }

  @Override
  public DefaultImageUploadUseCase get() {
    // Every call fetches values from both providers and constructs a new use case; nothing is kept
    // between calls.
    return newInstance(contextProvider.get(), cloudStorageRepositoryProvider.get());
  }

  public static DefaultImageUploadUseCase_Factory create(Provider<Context> contextProvider,
      Provider<CloudStorageRepository> cloudStorageRepositoryProvider) {
    return new DefaultImageUploadUseCase_Factory(contextProvider, cloudStorageRepositoryProvider);
  }

  public static DefaultImageUploadUseCase newInstance(Context context,
      CloudStorageRepository cloudStorageRepository) {
    return new DefaultImageUploadUseCase(context, cloudStorageRepository);
  }
}
