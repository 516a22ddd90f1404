/*
 * Builds the RemoteConfigManager from a BuildInfo, a LogManager, the override preferences and a
 * FirebaseRemoteConfigManager by passing them to RemoteConfigModule.provideRemoteConfigManager.
 * The module and four providers are stored once through create. Each get() resolves all four
 * dependencies again and delegates to the static method, which rejects a null result. Callers that
 * already hold the instances can call that static method directly, without providers.
 */
package jp.co.dravenex.fanicon.core.remoteconfig.firebase.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.core.remoteconfig.api.RemoteConfigManager;
import jp.co.dravenex.fanicon.core.remoteconfig.firebase.FirebaseRemoteConfigManager;
import jp.co.dravenex.fanicon.core.remoteconfig.firebase.data.RemoteConfigOverridePreferences;

public final class RemoteConfigModule_ProvideRemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
  private final RemoteConfigModule module;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<RemoteConfigOverridePreferences> preferencesProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  private RemoteConfigModule_ProvideRemoteConfigManagerFactory(RemoteConfigModule module,
      Provider<BuildInfo> buildInfoProvider, Provider<LogManager> logManagerProvider,
      Provider<RemoteConfigOverridePreferences> preferencesProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
    this.logManagerProvider = logManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
  }

  @Override
  public RemoteConfigManager get() {
    // Dependencies are requested in parameter order on every call, and this class keeps no result.
    // Whether repeated calls share one manager therefore depends on the providers and the module
    // method, not on this factory.
    return provideRemoteConfigManager(module, buildInfoProvider.get(), logManagerProvider.get(), preferencesProvider.get(), firebaseRemoteConfigManagerProvider.get());
  }

  /**
   * Only wires the module and providers; no dependency is resolved until get() is called.
   */
  public static RemoteConfigModule_ProvideRemoteConfigManagerFactory create(RemoteConfigModule module,
      Provider<BuildInfo> buildInfoProvider, Provider<LogManager> logManagerProvider,
      Provider<RemoteConfigOverridePreferences> preferencesProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new RemoteConfigModule_ProvideRemoteConfigManagerFactory(module, buildInfoProvider, logManagerProvider, preferencesProvider, firebaseRemoteConfigManagerProvider);
  }

  public static RemoteConfigManager provideRemoteConfigManager(RemoteConfigModule instance,
      BuildInfo buildInfo, LogManager logManager, RemoteConfigOverridePreferences preferences,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing manager fails at injection time rather than later at a call site.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigManager(buildInfo, logManager, preferences, firebaseRemoteConfigManager));
  }
}
