/*
 * Fills the dependency fields of an already constructed FaniconApp from 24 providers captured at
 * construction. The static create method builds the injector. injectMembers then pulls a value
 * from each provider in a fixed order and passes it to a matching static inject method, which
 * assigns one field on the instance. Most fields receive a ready object. The two member-card
 * widget use cases receive their Provider, and the fanclub startup repository receives a Lazy
 * wrapper, so those three are resolved only when the application asks for them.
 */
package jp.co.dravenex.yappli;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.android.exception.FaniconUncaughtExceptionHandler;
import jp.co.dravenex.fanicon.android.leakcanary.LeakCanaryManager;
import jp.co.dravenex.fanicon.core.analytics.api.Analytics;
import jp.co.dravenex.fanicon.core.common.android.application.ActivityLifecycleAwareEventManager;
import jp.co.dravenex.fanicon.core.common.android.datadog.DatadogInitializer;
import jp.co.dravenex.fanicon.core.common.android.dispatcher.di.ApplicationScope;
import jp.co.dravenex.fanicon.core.common.android.navigation.AppNavigator;
import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil;
import jp.co.dravenex.fanicon.core.common.android.pip.PIPManager;
import jp.co.dravenex.fanicon.core.common.android.web.FaniconUrlManager;
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler;
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo;
import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics;
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository;
import jp.co.dravenex.fanicon.core.data.post.api.PostSearchHistoryRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore;
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore;
import jp.co.dravenex.fanicon.core.remoteconfig.api.RemoteConfigManager;
import jp.co.dravenex.fanicon.core.repository.fanclubstartup.FanclubStartupRepository;
import jp.co.dravenex.fanicon.feature.widgets.membercard.domain.LogoutMemberCardWidgetsUseCase;
import jp.co.dravenex.fanicon.feature.widgets.membercard.domain.UpdateMemberCardWidgetsUseCase;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds no state besides the providers, so one injector can inject any number of FaniconApp
 * instances, each getting whatever its providers return at that moment.
 */
public final class FaniconApp_MembersInjector implements MembersInjector<FaniconApp> {
  /**
   * Each provider field is final and set once in the constructor, and injectMembers uses it to
   * supply the field of the same name on FaniconApp.
   */
  private final Provider<LogManager> logManagerProvider;

  private final Provider<UserPreferencesDataStore> preferencesDataStoreProvider;

  private final Provider<ActivityLifecycleAwareEventManager> eventManagerProvider;

  /**
   * Resolved under the ApplicationScope qualifier, as the annotation on injectApplicationScope
   * records, so it stays distinct from any other CoroutineScope binding.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<FaniconUncaughtExceptionHandler> uncaughtExceptionHandlerProvider;

  private final Provider<AppPreferencesDataStore> appPreferencesDataStoreProvider;

  private final Provider<PostSearchHistoryRepository> postSearchHistoryRepositoryProvider;

  private final Provider<Crashlytics> crashlyticsProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LeakCanaryManager> leakCanaryManagerProvider;

  private final Provider<DatadogInitializer> datadogInitializerProvider;

  private final Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider;

  private final Provider<FaniconUrlManager> faniconUrlManagerProvider;

  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  /**
   * This provider and the next one are handed to the instance as providers, not as resolved
   * values, so get is never called on them during injection.
   */
  private final Provider<LogoutMemberCardWidgetsUseCase> logoutMemberCardWidgetsUseCaseProvider;

  private final Provider<UpdateMemberCardWidgetsUseCase> updateMemberCardWidgetsUseCaseProvider;

  private final Provider<PIPManager> pipManagerProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  /**
   * Wrapped with DoubleCheck.lazy at injection time, not stored as a Lazy, so each injectMembers
   * call gives its instance a new wrapper around this one provider.
   */
  private final Provider<FanclubStartupRepository> fanclubStartupRepositoryProvider;

  /**
   * Private, so create is the only entry point. Argument order must match the field list, because
   * every parameter shares one Provider type shape and a swapped pair of the same type would
   * compile silently.
   */
  private FaniconApp_MembersInjector(Provider<LogManager> logManagerProvider,
      Provider<UserPreferencesDataStore> preferencesDataStoreProvider,
      Provider<ActivityLifecycleAwareEventManager> eventManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<FaniconUncaughtExceptionHandler> uncaughtExceptionHandlerProvider,
      Provider<AppPreferencesDataStore> appPreferencesDataStoreProvider,
      Provider<PostSearchHistoryRepository> postSearchHistoryRepositoryProvider,
      Provider<Crashlytics> crashlyticsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<ApplicationInfo> applicationInfoProvider,
      Provider<Analytics> analyticsProvider, Provider<LeakCanaryManager> leakCanaryManagerProvider,
      Provider<DatadogInitializer> datadogInitializerProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider,
      Provider<FaniconUrlManager> faniconUrlManagerProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<LogoutMemberCardWidgetsUseCase> logoutMemberCardWidgetsUseCaseProvider,
      Provider<UpdateMemberCardWidgetsUseCase> updateMemberCardWidgetsUseCaseProvider,
      Provider<PIPManager> pipManagerProvider, Provider<AppNavigator> appNavigatorProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<FanclubStartupRepository> fanclubStartupRepositoryProvider) {
    // Stores references only. No provider is called here, so constructing the injector triggers no
    // dependency creation.
    this.logManagerProvider = logManagerProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.uncaughtExceptionHandlerProvider = uncaughtExceptionHandlerProvider;
    this.appPreferencesDataStoreProvider = appPreferencesDataStoreProvider;
    this.postSearchHistoryRepositoryProvider = postSearchHistoryRepositoryProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.leakCanaryManagerProvider = leakCanaryManagerProvider;
    this.datadogInitializerProvider = datadogInitializerProvider;
    this.faniconWebContentHandlerProvider = faniconWebContentHandlerProvider;
    this.faniconUrlManagerProvider = faniconUrlManagerProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.logoutMemberCardWidgetsUseCaseProvider = logoutMemberCardWidgetsUseCaseProvider;
    this.updateMemberCardWidgetsUseCaseProvider = updateMemberCardWidgetsUseCaseProvider;
    this.pipManagerProvider = pipManagerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.notificationUtilProvider = notificationUtilProvider;
    this.fanclubStartupRepositoryProvider = fanclubStartupRepositoryProvider;
  }

  /**
   * The order of these calls is the order in which dependencies are created. Each get runs before
   * its inject method, so a provider that builds a heavy object does so here, during injection. A
   * null instance still triggers logManagerProvider.get, then fails with NullPointerException on
   * the first field assignment. A null returned by a provider is stored as is.
   */
  @Override
  public void injectMembers(FaniconApp instance) {
    injectLogManager(instance, logManagerProvider.get());
    injectPreferencesDataStore(instance, preferencesDataStoreProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
    injectUncaughtExceptionHandler(instance, uncaughtExceptionHandlerProvider.get());
    injectAppPreferencesDataStore(instance, appPreferencesDataStoreProvider.get());
    injectPostSearchHistoryRepository(instance, postSearchHistoryRepositoryProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectBuildInfo(instance, buildInfoProvider.get());
    injectApplicationInfo(instance, applicationInfoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLeakCanaryManager(instance, leakCanaryManagerProvider.get());
    injectDatadogInitializer(instance, datadogInitializerProvider.get());
    injectFaniconWebContentHandler(instance, faniconWebContentHandlerProvider.get());
    injectFaniconUrlManager(instance, faniconUrlManagerProvider.get());
    injectAppInfoRepository(instance, appInfoRepositoryProvider.get());
    // The HiltWorkerFactory is resolved eagerly like the fields above, so it is already present on
    // the instance when injection returns.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    // The dagger.internal.Provider field is passed where a javax.inject.Provider is expected,
    // which compiles because the first is a subtype of the second. The use case is built only when
    // the app calls get on it.
    injectLogoutMemberCardWidgetsUseCase(instance, logoutMemberCardWidgetsUseCaseProvider);
    // Same as the logout case: only the provider reference is handed over, so no
    // UpdateMemberCardWidgetsUseCase exists yet after injection.
    injectUpdateMemberCardWidgetsUseCase(instance, updateMemberCardWidgetsUseCaseProvider);
    injectPipManager(instance, pipManagerProvider.get());
    injectAppNavigator(instance, appNavigatorProvider.get());
    injectNotificationUtil(instance, notificationUtilProvider.get());
    // DoubleCheck.lazy yields a Lazy that calls the provider on the first get and returns that
    // same object on later gets. For example, if the app calls get three times, the repository is
    // created only once.
    injectFanclubStartupRepository(instance, DoubleCheck.lazy(fanclubStartupRepositoryProvider));
  }

  /**
   * Takes the same 24 providers in the same order as the constructor and forwards them unchanged.
   * This lets callers outside the class obtain the injector through the MembersInjector interface.
   */
  public static MembersInjector<FaniconApp> create(Provider<LogManager> logManagerProvider,
      Provider<UserPreferencesDataStore> preferencesDataStoreProvider,
      Provider<ActivityLifecycleAwareEventManager> eventManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<FaniconUncaughtExceptionHandler> uncaughtExceptionHandlerProvider,
      Provider<AppPreferencesDataStore> appPreferencesDataStoreProvider,
      Provider<PostSearchHistoryRepository> postSearchHistoryRepositoryProvider,
      Provider<Crashlytics> crashlyticsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<ApplicationInfo> applicationInfoProvider,
      Provider<Analytics> analyticsProvider, Provider<LeakCanaryManager> leakCanaryManagerProvider,
      Provider<DatadogInitializer> datadogInitializerProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider,
      Provider<FaniconUrlManager> faniconUrlManagerProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<LogoutMemberCardWidgetsUseCase> logoutMemberCardWidgetsUseCaseProvider,
      Provider<UpdateMemberCardWidgetsUseCase> updateMemberCardWidgetsUseCaseProvider,
      Provider<PIPManager> pipManagerProvider, Provider<AppNavigator> appNavigatorProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<FanclubStartupRepository> fanclubStartupRepositoryProvider) {
    // Every call builds a new injector. No instance is cached here.
    return new FaniconApp_MembersInjector(logManagerProvider, preferencesDataStoreProvider, eventManagerProvider, applicationScopeProvider, uncaughtExceptionHandlerProvider, appPreferencesDataStoreProvider, postSearchHistoryRepositoryProvider, crashlyticsProvider, remoteConfigManagerProvider, buildInfoProvider, applicationInfoProvider, analyticsProvider, leakCanaryManagerProvider, datadogInitializerProvider, faniconWebContentHandlerProvider, faniconUrlManagerProvider, appInfoRepositoryProvider, workerFactoryProvider, logoutMemberCardWidgetsUseCaseProvider, updateMemberCardWidgetsUseCaseProvider, pipManagerProvider, appNavigatorProvider, notificationUtilProvider, fanclubStartupRepositoryProvider);
  }

  /**
   * Each static inject method is a single field assignment with no checks. It can be called on its
   * own to set or replace one dependency without running the full injectMembers sequence. Because
   * it writes the field directly, the field on FaniconApp cannot be private.
   */
  public static void injectLogManager(FaniconApp instance, LogManager logManager) {
    instance.logManager = logManager;
  }

  public static void injectPreferencesDataStore(FaniconApp instance,
      UserPreferencesDataStore preferencesDataStore) {
    instance.preferencesDataStore = preferencesDataStore;
  }

  public static void injectEventManager(FaniconApp instance,
      ActivityLifecycleAwareEventManager eventManager) {
    instance.eventManager = eventManager;
  }

  /**
   * The annotation records the exact field this method writes. The qualifier ties the injected
   * CoroutineScope to the ApplicationScope binding, not to any unqualified scope.
   */
  @InjectedFieldSignature("jp.co.dravenex.yappli.FaniconApp.applicationScope")
  @ApplicationScope
  public static void injectApplicationScope(FaniconApp instance, CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }

  public static void injectUncaughtExceptionHandler(FaniconApp instance,
      FaniconUncaughtExceptionHandler uncaughtExceptionHandler) {
    instance.uncaughtExceptionHandler = uncaughtExceptionHandler;
  }

  public static void injectAppPreferencesDataStore(FaniconApp instance,
      AppPreferencesDataStore appPreferencesDataStore) {
    instance.appPreferencesDataStore = appPreferencesDataStore;
  }

  public static void injectPostSearchHistoryRepository(FaniconApp instance,
      PostSearchHistoryRepository postSearchHistoryRepository) {
    instance.postSearchHistoryRepository = postSearchHistoryRepository;
  }

  public static void injectCrashlytics(FaniconApp instance, Crashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectRemoteConfigManager(FaniconApp instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectBuildInfo(FaniconApp instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }

  public static void injectApplicationInfo(FaniconApp instance, ApplicationInfo applicationInfo) {
    instance.applicationInfo = applicationInfo;
  }

  public static void injectAnalytics(FaniconApp instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLeakCanaryManager(FaniconApp instance,
      LeakCanaryManager leakCanaryManager) {
    instance.leakCanaryManager = leakCanaryManager;
  }

  public static void injectDatadogInitializer(FaniconApp instance,
      DatadogInitializer datadogInitializer) {
    instance.datadogInitializer = datadogInitializer;
  }

  public static void injectFaniconWebContentHandler(FaniconApp instance,
      FaniconWebContentHandler faniconWebContentHandler) {
    instance.faniconWebContentHandler = faniconWebContentHandler;
  }

  public static void injectFaniconUrlManager(FaniconApp instance,
      FaniconUrlManager faniconUrlManager) {
    instance.faniconUrlManager = faniconUrlManager;
  }

  public static void injectAppInfoRepository(FaniconApp instance,
      AppInfoRepository appInfoRepository) {
    instance.appInfoRepository = appInfoRepository;
  }

  /**
   * Sets only the field. Any use of workerFactory for creating workers takes place inside
   * FaniconApp itself.
   */
  public static void injectWorkerFactory(FaniconApp instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  /**
   * Stores the provider itself. Whether repeated get calls return the same use case depends on the
   * binding's scope, not on this method.
   */
  public static void injectLogoutMemberCardWidgetsUseCase(FaniconApp instance,
      javax.inject.Provider<LogoutMemberCardWidgetsUseCase> logoutMemberCardWidgetsUseCase) {
    instance.logoutMemberCardWidgetsUseCase = logoutMemberCardWidgetsUseCase;
  }

  /**
   * Like the logout method, it assigns a provider, so the field's type on FaniconApp must be
   * javax.inject.Provider of the use case.
   */
  public static void injectUpdateMemberCardWidgetsUseCase(FaniconApp instance,
      javax.inject.Provider<UpdateMemberCardWidgetsUseCase> updateMemberCardWidgetsUseCase) {
    instance.updateMemberCardWidgetsUseCase = updateMemberCardWidgetsUseCase;
  }

  public static void injectPipManager(FaniconApp instance, PIPManager pipManager) {
    instance.pipManager = pipManager;
  }

  public static void injectAppNavigator(FaniconApp instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectNotificationUtil(FaniconApp instance, NotificationUtil notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }

  /**
   * Accepts any Lazy, so a caller injecting manually decides when and how often the repository is
   * created. injectMembers always supplies a DoubleCheck wrapper.
   */
  public static void injectFanclubStartupRepository(FaniconApp instance,
      Lazy<FanclubStartupRepository> fanclubStartupRepository) {
    instance.fanclubStartupRepository = fanclubStartupRepository;
  }
}
