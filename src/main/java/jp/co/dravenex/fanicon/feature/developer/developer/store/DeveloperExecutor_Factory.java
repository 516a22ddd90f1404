/*
 * Builds DeveloperExecutor instances for Dagger from eight providers: preferences, remote config,
 * logging, onboarding data, two coroutine dispatchers and error handling. create stores the
 * providers, and get pulls one value from each and hands them to newInstance, which calls the
 * DeveloperExecutor constructor. Nothing is cached here, so whether repeated get calls share
 * dependencies depends on each provider.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore;
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore;
import jp.co.dravenex.fanicon.core.remoteconfig.api.RemoteConfigManager;
import jp.co.dravenex.fanicon.feature.developer.data.OnboardingRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeveloperExecutor_Factory implements Factory<DeveloperExecutor> {
  private final Provider<AppPreferencesDataStore> preferencesProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<UserPreferencesDataStore> userPreferencesProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  /**
   * Main and io dispatchers share the type CoroutineDispatcher, so only argument position tells
   * them apart, and the compiler will not catch a swap.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Private so that instances come from create. It only stores the providers and resolves nothing
   * yet.
   */
  private DeveloperExecutor_Factory(Provider<AppPreferencesDataStore> preferencesProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<UserPreferencesDataStore> userPreferencesProvider,
      Provider<LogManager> logManagerProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.logManagerProvider = logManagerProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DeveloperExecutor get() {
    // Resolves every provider at call time, in the order the DeveloperExecutor constructor
    // expects. A provider that cannot supply a value makes this call fail, not create.
    return newInstance(preferencesProvider.get(), remoteConfigManagerProvider.get(), userPreferencesProvider.get(), logManagerProvider.get(), onboardingRepositoryProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Takes providers rather than values, so building the dependencies is deferred until get.
   */
  public static DeveloperExecutor_Factory create(
      Provider<AppPreferencesDataStore> preferencesProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<UserPreferencesDataStore> userPreferencesProvider,
      Provider<LogManager> logManagerProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new DeveloperExecutor_Factory(preferencesProvider, remoteConfigManagerProvider, userPreferencesProvider, logManagerProvider, onboardingRepositoryProvider, mainDispatcherProvider, ioDispatcherProvider, errorHandlerProvider);
  }

  /**
   * Passes its arguments by position to the DeveloperExecutor constructor. Their order must match
   * it exactly, which matters most for the two dispatcher arguments.
   */
  public static DeveloperExecutor newInstance(AppPreferencesDataStore preferences,
      RemoteConfigManager remoteConfigManager, UserPreferencesDataStore userPreferences,
      LogManager logManager, OnboardingRepository onboardingRepository,
      CoroutineDispatcher mainDispatcher, CoroutineDispatcher ioDispatcher,
      ErrorHandler errorHandler) {
    return new DeveloperExecutor(preferences, remoteConfigManager, userPreferences, logManager, onboardingRepository, mainDispatcher, ioDispatcher, errorHandler);
  }
}
