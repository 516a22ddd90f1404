/*
 * Builds LoggingStoreFactory objects by pairing a runtime tag with a lazily resolved LogManager
 * taken from the held provider.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.store;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class LoggingStoreFactory_Factory {
  private final Provider<LogManager> logManagerProvider;

  private LoggingStoreFactory_Factory(Provider<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  public LoggingStoreFactory get(String tag) {
    // DoubleCheck.lazy delays calling the provider until the LogManager is first used, then caches
    // it. Each get call makes a new Lazy, so separate stores never share that cache.
    return newInstance(tag, DoubleCheck.lazy(logManagerProvider));
  }

  public static LoggingStoreFactory_Factory create(Provider<LogManager> logManagerProvider) {
    return new LoggingStoreFactory_Factory(logManagerProvider);
  }

  public static LoggingStoreFactory newInstance(String tag, Lazy<LogManager> logManager) {
    return new LoggingStoreFactory(tag, logManager);
  }
}
