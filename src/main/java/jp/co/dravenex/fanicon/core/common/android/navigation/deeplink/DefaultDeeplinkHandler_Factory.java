/*
 * Supplies DefaultDeeplinkHandler to Dagger: create keeps a LogManager provider, and each get
 * builds a fresh handler from the resolved LogManager via newInstance.
 */
package jp.co.dravenex.fanicon.core.common.android.navigation.deeplink;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class DefaultDeeplinkHandler_Factory implements Factory<DefaultDeeplinkHandler> {
  private final Provider<LogManager> logManagerProvider;

  private DefaultDeeplinkHandler_Factory(Provider<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public DefaultDeeplinkHandler get() {
    // Nothing is memoized here; each call constructs a new handler, so single-instance behavior
    // must come from scoping in the component.
    return newInstance(logManagerProvider.get());
  }

  public static DefaultDeeplinkHandler_Factory create(Provider<LogManager> logManagerProvider) {
    return new DefaultDeeplinkHandler_Factory(logManagerProvider);
  }

  public static DefaultDeeplinkHandler newInstance(LogManager logManager) {
    return new DefaultDeeplinkHandler(logManager);
  }
}
