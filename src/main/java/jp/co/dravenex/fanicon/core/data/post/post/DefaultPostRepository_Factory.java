/*
 * Produces DefaultPostRepository instances for Dagger from a PostService, a CoroutineDispatcher
 * and a LogManager. Unlike the other factories here, the dispatcher comes before the logger. The
 * fields, the create signature and newInstance all follow that same order.
 */
package jp.co.dravenex.fanicon.core.data.post.post;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.post.post.service.PostService;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultPostRepository_Factory implements Factory<DefaultPostRepository> {
  private final Provider<PostService> postServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LogManager> logManagerProvider;

  private DefaultPostRepository_Factory(Provider<PostService> postServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LogManager> logManagerProvider) {
    this.postServiceProvider = postServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public DefaultPostRepository get() {
    // Each get resolves all three providers and builds a separate repository; the factory stores
    // no result.
    return newInstance(postServiceProvider.get(), ioDispatcherProvider.get(), logManagerProvider.get());
  }

  public static DefaultPostRepository_Factory create(Provider<PostService> postServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<LogManager> logManagerProvider) {
    return new DefaultPostRepository_Factory(postServiceProvider, ioDispatcherProvider, logManagerProvider);
  }

  /**
   * Parameters mirror the DefaultPostRepository constructor exactly: service, then dispatcher,
   * then logger.
   */
  public static DefaultPostRepository newInstance(PostService postService,
      CoroutineDispatcher ioDispatcher, LogManager logManager) {
    return new DefaultPostRepository(postService, ioDispatcher, logManager);
  }
}
