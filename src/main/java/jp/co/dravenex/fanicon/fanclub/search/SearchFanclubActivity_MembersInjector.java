/*
 * Fills the analytics field of a SearchFanclubActivity from a Provider. create wraps the provider.
 * Each injectMembers call takes a value from it with get and passes it to injectAnalytics, which
 * assigns the field directly.
 */
package jp.co.dravenex.fanicon.fanclub.search;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.analytics.api.Analytics;

public final class SearchFanclubActivity_MembersInjector implements MembersInjector<SearchFanclubActivity> {
  private final Provider<Analytics> analyticsProvider;

  private SearchFanclubActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(SearchFanclubActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<SearchFanclubActivity> create(
      Provider<Analytics> analyticsProvider) {
    return new SearchFanclubActivity_MembersInjector(analyticsProvider);
  }

  public static void injectAnalytics(SearchFanclubActivity instance, Analytics analytics) {
    // Writes the field as given, with no check; this relies on the field being reachable from this
    // package.
    instance.analytics = analytics;
  }
}
