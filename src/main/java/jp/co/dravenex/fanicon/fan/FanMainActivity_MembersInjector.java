/*
 * Fills the six injectable fields of a FanMainActivity from providers held by one injector object.
 * create builds the injector from six providers. injectMembers then asks each provider for a value
 * and hands it to the matching static inject method, which writes it straight into the activity's
 * field. The static methods can also be called alone to set a single field without an injector.
 * Because they assign the fields from this package, none of those fields can be private in
 * FanMainActivity.
 */
package jp.co.dravenex.fanicon.fan;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.analytics.api.Analytics;
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler;
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.core.remoteconfig.api.RemoteConfigManager;
import jp.co.dravenex.fanicon.feature.shared.onboarding.OnboardingMangerComponent;

public final class FanMainActivity_MembersInjector implements MembersInjector<FanMainActivity> {
  /**
   * The provider is kept rather than its value, so each injectMembers call asks it again for the
   * object to assign.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider;

  private final Provider<OnboardingMangerComponent.Factory> onboardingComponentFactoryProvider;

  /**
   * Private, so instances come only from create; the six providers are stored in the order they
   * are passed.
   */
  private FanMainActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<LogManager> logManagerProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider,
      Provider<OnboardingMangerComponent.Factory> onboardingComponentFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.faniconWebContentHandlerProvider = faniconWebContentHandlerProvider;
    this.onboardingComponentFactoryProvider = onboardingComponentFactoryProvider;
  }

  @Override
  public void injectMembers(FanMainActivity instance) {
    // Fields are set one after another in this fixed order. If a provider's get throws, the fields
    // after it keep their old values, while those before it keep their new ones.
    injectAnalytics(instance, analyticsProvider.get());
    injectApplicationInfo(instance, applicationInfoProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectLogManager(instance, logManagerProvider.get());
    injectFaniconWebContentHandler(instance, faniconWebContentHandlerProvider.get());
    injectOnboardingComponentFactory(instance, onboardingComponentFactoryProvider.get());
  }

  /**
   * Static entry point for getting an injector; it adds nothing beyond calling the private
   * constructor.
   */
  public static MembersInjector<FanMainActivity> create(Provider<Analytics> analyticsProvider,
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<LogManager> logManagerProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider,
      Provider<OnboardingMangerComponent.Factory> onboardingComponentFactoryProvider) {
    return new FanMainActivity_MembersInjector(analyticsProvider, applicationInfoProvider, remoteConfigManagerProvider, logManagerProvider, faniconWebContentHandlerProvider, onboardingComponentFactoryProvider);
  }

  /**
   * Plain assignment with no null check, so passing null clears the activity's analytics field.
   */
  public static void injectAnalytics(FanMainActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectApplicationInfo(FanMainActivity instance,
      ApplicationInfo applicationInfo) {
    instance.applicationInfo = applicationInfo;
  }

  public static void injectRemoteConfigManager(FanMainActivity instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectLogManager(FanMainActivity instance, LogManager logManager) {
    instance.logManager = logManager;
  }

  public static void injectFaniconWebContentHandler(FanMainActivity instance,
      FaniconWebContentHandler faniconWebContentHandler) {
    instance.faniconWebContentHandler = faniconWebContentHandler;
  }

  public static void injectOnboardingComponentFactory(FanMainActivity instance,
      OnboardingMangerComponent.Factory onboardingComponentFactory) {
    instance.onboardingComponentFactory = onboardingComponentFactory;
  }
}
