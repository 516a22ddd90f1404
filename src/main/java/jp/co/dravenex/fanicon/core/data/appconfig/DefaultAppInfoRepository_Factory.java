/*
 * Builds DefaultAppInfoRepository instances for Dagger's object graph. The four providers are
 * stored at construction. Each call to get pulls a value from every one of them, in the order DAO,
 * IO dispatcher, LogManager, Crashlytics, and passes them to newInstance, which calls the
 * repository constructor directly. create is how the graph obtains the factory, because the
 * constructor is private.
 */
package jp.co.dravenex.fanicon.core.data.appconfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics;
import jp.co.dravenex.fanicon.core.data.database.api.AppInfoDao;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultAppInfoRepository_Factory implements Factory<DefaultAppInfoRepository> {
  private final Provider<AppInfoDao> appInfoDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<Crashlytics> crashlyticsProvider;

  private DefaultAppInfoRepository_Factory(Provider<AppInfoDao> appInfoDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<LogManager> logManagerProvider,
      Provider<Crashlytics> crashlyticsProvider) {
    this.appInfoDaoProvider = appInfoDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.logManagerProvider = logManagerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public DefaultAppInfoRepository get() {
    // Nothing is cached here, since each get asks every provider again. Whether the repository or
    // its inputs are shared therefore depends only on how those providers are scoped.
    return newInstance(appInfoDaoProvider.get(), ioDispatcherProvider.get(), logManagerProvider.get(), crashlyticsProvider.get());
  }

  public static DefaultAppInfoRepository_Factory create(Provider<AppInfoDao> appInfoDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<LogManager> logManagerProvider,
      Provider<Crashlytics> crashlyticsProvider) {
    return new DefaultAppInfoRepository_Factory(appInfoDaoProvider, ioDispatcherProvider, logManagerProvider, crashlyticsProvider);
  }

  public static DefaultAppInfoRepository newInstance(AppInfoDao appInfoDao,
      CoroutineDispatcher ioDispatcher, LogManager logManager, Crashlytics crashlytics) {
    return new DefaultAppInfoRepository(appInfoDao, ioDispatcher, logManager, crashlytics);
  }
}
