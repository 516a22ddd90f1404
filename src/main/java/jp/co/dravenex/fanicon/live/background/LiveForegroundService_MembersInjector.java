/*
 * Supplies a LiveForegroundService with its crashlytics and logManager fields, taken from
 * Providers captured by create. injectMembers pulls one value from each provider per call,
 * crashlytics first, and passes it to the matching static setter. Each setter assigns a field
 * directly, so those fields must be visible within this package.
 */
package jp.co.dravenex.fanicon.live.background;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveForegroundService_MembersInjector implements MembersInjector<LiveForegroundService> {
  // Queried on every injectMembers call instead of being resolved once at construction.
  private final Provider<Crashlytics> crashlyticsProvider;

  private final Provider<LogManager> logManagerProvider;

  private LiveForegroundService_MembersInjector(Provider<Crashlytics> crashlyticsProvider,
      Provider<LogManager> logManagerProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.logManagerProvider = logManagerProvider;
  }

  // If a provider throws, injection stops there, so a LogManager failure still leaves crashlytics
  // assigned.
  @Override
  public void injectMembers(LiveForegroundService instance) {
    injectCrashlytics(instance, crashlyticsProvider.get());
    injectLogManager(instance, logManagerProvider.get());
  }

  public static MembersInjector<LiveForegroundService> create(
      Provider<Crashlytics> crashlyticsProvider, Provider<LogManager> logManagerProvider) {
    return new LiveForegroundService_MembersInjector(crashlyticsProvider, logManagerProvider);
  }

  // Can be called on its own to set or replace one field without touching the other.
  public static void injectCrashlytics(LiveForegroundService instance, Crashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectLogManager(LiveForegroundService instance, LogManager logManager) {
    instance.logManager = logManager;
  }
}
