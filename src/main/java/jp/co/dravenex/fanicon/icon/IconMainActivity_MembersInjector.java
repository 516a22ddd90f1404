/*
 * Sets three fields of IconMainActivity from Dagger providers: a log manager, a web content
 * handler and an onboarding component factory. create stores the providers. injectMembers then
 * takes one value from each and writes it through the static inject methods. Those methods can
 * also be called alone to set a single field, for example in a test.
 */
package jp.co.dravenex.fanicon.icon;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.shared.onboarding.OnboardingMangerComponent;

public final class IconMainActivity_MembersInjector implements MembersInjector<IconMainActivity> {
  private final Provider<LogManager> logManagerProvider;

  private final Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider;

  private final Provider<OnboardingMangerComponent.Factory> onboardingComponentFactoryProvider;

  private IconMainActivity_MembersInjector(Provider<LogManager> logManagerProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider,
      Provider<OnboardingMangerComponent.Factory> onboardingComponentFactoryProvider) {
    this.logManagerProvider = logManagerProvider;
    this.faniconWebContentHandlerProvider = faniconWebContentHandlerProvider;
    this.onboardingComponentFactoryProvider = onboardingComponentFactoryProvider;
  }

  /**
   * Fields are set in a fixed order, log manager first. Each call asks every provider again, so
   * whether the same objects come back depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(IconMainActivity instance) {
    injectLogManager(instance, logManagerProvider.get());
    injectFaniconWebContentHandler(instance, faniconWebContentHandlerProvider.get());
    injectOnboardingComponentFactory(instance, onboardingComponentFactoryProvider.get());
  }

  public static MembersInjector<IconMainActivity> create(
      Provider<LogManager> logManagerProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider,
      Provider<OnboardingMangerComponent.Factory> onboardingComponentFactoryProvider) {
    return new IconMainActivity_MembersInjector(logManagerProvider, faniconWebContentHandlerProvider, onboardingComponentFactoryProvider);
  }

  /**
   * Writes the field directly with no null check, so this field and the other two targets must
   * stay visible within this package for the assignments to compile.
   */
  public static void injectLogManager(IconMainActivity instance, LogManager logManager) {
    instance.logManager = logManager;
  }

  public static void injectFaniconWebContentHandler(IconMainActivity instance,
      FaniconWebContentHandler faniconWebContentHandler) {
    instance.faniconWebContentHandler = faniconWebContentHandler;
  }

  public static void injectOnboardingComponentFactory(IconMainActivity instance,
      OnboardingMangerComponent.Factory onboardingComponentFactory) {
    instance.onboardingComponentFactory = onboardingComponentFactory;
  }
}
