/*
 * Supplies FaniconStoreFactory to Dagger: create keeps a LogManager provider, and each get
 * resolves it and builds a new factory through newInstance.
 */
package jp.co.dravenex.fanicon.core.common.android.mvikotlin;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class FaniconStoreFactory_Factory implements Factory<FaniconStoreFactory> {
  private final Provider<LogManager> logManagerProvider;

  private FaniconStoreFactory_Factory(Provider<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public FaniconStoreFactory get() {
    // Returns a new FaniconStoreFactory per call; nothing is cached here, so any sharing depends
    // on the component's scoping.
    return newInstance(logManagerProvider.get());
  }

  public static FaniconStoreFactory_Factory create(Provider<LogManager> logManagerProvider) {
    return new FaniconStoreFactory_Factory(logManagerProvider);
  }

  public static FaniconStoreFactory newInstance(LogManager logManager) {
    return new FaniconStoreFactory(logManager);
  }
}
