/*
 * Supplies SendVideoPostWhenConversionCompletedUseCaseImpl to the Dagger graph. create captures
 * providers for WorkManager, the log manager, the post repository and the draft post repository.
 * get wraps all four in DoubleCheck.lazy and hands them to newInstance, so none of them is
 * resolved while the use case is being built.
 */
package jp.co.dravenex.fanicon.scene.list.domain;

import androidx.work.WorkManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.post.api.DraftPostRepository;
import jp.co.dravenex.fanicon.core.data.post.api.PostRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class SendVideoPostWhenConversionCompletedUseCaseImpl_Factory implements Factory<SendVideoPostWhenConversionCompletedUseCaseImpl> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<DraftPostRepository> draftPostRepositoryProvider;

  private SendVideoPostWhenConversionCompletedUseCaseImpl_Factory(
      Provider<WorkManager> workManagerProvider, Provider<LogManager> logManagerProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<DraftPostRepository> draftPostRepositoryProvider) {
    this.workManagerProvider = workManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.draftPostRepositoryProvider = draftPostRepositoryProvider;
  }

  @Override
  public SendVideoPostWhenConversionCompletedUseCaseImpl get() {
    // Every dependency is deferred. WorkManager, for instance, is obtained only when the use case
    // first calls get on its Lazy, and later calls reuse that same object. Each call to this get
    // yields a new use case with its own four Lazy wrappers.
    return newInstance(DoubleCheck.lazy(workManagerProvider), DoubleCheck.lazy(logManagerProvider), DoubleCheck.lazy(postRepositoryProvider), DoubleCheck.lazy(draftPostRepositoryProvider));
  }

  public static SendVideoPostWhenConversionCompletedUseCaseImpl_Factory create(
      Provider<WorkManager> workManagerProvider, Provider<LogManager> logManagerProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<DraftPostRepository> draftPostRepositoryProvider) {
    return new SendVideoPostWhenConversionCompletedUseCaseImpl_Factory(workManagerProvider, logManagerProvider, postRepositoryProvider, draftPostRepositoryProvider);
  }

  /**
   * The argument order must match the use case constructor: work manager, log manager, post
   * repository, then draft post repository. Swapping the two repository Lazies would not compile
   * because their type arguments differ.
   */
  public static SendVideoPostWhenConversionCompletedUseCaseImpl newInstance(
      Lazy<WorkManager> workManager, Lazy<LogManager> logManager,
      Lazy<PostRepository> postRepository, Lazy<DraftPostRepository> draftPostRepository) {
    return new SendVideoPostWhenConversionCompletedUseCaseImpl(workManager, logManager, postRepository, draftPostRepository);
  }
}
