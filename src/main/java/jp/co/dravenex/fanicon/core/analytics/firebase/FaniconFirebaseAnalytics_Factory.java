/*
 * Builds FaniconFirebaseAnalytics for Dagger from a LogManager provider. create() wraps the
 * provider, and get() resolves it at call time and hands the result to newInstance(), which calls
 * the constructor.
 */
package jp.co.dravenex.fanicon.core.analytics.firebase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class FaniconFirebaseAnalytics_Factory implements Factory<FaniconFirebaseAnalytics> {
  private final Provider<LogManager> logManagerProvider;

  private FaniconFirebaseAnalytics_Factory(Provider<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public FaniconFirebaseAnalytics get() {
    // Each call to get() resolves the provider again and builds a new FaniconFirebaseAnalytics.
    return newInstance(logManagerProvider.get());
  }

  public static FaniconFirebaseAnalytics_Factory create(
      Provider<LogManager> logManagerProvider) {
    return new FaniconFirebaseAnalytics_Factory(logManagerProvider);
  }

  public static FaniconFirebaseAnalytics newInstance(LogManager logManager) {
    return new FaniconFirebaseAnalytics(logManager);
  }
}
