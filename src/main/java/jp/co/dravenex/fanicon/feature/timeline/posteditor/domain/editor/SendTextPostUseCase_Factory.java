/*
 * Builds SendTextPostUseCase on demand: create captures providers for the draft repository,
 * WorkManager and LogManager, and each get call resolves all three and constructs a new use case
 * through newInstance. Apart from the providers, nothing is kept between calls.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class SendTextPostUseCase_Factory implements Factory<SendTextPostUseCase> {
  private final Provider<DraftPostRepository> draftPostRepositoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Private, so create is the only way in; the providers are held but not called here.
   */
  private SendTextPostUseCase_Factory(Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<WorkManager> workManagerProvider, Provider<LogManager> logManagerProvider) {
    this.draftPostRepositoryProvider = draftPostRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public SendTextPostUseCase get() {
    // Resolves the three providers in constructor order on every call, so repeated get calls never
    // return the same use case object.
    return newInstance(draftPostRepositoryProvider.get(), workManagerProvider.get(), logManagerProvider.get());
  }

  public static SendTextPostUseCase_Factory create(
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<WorkManager> workManagerProvider, Provider<LogManager> logManagerProvider) {
    return new SendTextPostUseCase_Factory(draftPostRepositoryProvider, workManagerProvider, logManagerProvider);
  }

  /**
   * Constructs the use case straight from concrete dependencies without going through any
   * provider.
   */
  public static SendTextPostUseCase newInstance(DraftPostRepository draftPostRepository,
      WorkManager workManager, LogManager logManager) {
    return new SendTextPostUseCase(draftPostRepository, workManager, logManager);
  }
}
