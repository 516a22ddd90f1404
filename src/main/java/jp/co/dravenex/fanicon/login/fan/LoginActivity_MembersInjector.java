/*
 * Fills the analytics, log manager and web content handler fields of an existing LoginActivity.
 * create stores the three providers without resolving any of them. Each injectMembers call then
 * takes one value from every provider and passes it to a static setter that assigns the matching
 * field. The setters are public and static, so a single field can be set without building this
 * object.
 */
package jp.co.dravenex.fanicon.login.fan;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.analytics.api.Analytics;
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider;

  private LoginActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<LogManager> logManagerProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.logManagerProvider = logManagerProvider;
    this.faniconWebContentHandlerProvider = faniconWebContentHandlerProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<Analytics> analyticsProvider,
      Provider<LogManager> logManagerProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider) {
    return new LoginActivity_MembersInjector(analyticsProvider, logManagerProvider, faniconWebContentHandlerProvider);
  }

  /**
   * Sets the fields in a fixed order: analytics, then log manager, then handler. If a provider
   * throws, the fields after it stay unset. Whether get returns a shared or a new object depends
   * on how each provider is bound.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectLogManager(instance, logManagerProvider.get());
    injectFaniconWebContentHandler(instance, faniconWebContentHandlerProvider.get());
  }

  public static void injectAnalytics(LoginActivity instance, Analytics analytics) {
    // This is a plain assignment from another class, so the field on LoginActivity cannot be
    // private. A null argument is stored as it is.
    instance.analytics = analytics;
  }

  public static void injectLogManager(LoginActivity instance, LogManager logManager) {
    instance.logManager = logManager;
  }

  public static void injectFaniconWebContentHandler(LoginActivity instance,
      FaniconWebContentHandler faniconWebContentHandler) {
    instance.faniconWebContentHandler = faniconWebContentHandler;
  }
}
