/*
 * Fills LiveViewingActivity's injected fields. create stores one provider per dependency.
 * injectMembers asks each provider for a value and passes it to a static setter that assigns the
 * matching field. Callers can also use the static setters to set a single field without a
 * MembersInjector. Nothing is cached here: each injectMembers call asks the providers again, and
 * their own scoping decides whether the same object comes back.
 */
package jp.co.dravenex.fanicon.live.viewing;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.analytics.api.Analytics;
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler;
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandler;
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandlers;
import jp.co.dravenex.fanicon.core.common.android.pip.PIPManager;
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler;
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.core.preferences.api.UserPreferencesDataStore;

/**
 * Assigns each injected field of LiveViewingActivity directly, in declaration order.
 */
public final class LiveViewingActivity_MembersInjector implements MembersInjector<LiveViewingActivity> {
  /**
   * Holds providers rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<UserPreferencesDataStore> userPreferencesProvider;

  private final Provider<LiveViewingComponent.Factory> componentFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<PIPManager> pipManagerProvider;

  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private LiveViewingActivity_MembersInjector(
      Provider<UserPreferencesDataStore> userPreferencesProvider,
      Provider<LiveViewingComponent.Factory> componentFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<ApplicationInfo> applicationInfoProvider,
      Provider<LogManager> logManagerProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<PIPManager> pipManagerProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.componentFactoryProvider = componentFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.logManagerProvider = logManagerProvider;
    this.faniconWebContentHandlerProvider = faniconWebContentHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.pipManagerProvider = pipManagerProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
  }

  /**
   * Every parameter has a distinct type, so passing the arguments in the wrong order fails to
   * compile instead of filling the wrong field.
   */
  public static MembersInjector<LiveViewingActivity> create(
      Provider<UserPreferencesDataStore> userPreferencesProvider,
      Provider<LiveViewingComponent.Factory> componentFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<ApplicationInfo> applicationInfoProvider,
      Provider<LogManager> logManagerProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<PIPManager> pipManagerProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider) {
    // Builds a new injector on every call; the injector holds nothing except the providers it was
    // given.
    return new LiveViewingActivity_MembersInjector(userPreferencesProvider, componentFactoryProvider, analyticsProvider, applicationInfoProvider, logManagerProvider, faniconWebContentHandlerProvider, errorHandlerProvider, pipManagerProvider, appInfoRepositoryProvider);
  }

  /**
   * Calling this twice reassigns every field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(LiveViewingActivity instance) {
    // Fields are assigned one after another in this order. If a provider's get throws, the fields
    // before it are already filled and the ones after it stay unset.
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectComponentFactory(instance, componentFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectApplicationInfo(instance, applicationInfoProvider.get());
    injectLogManager(instance, logManagerProvider.get());
    injectFaniconWebContentHandler(instance, faniconWebContentHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectPipManager(instance, pipManagerProvider.get());
    injectAppInfoRepository(instance, appInfoRepositoryProvider.get());
  }

  public static void injectUserPreferences(LiveViewingActivity instance,
      UserPreferencesDataStore userPreferences) {
    // Writes the field directly and calls no setter on the activity, so the field must be
    // accessible from this package.
    instance.userPreferences = userPreferences;
  }

  public static void injectComponentFactory(LiveViewingActivity instance,
      LiveViewingComponent.Factory componentFactory) {
    // Only the factory is stored here; no LiveViewingComponent is built.
    instance.componentFactory = componentFactory;
  }

  public static void injectAnalytics(LiveViewingActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectApplicationInfo(LiveViewingActivity instance,
      ApplicationInfo applicationInfo) {
    instance.applicationInfo = applicationInfo;
  }

  public static void injectLogManager(LiveViewingActivity instance, LogManager logManager) {
    instance.logManager = logManager;
  }

  public static void injectFaniconWebContentHandler(LiveViewingActivity instance,
      FaniconWebContentHandler faniconWebContentHandler) {
    instance.faniconWebContentHandler = faniconWebContentHandler;
  }

  /**
   * The qualified Kotlin property: Dagger finds its qualifier through the field signature.
   */
  @InjectedFieldSignature("jp.co.dravenex.fanicon.live.viewing.LiveViewingActivity.errorHandler")
  @FaniconErrorHandler(
      errorHandler = FaniconErrorHandlers.Main
  )
  public static void injectErrorHandler(LiveViewingActivity instance, ErrorHandler errorHandler) {
    // This is the same plain assignment as the other setters. The qualifier only affects which
    // binding supplies the value, not how the value is stored.
    instance.errorHandler = errorHandler;
  }

  public static void injectPipManager(LiveViewingActivity instance, PIPManager pipManager) {
    instance.pipManager = pipManager;
  }

  public static void injectAppInfoRepository(LiveViewingActivity instance,
      AppInfoRepository appInfoRepository) {
    instance.appInfoRepository = appInfoRepository;
  }
}
