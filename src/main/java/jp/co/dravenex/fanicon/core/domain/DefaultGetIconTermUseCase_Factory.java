/*
 * Builds DefaultGetIconTermUseCase objects for a Dagger graph: create() wraps the two dependency
 * providers, and each get() call pulls a LogManager and an AppInfoRepository from them and passes
 * both to newInstance(), which runs the constructor.
 */
package jp.co.dravenex.fanicon.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class DefaultGetIconTermUseCase_Factory implements Factory<DefaultGetIconTermUseCase> {
  private final Provider<LogManager> logManagerProvider;

  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  /**
   * Private, so create() is the only way to obtain this factory.
   */
  private DefaultGetIconTermUseCase_Factory(Provider<LogManager> logManagerProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider) {
    this.logManagerProvider = logManagerProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
  }

  @Override
  public DefaultGetIconTermUseCase get() {
    return newInstance(logManagerProvider.get(), appInfoRepositoryProvider.get());
  }

  public static DefaultGetIconTermUseCase_Factory create(
      Provider<LogManager> logManagerProvider, Provider<AppInfoRepository> appInfoRepositoryProvider) {
    return new DefaultGetIconTermUseCase_Factory(logManagerProvider, appInfoRepositoryProvider);
  }

  /**
   * Static, so the constructor can be reached with dependencies already in hand, skipping the
   * providers.
   */
  public static DefaultGetIconTermUseCase newInstance(LogManager logManager,
      AppInfoRepository appInfoRepository) {
    return new DefaultGetIconTermUseCase(logManager, appInfoRepository);
  }
}
