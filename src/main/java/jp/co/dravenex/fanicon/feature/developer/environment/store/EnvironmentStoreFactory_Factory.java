/*
 * Builds EnvironmentStoreFactory instances for Dagger from six providers: two coroutine
 * dispatchers, an error handler, build info, logging and app preferences. create keeps the
 * providers, and get resolves one value from each and passes them to newInstance, which calls the
 * EnvironmentStoreFactory constructor, so each get returns a new factory.
 */
package jp.co.dravenex.fanicon.feature.developer.environment.store;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler;
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EnvironmentStoreFactory_Factory implements Factory<EnvironmentStoreFactory> {
  /**
   * Main and io dispatchers share a type, so their order in every parameter list is what keeps
   * them from being swapped.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<AppPreferencesDataStore> preferencesProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  private EnvironmentStoreFactory_Factory(Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<LogManager> logManagerProvider,
      Provider<AppPreferencesDataStore> preferencesProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.logManagerProvider = logManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EnvironmentStoreFactory get() {
    // Resolves all six providers on every call, so any provider error surfaces here rather than in
    // create.
    return newInstance(mainDispatcherProvider.get(), ioDispatcherProvider.get(), errorHandlerProvider.get(), buildInfoProvider.get(), logManagerProvider.get(), preferencesProvider.get());
  }

  public static EnvironmentStoreFactory_Factory create(
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<LogManager> logManagerProvider,
      Provider<AppPreferencesDataStore> preferencesProvider) {
    return new EnvironmentStoreFactory_Factory(mainDispatcherProvider, ioDispatcherProvider, errorHandlerProvider, buildInfoProvider, logManagerProvider, preferencesProvider);
  }

  /**
   * Passes plain values by position to the constructor, in the same order. A change to the
   * EnvironmentStoreFactory constructor needs the same change here, in create and in get.
   */
  public static EnvironmentStoreFactory newInstance(CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher ioDispatcher, ErrorHandler errorHandler, BuildInfo buildInfo,
      LogManager logManager, AppPreferencesDataStore preferences) {
    return new EnvironmentStoreFactory(mainDispatcher, ioDispatcher, errorHandler, buildInfo, logManager, preferences);
  }
}
