/*
 * Fills the analytics and web content handler fields of an existing LoginFragment. Unlike the
 * activity injector, it sets no log manager. create keeps the two providers. Each injectMembers
 * call resolves both and hands the values to static setters that assign the fields directly.
 */
package jp.co.dravenex.fanicon.login.fan;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.analytics.api.Analytics;
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider;

  private LoginFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.faniconWebContentHandlerProvider = faniconWebContentHandlerProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<Analytics> analyticsProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider) {
    return new LoginFragment_MembersInjector(analyticsProvider, faniconWebContentHandlerProvider);
  }

  /**
   * Resolves analytics first. A failure there leaves the handler field untouched.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectFaniconWebContentHandler(instance, faniconWebContentHandlerProvider.get());
  }

  public static void injectAnalytics(LoginFragment instance, Analytics analytics) {
    // The field must be visible to this class, and the value is stored without a null check.
    instance.analytics = analytics;
  }

  public static void injectFaniconWebContentHandler(LoginFragment instance,
      FaniconWebContentHandler faniconWebContentHandler) {
    instance.faniconWebContentHandler = faniconWebContentHandler;
  }
}
