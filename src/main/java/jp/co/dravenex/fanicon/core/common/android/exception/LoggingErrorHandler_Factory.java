/*
 * Creates LoggingErrorHandler instances for Dagger from two providers, one for LogManager and one
 * for Crashlytics, captured once by create. Each get resolves both and builds a new handler
 * through newInstance; nothing is cached here.
 */
package jp.co.dravenex.fanicon.core.common.android.exception;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class LoggingErrorHandler_Factory implements Factory<LoggingErrorHandler> {
  private final Provider<LogManager> logManagerProvider;

  private final Provider<Crashlytics> crashlyticsProvider;

  private LoggingErrorHandler_Factory(Provider<LogManager> logManagerProvider,
      Provider<Crashlytics> crashlyticsProvider) {
    this.logManagerProvider = logManagerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public LoggingErrorHandler get() {
    // Java evaluates arguments left to right, so the LogManager provider is asked before the
    // Crashlytics one.
    return newInstance(logManagerProvider.get(), crashlyticsProvider.get());
  }

  public static LoggingErrorHandler_Factory create(Provider<LogManager> logManagerProvider,
      Provider<Crashlytics> crashlyticsProvider) {
    return new LoggingErrorHandler_Factory(logManagerProvider, crashlyticsProvider);
  }

  /**
   * Constructs directly from ready instances, as get does after resolving the providers.
   */
  public static LoggingErrorHandler newInstance(LogManager logManager, Crashlytics crashlytics) {
    return new LoggingErrorHandler(logManager, crashlytics);
  }
}
