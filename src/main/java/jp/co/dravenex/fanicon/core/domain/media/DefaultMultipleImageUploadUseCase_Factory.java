/*
 * Builds DefaultMultipleImageUploadUseCase objects for a Dagger graph: create() keeps a Context
 * provider and a CloudStorageRepository provider, and each get() call reads both, Context first,
 * and passes them to newInstance(), which calls the constructor.
 */
package jp.co.dravenex.fanicon.core.domain.media;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository;

/**
 * Has the same shape as the other media upload factories here: the same two dependency types in
 * the same order.
 */
public final class DefaultMultipleImageUploadUseCase_Factory implements Factory<DefaultMultipleImageUploadUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<CloudStorageRepository> cloudStorageRepositoryProvider;

  private DefaultMultipleImageUploadUseCase_Factory(Provider<Context> contextProvider,
      Provider<CloudStorageRepository> cloudStorageRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.cloudStorageRepositoryProvider = cloudStorageRepositoryProvider;
  }

  @Override
  public DefaultMultipleImageUploadUseCase get() {
    return newInstance(contextProvider.get(), cloudStorageRepositoryProvider.get());
  }

  public static DefaultMultipleImageUploadUseCase_Factory create(Provider<Context> contextProvider,
      Provider<CloudStorageRepository> cloudStorageRepositoryProvider) {
    return new DefaultMultipleImageUploadUseCase_Factory(contextProvider, cloudStorageRepositoryProvider);
  }

  /**
   * Creates the use case directly from a Context and a CloudStorageRepository, with no provider
   * lookup.
   */
  public static DefaultMultipleImageUploadUseCase newInstance(Context context,
      CloudStorageRepository cloudStorageRepository) {
    return new DefaultMultipleImageUploadUseCase(context, cloudStorageRepository);
  }
}
