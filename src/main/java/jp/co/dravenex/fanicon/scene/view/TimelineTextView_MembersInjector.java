/*
 * Fills a TimelineTextView's crashlytics field for Dagger: create keeps the given Provider, and
 * each injectMembers call asks it for a Crashlytics and hands that to injectCrashlytics.
 */
package jp.co.dravenex.fanicon.scene.view;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics;

public final class TimelineTextView_MembersInjector implements MembersInjector<TimelineTextView> {
  private final Provider<Crashlytics> crashlyticsProvider;

  private TimelineTextView_MembersInjector(Provider<Crashlytics> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public void injectMembers(TimelineTextView instance) {
    // The provider is asked anew on each call, so the provider alone decides whether injected
    // views share one Crashlytics.
    injectCrashlytics(instance, crashlyticsProvider.get());
  }

  public static MembersInjector<TimelineTextView> create(
      Provider<Crashlytics> crashlyticsProvider) {
    return new TimelineTextView_MembersInjector(crashlyticsProvider);
  }

  public static void injectCrashlytics(TimelineTextView instance, Crashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }
}
