/*
 * Builds LoginViewModel instances from four dependencies: an error handler, an app info
 * repository, a log manager and application info. create only captures the providers. Every get
 * call resolves all four at that moment and passes them to newInstance. As a result, each get
 * returns a newly constructed view model.
 */
package jp.co.dravenex.fanicon.login.fan;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler;
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  private LoginViewModel_Factory(Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<LogManager> logManagerProvider,
      Provider<ApplicationInfo> applicationInfoProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  /**
   * Resolves the providers left to right, in constructor-argument order. A provider that throws
   * stops construction before any view model exists.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(errorHandlerProvider.get(), appInfoRepositoryProvider.get(), logManagerProvider.get(), applicationInfoProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<LogManager> logManagerProvider,
      Provider<ApplicationInfo> applicationInfoProvider) {
    return new LoginViewModel_Factory(errorHandlerProvider, appInfoRepositoryProvider, logManagerProvider, applicationInfoProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build a view model without
   * providers.
   */
  public static LoginViewModel newInstance(ErrorHandler errorHandler,
      AppInfoRepository appInfoRepository, LogManager logManager,
      ApplicationInfo applicationInfo) {
    return new LoginViewModel(errorHandler, appInfoRepository, logManager, applicationInfo);
  }
}
