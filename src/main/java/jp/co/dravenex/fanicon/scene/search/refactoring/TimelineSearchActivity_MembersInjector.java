/*
 * Fills the analytics field of a TimelineSearchActivity. create stores an Analytics provider, and
 * injectMembers fetches one value from it and assigns it through injectAnalytics.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.analytics.api.Analytics;

public final class TimelineSearchActivity_MembersInjector implements MembersInjector<TimelineSearchActivity> {
  private final Provider<Analytics> analyticsProvider;

  private TimelineSearchActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(TimelineSearchActivity instance) {
    // The provider is queried on every injection, so each activity instance gets whatever the
    // binding returns at that moment.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<TimelineSearchActivity> create(
      Provider<Analytics> analyticsProvider) {
    return new TimelineSearchActivity_MembersInjector(analyticsProvider);
  }

  /**
   * This writes the field directly, so analytics must be visible from this package. The field
   * stays unset until injectMembers runs.
   */
  public static void injectAnalytics(TimelineSearchActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
