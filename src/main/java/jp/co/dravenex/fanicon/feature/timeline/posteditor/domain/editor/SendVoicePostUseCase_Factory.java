/*
 * Builds SendVoicePostUseCase on request: create keeps providers for the draft repository,
 * WorkManager and LogManager, and get resolves them and constructs the use case through
 * newInstance. Each get call returns a new object, since the factory caches nothing.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class SendVoicePostUseCase_Factory implements Factory<SendVoicePostUseCase> {
  private final Provider<DraftPostRepository> draftPostRepositoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Holds the providers unresolved; no dependency is fetched until get is called.
   */
  private SendVoicePostUseCase_Factory(Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<WorkManager> workManagerProvider, Provider<LogManager> logManagerProvider) {
    this.draftPostRepositoryProvider = draftPostRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public SendVoicePostUseCase get() {
    // Each of the three providers is asked for a value once per call, in the constructor's
    // parameter order.
    return newInstance(draftPostRepositoryProvider.get(), workManagerProvider.get(), logManagerProvider.get());
  }

  public static SendVoicePostUseCase_Factory create(
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<WorkManager> workManagerProvider, Provider<LogManager> logManagerProvider) {
    return new SendVoicePostUseCase_Factory(draftPostRepositoryProvider, workManagerProvider, logManagerProvider);
  }

  /**
   * Builds the use case directly from concrete dependencies, bypassing the providers.
   */
  public static SendVoicePostUseCase newInstance(DraftPostRepository draftPostRepository,
      WorkManager workManager, LogManager logManager) {
    return new SendVoicePostUseCase(draftPostRepository, workManager, logManager);
  }
}
