/*
 * Dagger factory for SplashStoreFactory. It holds seven providers and, on each get(), takes one
 * value from each and passes them to the SplashStoreFactory constructor in a fixed order. Two
 * providers share the CoroutineDispatcher type, so only their position tells the main dispatcher
 * apart from the IO one.
 */
package jp.co.dravenex.fanicon.android.splash.store;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler;
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.core.repository.appstartup.AppStartupRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SplashStoreFactory_Factory implements Factory<SplashStoreFactory> {
  /**
   * Both dispatcher providers have the same type. Swapping them in create() or in the constructor
   * would still compile, but it would hand over the main dispatcher where the IO one is expected.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppStartupRepository> appStartupRepositoryProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  private SplashStoreFactory_Factory(Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppStartupRepository> appStartupRepositoryProvider,
      Provider<LogManager> logManagerProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<ApplicationInfo> applicationInfoProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appStartupRepositoryProvider = appStartupRepositoryProvider;
    this.logManagerProvider = logManagerProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public SplashStoreFactory get() {
    // Each get() calls every provider once and builds a new SplashStoreFactory. The argument order
    // must match newInstance exactly, because the compiler would not catch the two dispatchers
    // being reordered.
    return newInstance(mainDispatcherProvider.get(), ioDispatcherProvider.get(), errorHandlerProvider.get(), appStartupRepositoryProvider.get(), logManagerProvider.get(), appInfoRepositoryProvider.get(), applicationInfoProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory. The providers are
   * stored without checks, so a null provider fails only when get() runs.
   */
  public static SplashStoreFactory_Factory create(
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppStartupRepository> appStartupRepositoryProvider,
      Provider<LogManager> logManagerProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<ApplicationInfo> applicationInfoProvider) {
    return new SplashStoreFactory_Factory(mainDispatcherProvider, ioDispatcherProvider, errorHandlerProvider, appStartupRepositoryProvider, logManagerProvider, appInfoRepositoryProvider, applicationInfoProvider);
  }

  /**
   * Builds the store factory from values already in hand, without using any provider.
   */
  public static SplashStoreFactory newInstance(CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher ioDispatcher, ErrorHandler errorHandler,
      AppStartupRepository appStartupRepository, LogManager logManager,
      AppInfoRepository appInfoRepository, ApplicationInfo applicationInfo) {
    return new SplashStoreFactory(mainDispatcher, ioDispatcher, errorHandler, appStartupRepository, logManager, appInfoRepository, applicationInfo);
  }
}
