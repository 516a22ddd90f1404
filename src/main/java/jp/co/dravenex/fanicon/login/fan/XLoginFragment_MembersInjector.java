/*
 * Fills the log manager, web content handler and analytics fields of an existing XLoginFragment.
 * create stores the three providers unresolved. Each injectMembers call resolves them in that
 * order and passes each value to a static setter that writes the field. The setters can also be
 * called alone to set one field.
 */
package jp.co.dravenex.fanicon.login.fan;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.analytics.api.Analytics;
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class XLoginFragment_MembersInjector implements MembersInjector<XLoginFragment> {
  private final Provider<LogManager> logManagerProvider;

  private final Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  private XLoginFragment_MembersInjector(Provider<LogManager> logManagerProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider,
      Provider<Analytics> analyticsProvider) {
    this.logManagerProvider = logManagerProvider;
    this.faniconWebContentHandlerProvider = faniconWebContentHandlerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<XLoginFragment> create(Provider<LogManager> logManagerProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider,
      Provider<Analytics> analyticsProvider) {
    return new XLoginFragment_MembersInjector(logManagerProvider, faniconWebContentHandlerProvider, analyticsProvider);
  }

  /**
   * Log manager is resolved and set first, so a failure in a later provider leaves it set but the
   * remaining fields empty.
   */
  @Override
  public void injectMembers(XLoginFragment instance) {
    injectLogManager(instance, logManagerProvider.get());
    injectFaniconWebContentHandler(instance, faniconWebContentHandlerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectLogManager(XLoginFragment instance, LogManager logManager) {
    // Direct field write: XLoginFragment's field must not be private. Null is stored unchanged.
    instance.logManager = logManager;
  }

  public static void injectFaniconWebContentHandler(XLoginFragment instance,
      FaniconWebContentHandler faniconWebContentHandler) {
    instance.faniconWebContentHandler = faniconWebContentHandler;
  }

  public static void injectAnalytics(XLoginFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
