/*
 * Fills a PowerTapThankDialogFragment's analytics field for Dagger: create keeps the given
 * Provider, and each injectMembers call asks it for an Analytics and hands that to
 * injectAnalytics.
 */
package jp.co.dravenex.fanicon.scene.view;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.analytics.api.Analytics;

public final class PowerTapThankDialogFragment_MembersInjector implements MembersInjector<PowerTapThankDialogFragment> {
  private final Provider<Analytics> analyticsProvider;

  private PowerTapThankDialogFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(PowerTapThankDialogFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<PowerTapThankDialogFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new PowerTapThankDialogFragment_MembersInjector(analyticsProvider);
  }

  public static void injectAnalytics(PowerTapThankDialogFragment instance, Analytics analytics) {
    // Plain field write with no null check, so whatever the provider returned, null included, is
    // stored.
    instance.analytics = analytics;
  }
}
