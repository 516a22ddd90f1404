/*
 * Builds SendVideoPostUseCase from four providers, the cloud storage repository coming first,
 * ahead of the draft repository, WorkManager and LogManager. create only captures the providers;
 * get resolves all four on each call and forwards the values to newInstance, which calls the
 * constructor. Because nothing is cached, every get call yields a new use case object.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository;
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class SendVideoPostUseCase_Factory implements Factory<SendVideoPostUseCase> {
  private final Provider<CloudStorageRepository> cloudStorageRepositoryProvider;

  private final Provider<DraftPostRepository> draftPostRepositoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Private constructor that stores the providers without invoking them, so the cloud storage and
   * other dependencies are looked up only inside get.
   */
  private SendVideoPostUseCase_Factory(
      Provider<CloudStorageRepository> cloudStorageRepositoryProvider,
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<WorkManager> workManagerProvider, Provider<LogManager> logManagerProvider) {
    this.cloudStorageRepositoryProvider = cloudStorageRepositoryProvider;
    this.draftPostRepositoryProvider = draftPostRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public SendVideoPostUseCase get() {
    // Arguments follow the constructor's parameter order, cloud storage repository first; each
    // provider is queried once per call.
    return newInstance(cloudStorageRepositoryProvider.get(), draftPostRepositoryProvider.get(), workManagerProvider.get(), logManagerProvider.get());
  }

  public static SendVideoPostUseCase_Factory create(
      Provider<CloudStorageRepository> cloudStorageRepositoryProvider,
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<WorkManager> workManagerProvider, Provider<LogManager> logManagerProvider) {
    return new SendVideoPostUseCase_Factory(cloudStorageRepositoryProvider, draftPostRepositoryProvider, workManagerProvider, logManagerProvider);
  }

  /**
   * Direct construction path for callers that already have all four dependencies and need no
   * providers.
   */
  public static SendVideoPostUseCase newInstance(CloudStorageRepository cloudStorageRepository,
      DraftPostRepository draftPostRepository, WorkManager workManager, LogManager logManager) {
    return new SendVideoPostUseCase(cloudStorageRepository, draftPostRepository, workManager, logManager);
  }
}
