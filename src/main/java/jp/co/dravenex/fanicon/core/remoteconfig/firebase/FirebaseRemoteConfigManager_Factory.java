/*
 * Builds FirebaseRemoteConfigManager objects for Dagger, each given the LogManager its provider
 * returns at the moment get() is called.
 */
package jp.co.dravenex.fanicon.core.remoteconfig.firebase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class FirebaseRemoteConfigManager_Factory implements Factory<FirebaseRemoteConfigManager> {
  private final Provider<LogManager> logManagerProvider;

  private FirebaseRemoteConfigManager_Factory(Provider<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public FirebaseRemoteConfigManager get() {
    // Nothing is cached: each call fetches a LogManager and constructs a new manager, so keeping
    // one shared instance is up to the caller's scoping.
    return newInstance(logManagerProvider.get());
  }

  public static FirebaseRemoteConfigManager_Factory create(Provider<LogManager> logManagerProvider) {
    return new FirebaseRemoteConfigManager_Factory(logManagerProvider);
  }

  public static FirebaseRemoteConfigManager newInstance(LogManager logManager) {
    return new FirebaseRemoteConfigManager(logManager);
  }
}
