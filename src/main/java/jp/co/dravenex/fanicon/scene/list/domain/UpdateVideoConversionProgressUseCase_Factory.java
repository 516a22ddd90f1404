/*
 * Supplies UpdateVideoConversionProgressUseCase to Dagger. The factory holds providers for the
 * draft post repository, the cloud storage repository and the log manager. get turns each provider
 * into a DoubleCheck Lazy before calling newInstance. Nothing is resolved when the factory or the
 * use case is constructed. Each dependency is fetched on first use and then reused by that use
 * case instance.
 */
package jp.co.dravenex.fanicon.scene.list.domain;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository;
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class UpdateVideoConversionProgressUseCase_Factory implements Factory<UpdateVideoConversionProgressUseCase> {
  private final Provider<DraftPostRepository> draftPostRepositoryProvider;

  private final Provider<CloudStorageRepository> cloudStorageRepositoryProvider;

  private final Provider<LogManager> logManagerProvider;

  private UpdateVideoConversionProgressUseCase_Factory(
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<CloudStorageRepository> cloudStorageRepositoryProvider,
      Provider<LogManager> logManagerProvider) {
    this.draftPostRepositoryProvider = draftPostRepositoryProvider;
    this.cloudStorageRepositoryProvider = cloudStorageRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public UpdateVideoConversionProgressUseCase get() {
    // Three separate Lazy wrappers are made per call. Two use cases from this factory therefore
    // share cached values only if the underlying providers themselves return shared objects.
    return newInstance(DoubleCheck.lazy(draftPostRepositoryProvider), DoubleCheck.lazy(cloudStorageRepositoryProvider), DoubleCheck.lazy(logManagerProvider));
  }

  public static UpdateVideoConversionProgressUseCase_Factory create(
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<CloudStorageRepository> cloudStorageRepositoryProvider,
      Provider<LogManager> logManagerProvider) {
    return new UpdateVideoConversionProgressUseCase_Factory(draftPostRepositoryProvider, cloudStorageRepositoryProvider, logManagerProvider);
  }

  /**
   * The parameters follow the use case constructor's order, which is draft post repository, cloud
   * storage repository, then log manager.
   */
  public static UpdateVideoConversionProgressUseCase newInstance(
      Lazy<DraftPostRepository> draftPostRepository,
      Lazy<CloudStorageRepository> cloudStorageRepository, Lazy<LogManager> logManager) {
    return new UpdateVideoConversionProgressUseCase(draftPostRepository, cloudStorageRepository, logManager);
  }
}
