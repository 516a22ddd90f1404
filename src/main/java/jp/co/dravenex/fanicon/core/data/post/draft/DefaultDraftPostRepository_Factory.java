/*
 * Builds DefaultDraftPostRepository objects for Dagger from three providers: the draft post DAO,
 * the LogManager and a CoroutineDispatcher. create only captures the providers. get asks each one
 * for a value in constructor order and passes the three to newInstance, which does the
 * construction. Nothing is cached here, so every get call yields a new repository built from
 * whatever the providers return at that moment.
 */
package jp.co.dravenex.fanicon.core.data.post.draft;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.database.api.DraftPostDao;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultDraftPostRepository_Factory implements Factory<DefaultDraftPostRepository> {
  private final Provider<DraftPostDao> draftPostDaoProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DefaultDraftPostRepository_Factory(Provider<DraftPostDao> draftPostDaoProvider,
      Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.draftPostDaoProvider = draftPostDaoProvider;
    this.logManagerProvider = logManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DefaultDraftPostRepository get() {
    // The three get calls run left to right, so the DAO provider is consulted before the logger
    // and the dispatcher.
    return newInstance(draftPostDaoProvider.get(), logManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static DefaultDraftPostRepository_Factory create(
      Provider<DraftPostDao> draftPostDaoProvider, Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DefaultDraftPostRepository_Factory(draftPostDaoProvider, logManagerProvider, ioDispatcherProvider);
  }

  public static DefaultDraftPostRepository newInstance(DraftPostDao draftPostDao,
      LogManager logManager, CoroutineDispatcher ioDispatcher) {
    return new DefaultDraftPostRepository(draftPostDao, logManager, ioDispatcher);
  }
}
