/*
 * Supplies DatadogInitializer instances for Dagger from eight providers, one per constructor
 * argument. create captures the providers once. Each get() then resolves every provider in
 * constructor order and hands the values to newInstance, which calls the constructor directly.
 * Nothing is cached in this class, so whether two initializers share the same scope, preferences
 * store or logger depends only on what the providers return.
 */
package jp.co.dravenex.fanicon.core.common.android.datadog;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo;
import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore;

import kotlinx.coroutines.CoroutineScope;

public final class DatadogInitializer_Factory implements Factory<DatadogInitializer> {
  private final Provider<Context> contextProvider;

  /**
   * The initializer takes a CoroutineScope, not a dispatcher, so it is handed a scope whose
   * lifetime is set by the supplier of this provider.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<AppPreferencesDataStore> appPreferencesDataStoreProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<Crashlytics> crashlyticsProvider;

  /**
   * The field named userInfoProvider holds a Provider of UserInfoProvider. Calling get() on it
   * yields the UserInfoProvider object itself, not user data.
   */
  private final Provider<UserInfoProvider> userInfoProvider;

  private DatadogInitializer_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<AppPreferencesDataStore> appPreferencesDataStoreProvider,
      Provider<LogManager> logManagerProvider, Provider<Crashlytics> crashlyticsProvider,
      Provider<UserInfoProvider> userInfoProvider) {
    this.contextProvider = contextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.appPreferencesDataStoreProvider = appPreferencesDataStoreProvider;
    this.logManagerProvider = logManagerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public DatadogInitializer get() {
    // Resolves all eight dependencies on every call. If any provider's get() throws, the exception
    // propagates before the constructor runs, and no initializer is created.
    return newInstance(contextProvider.get(), applicationScopeProvider.get(), buildInfoProvider.get(), applicationInfoProvider.get(), appPreferencesDataStoreProvider.get(), logManagerProvider.get(), crashlyticsProvider.get(), userInfoProvider.get());
  }

  public static DatadogInitializer_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<AppPreferencesDataStore> appPreferencesDataStoreProvider,
      Provider<LogManager> logManagerProvider, Provider<Crashlytics> crashlyticsProvider,
      Provider<UserInfoProvider> userInfoProvider) {
    return new DatadogInitializer_Factory(contextProvider, applicationScopeProvider, buildInfoProvider, applicationInfoProvider, appPreferencesDataStoreProvider, logManagerProvider, crashlyticsProvider, userInfoProvider);
  }

  /**
   * Argument order here must match the constructor's. All eight types differ, so a misordered call
   * fails to compile rather than silently swapping values.
   */
  public static DatadogInitializer newInstance(Context context,
      CoroutineScope applicationScope, BuildInfo buildInfo, ApplicationInfo applicationInfo,
      AppPreferencesDataStore appPreferencesDataStore, LogManager logManager, Crashlytics crashlytics,
      UserInfoProvider userInfoProvider) {
    return new DatadogInitializer(context, applicationScope, buildInfo, applicationInfo, appPreferencesDataStore, logManager, crashlytics, userInfoProvider);
  }
}
