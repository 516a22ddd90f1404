/*
 * Builds DraftManager for Dagger from six dependency providers held by the factory. create() wraps
 * the given providers in a new factory. Each get() asks every provider for a value and passes the
 * six values to newInstance, which calls the DraftManager constructor. Nothing is cached here, so
 * whether repeated get() calls share dependencies depends on the providers that were passed in.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.cache.api.AppCacheManager;
import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.CreateDraftPostUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DraftManager_Factory implements Factory<DraftManager> {
  private final Provider<AppCacheManager> appCacheManagerProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<TimestampGenerator> timestampGeneratorProvider;

  private final Provider<DraftPostRepository> draftPostRepositoryProvider;

  private final Provider<CreateDraftPostUseCase> createDraftPostUseCaseProvider;

  /**
   * This is the only CoroutineDispatcher slot, and it becomes DraftManager's IO dispatcher. Which
   * dispatcher actually arrives is set by the binding behind the provider, not by this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so instances come only from create().
   */
  private DraftManager_Factory(Provider<AppCacheManager> appCacheManagerProvider,
      Provider<LogManager> logManagerProvider,
      Provider<TimestampGenerator> timestampGeneratorProvider,
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<CreateDraftPostUseCase> createDraftPostUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appCacheManagerProvider = appCacheManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.timestampGeneratorProvider = timestampGeneratorProvider;
    this.draftPostRepositoryProvider = draftPostRepositoryProvider;
    this.createDraftPostUseCaseProvider = createDraftPostUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DraftManager get() {
    // Providers are called in constructor order on every call, so dependencies may be built again
    // each time unless their bindings are scoped.
    return newInstance(appCacheManagerProvider.get(), logManagerProvider.get(), timestampGeneratorProvider.get(), draftPostRepositoryProvider.get(), createDraftPostUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static DraftManager_Factory create(Provider<AppCacheManager> appCacheManagerProvider,
      Provider<LogManager> logManagerProvider,
      Provider<TimestampGenerator> timestampGeneratorProvider,
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<CreateDraftPostUseCase> createDraftPostUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DraftManager_Factory(appCacheManagerProvider, logManagerProvider, timestampGeneratorProvider, draftPostRepositoryProvider, createDraftPostUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * The argument order must match DraftManager's constructor, so keep the two in step when adding
   * or reordering a dependency.
   */
  public static DraftManager newInstance(AppCacheManager appCacheManager, LogManager logManager,
      TimestampGenerator timestampGenerator, DraftPostRepository draftPostRepository,
      CreateDraftPostUseCase createDraftPostUseCase, CoroutineDispatcher ioDispatcher) {
    return new DraftManager(appCacheManager, logManager, timestampGenerator, draftPostRepository, createDraftPostUseCase, ioDispatcher);
  }
}
