/*
 * Builds FaniconUncaughtExceptionHandler objects, combining a LogManager and a Crashlytics
 * instance taken from two providers. get() resolves both and forwards them to newInstance, which
 * calls the handler's constructor.
 */
package jp.co.dravenex.fanicon.android.exception;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class FaniconUncaughtExceptionHandler_Factory implements Factory<FaniconUncaughtExceptionHandler> {
  private final Provider<LogManager> logManagerProvider;

  /**
   * Provider of the Crashlytics instance passed as the handler's second constructor argument.
   */
  private final Provider<Crashlytics> crashlyticsProvider;

  private FaniconUncaughtExceptionHandler_Factory(Provider<LogManager> logManagerProvider,
      Provider<Crashlytics> crashlyticsProvider) {
    this.logManagerProvider = logManagerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public FaniconUncaughtExceptionHandler get() {
    // Each call reads both providers and builds a new handler; nothing is cached, so repeated
    // calls give separate handlers.
    return newInstance(logManagerProvider.get(), crashlyticsProvider.get());
  }

  public static FaniconUncaughtExceptionHandler_Factory create(
      Provider<LogManager> logManagerProvider, Provider<Crashlytics> crashlyticsProvider) {
    return new FaniconUncaughtExceptionHandler_Factory(logManagerProvider, crashlyticsProvider);
  }

  /**
   * Lets code that already holds both dependencies create the handler without going through a
   * factory.
   */
  public static FaniconUncaughtExceptionHandler newInstance(LogManager logManager,
      Crashlytics crashlytics) {
    return new FaniconUncaughtExceptionHandler(logManager, crashlytics);
  }
}
