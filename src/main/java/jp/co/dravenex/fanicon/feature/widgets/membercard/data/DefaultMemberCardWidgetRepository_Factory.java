/*
 * Builds DefaultMemberCardWidgetRepository for Dagger from a DAO provider, a logger and a
 * coroutine dispatcher. Each get() call returns a new repository. The logger and dispatcher are
 * resolved at once. The DAO provider is wrapped in a fresh DoubleCheck Lazy, so each repository
 * fetches the DAO at most once, and only when it first calls get on it.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.data;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.database.api.MemberCardWidgetInfoDao;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultMemberCardWidgetRepository_Factory implements Factory<DefaultMemberCardWidgetRepository> {
  private final Provider<MemberCardWidgetInfoDao> memberCardDaoProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DefaultMemberCardWidgetRepository_Factory(
      Provider<MemberCardWidgetInfoDao> memberCardDaoProvider,
      Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.memberCardDaoProvider = memberCardDaoProvider;
    this.logManagerProvider = logManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DefaultMemberCardWidgetRepository get() {
    // The DAO is resolved lazily, on first use.
    return newInstance(DoubleCheck.lazy(memberCardDaoProvider), logManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static DefaultMemberCardWidgetRepository_Factory create(
      Provider<MemberCardWidgetInfoDao> memberCardDaoProvider,
      Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DefaultMemberCardWidgetRepository_Factory(memberCardDaoProvider, logManagerProvider, ioDispatcherProvider);
  }

  /**
   * Does no wrapping of its own: a caller that bypasses get() must supply its own Lazy, which is
   * used exactly as given.
   */
  public static DefaultMemberCardWidgetRepository newInstance(
      Lazy<MemberCardWidgetInfoDao> memberCardDao, LogManager logManager,
      CoroutineDispatcher ioDispatcher) {
    return new DefaultMemberCardWidgetRepository(memberCardDao, logManager, ioDispatcher);
  }
}
