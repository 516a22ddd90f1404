/*
 * Fills in the analytics field of a PointPurchaseFragment after the fragment exists. The factory
 * wraps a provider of Analytics, and each injectMembers call asks that provider for a value and
 * passes it to the static setter.
 */
package jp.co.dravenex.fanicon.billing.point;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.analytics.api.Analytics;

public final class PointPurchaseFragment_MembersInjector implements MembersInjector<PointPurchaseFragment> {
  private final Provider<Analytics> analyticsProvider;

  private PointPurchaseFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PointPurchaseFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new PointPurchaseFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PointPurchaseFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(PointPurchaseFragment instance, Analytics analytics) {
    // The setter writes the field directly, so the field cannot be private.
    instance.analytics = analytics;
  }
}
