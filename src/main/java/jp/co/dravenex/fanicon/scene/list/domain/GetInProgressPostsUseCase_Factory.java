/*
 * Builds GetInProgressPostsUseCase instances for Dagger: create stores providers for the draft
 * post repository and the log manager, and each get call passes their values to newInstance. The
 * repository is wrapped in DoubleCheck.lazy, so it is resolved only when the use case first asks
 * for it. The log manager is fetched immediately.
 */
package jp.co.dravenex.fanicon.scene.list.domain;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class GetInProgressPostsUseCase_Factory implements Factory<GetInProgressPostsUseCase> {
  private final Provider<DraftPostRepository> draftPostRepositoryProvider;

  private final Provider<LogManager> logManagerProvider;

  private GetInProgressPostsUseCase_Factory(
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<LogManager> logManagerProvider) {
    this.draftPostRepositoryProvider = draftPostRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public GetInProgressPostsUseCase get() {
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, on its first get, and
    // caches the result. A new wrapper is made on each call here.
    return newInstance(DoubleCheck.lazy(draftPostRepositoryProvider), logManagerProvider.get());
  }

  public static GetInProgressPostsUseCase_Factory create(
      Provider<DraftPostRepository> draftPostRepositoryProvider,
      Provider<LogManager> logManagerProvider) {
    return new GetInProgressPostsUseCase_Factory(draftPostRepositoryProvider, logManagerProvider);
  }

  /**
   * Callers can use this directly with any Lazy they build, bypassing the providers.
   */
  public static GetInProgressPostsUseCase newInstance(Lazy<DraftPostRepository> draftPostRepository,
      LogManager logManager) {
    return new GetInProgressPostsUseCase(draftPostRepository, logManager);
  }
}
