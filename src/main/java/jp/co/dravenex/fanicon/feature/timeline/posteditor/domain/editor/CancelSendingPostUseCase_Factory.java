/*
 * Builds CancelSendingPostUseCase instances for dependency injection by keeping one Provider per
 * constructor dependency and resolving them only when an instance is asked for. create wraps the
 * six providers in a factory, get pulls a current value from each provider and passes them to
 * newInstance, and newInstance makes the actual constructor call. The factory holds no state
 * beyond the providers, and each get call constructs a new use case object.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.cache.api.AppCacheManager;
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.data.CanceledCache;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CancelSendingPostUseCase_Factory implements Factory<CancelSendingPostUseCase> {
  private final Provider<DraftPostRepository> draftPostRepositoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<AppCacheManager> appCacheManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<CanceledCache> canceledCacheProvider;

  /**
   * Private so that create is the only way to obtain a factory; it only stores the providers and
   * calls none of them, so no dependency is resolved while wiring.
   */
  private CancelSendingPostUseCase_Factory(Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<AppCacheManager> appCacheManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<LogManager> logManagerProvider,
      Provider<CanceledCache> canceledCacheProvider) {
    this.draftPostRepositoryProvider = draftPostRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.appCacheManagerProvider = appCacheManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.logManagerProvider = logManagerProvider;
    this.canceledCacheProvider = canceledCacheProvider;
  }

  @Override
  public CancelSendingPostUseCase get() {
    // Each provider is queried once per get call, in the same order as the use case constructor's
    // parameters; whether the six values are fresh or shared objects depends on how each provider
    // is bound.
    return newInstance(draftPostRepositoryProvider.get(), workManagerProvider.get(), appCacheManagerProvider.get(), ioDispatcherProvider.get(), logManagerProvider.get(), canceledCacheProvider.get());
  }

  public static CancelSendingPostUseCase_Factory create(
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<AppCacheManager> appCacheManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<LogManager> logManagerProvider,
      Provider<CanceledCache> canceledCacheProvider) {
    return new CancelSendingPostUseCase_Factory(draftPostRepositoryProvider, workManagerProvider, appCacheManagerProvider, ioDispatcherProvider, logManagerProvider, canceledCacheProvider);
  }

  /**
   * Static entry that skips the providers entirely, so a caller holding concrete dependencies can
   * build the use case directly.
   */
  public static CancelSendingPostUseCase newInstance(DraftPostRepository draftPostRepository,
      WorkManager workManager, AppCacheManager appCacheManager, CoroutineDispatcher ioDispatcher,
      LogManager logManager, CanceledCache canceledCache) {
    return new CancelSendingPostUseCase(draftPostRepository, workManager, appCacheManager, ioDispatcher, logManager, canceledCache);
  }
}
