/*
 * Dagger factory that builds a SalesViewModel from an error handler, a log manager and an app info
 * repository. get resolves all three providers and passes the results to newInstance, which calls
 * the constructor in that parameter order; create only stores the providers.
 */
package jp.co.dravenex.fanicon.icon.view;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler;
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class SalesViewModel_Factory implements Factory<SalesViewModel> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private SalesViewModel_Factory(Provider<ErrorHandler> errorHandlerProvider,
      Provider<LogManager> logManagerProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.logManagerProvider = logManagerProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
  }

  @Override
  public SalesViewModel get() {
    // Each call resolves the providers afresh and returns a new view model, never a cached one.
    return newInstance(errorHandlerProvider.get(), logManagerProvider.get(), appInfoRepositoryProvider.get());
  }

  public static SalesViewModel_Factory create(Provider<ErrorHandler> errorHandlerProvider,
      Provider<LogManager> logManagerProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider) {
    return new SalesViewModel_Factory(errorHandlerProvider, logManagerProvider, appInfoRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies, so component code can build the view model without going
   * through providers.
   */
  public static SalesViewModel newInstance(ErrorHandler errorHandler, LogManager logManager,
      AppInfoRepository appInfoRepository) {
    return new SalesViewModel(errorHandler, logManager, appInfoRepository);
  }
}
