/*
 * Builds DeveloperStoreFactory instances for Dagger from ten providers: two coroutine dispatchers,
 * an error handler, application and build info, remote config, logging, app and user preferences,
 * and the onboarding repository. create captures the providers, and get resolves each one and
 * passes the values to newInstance, which calls the DeveloperStoreFactory constructor. The
 * dependencies are DeveloperExecutor_Factory's eight plus ApplicationInfo and BuildInfo, but here
 * the dispatchers come first in the parameter order.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler;
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore;
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore;
import jp.co.dravenex.fanicon.core.remoteconfig.api.RemoteConfigManager;
import jp.co.dravenex.fanicon.feature.developer.data.OnboardingRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeveloperStoreFactory_Factory implements Factory<DeveloperStoreFactory> {
  /**
   * mainDispatcherProvider and ioDispatcherProvider hold the same type, so separate fields and
   * fixed positions are all that route each dispatcher to the right constructor parameter.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * AppPreferencesDataStore and UserPreferencesDataStore are distinct types, so mixing up these
   * two providers fails to compile, unlike a swap of the dispatchers.
   */
  private final Provider<AppPreferencesDataStore> preferencesProvider;

  private final Provider<UserPreferencesDataStore> userPreferencesProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  /**
   * Stores the providers without calling them, so building this factory creates no dependencies.
   */
  private DeveloperStoreFactory_Factory(Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ApplicationInfo> applicationInfoProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<LogManager> logManagerProvider,
      Provider<AppPreferencesDataStore> preferencesProvider,
      Provider<UserPreferencesDataStore> userPreferencesProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public DeveloperStoreFactory get() {
    // Each call asks all ten providers for a value and builds a new DeveloperStoreFactory. Nothing
    // is kept between calls, so separate injections get separate store factories.
    return newInstance(mainDispatcherProvider.get(), ioDispatcherProvider.get(), errorHandlerProvider.get(), applicationInfoProvider.get(), buildInfoProvider.get(), remoteConfigManagerProvider.get(), logManagerProvider.get(), preferencesProvider.get(), userPreferencesProvider.get(), onboardingRepositoryProvider.get());
  }

  /**
   * Used in place of the private constructor. Argument order must follow the constructor's ten
   * parameters.
   */
  public static DeveloperStoreFactory_Factory create(
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ApplicationInfo> applicationInfoProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<LogManager> logManagerProvider,
      Provider<AppPreferencesDataStore> preferencesProvider,
      Provider<UserPreferencesDataStore> userPreferencesProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new DeveloperStoreFactory_Factory(mainDispatcherProvider, ioDispatcherProvider, errorHandlerProvider, applicationInfoProvider, buildInfoProvider, remoteConfigManagerProvider, logManagerProvider, preferencesProvider, userPreferencesProvider, onboardingRepositoryProvider);
  }

  /**
   * Static, so callers holding plain values can build a DeveloperStoreFactory without providers.
   * Arguments go to the constructor in the same order, with the two dispatchers first.
   */
  public static DeveloperStoreFactory newInstance(CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher ioDispatcher, ErrorHandler errorHandler,
      ApplicationInfo applicationInfo, BuildInfo buildInfo,
      RemoteConfigManager remoteConfigManager, LogManager logManager,
      AppPreferencesDataStore preferences, UserPreferencesDataStore userPreferences,
      OnboardingRepository onboardingRepository) {
    return new DeveloperStoreFactory(mainDispatcher, ioDispatcher, errorHandler, applicationInfo, buildInfo, remoteConfigManager, logManager, preferences, userPreferences, onboardingRepository);
  }
}
