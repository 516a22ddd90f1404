/*
 * Supplies RemoteConfigOverridePreferences by passing a LogManager, an Android Context, a
 * CoroutineScope and a CoroutineDispatcher to
 * RemoteConfigModule.provideRemoteConfigOverridePreferences. Providers are captured once through
 * create. Each get() resolves them in parameter order before delegating to the static method,
 * which fails with a NullPointerException when the module returns null.
 */
package jp.co.dravenex.fanicon.core.remoteconfig.firebase.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.core.remoteconfig.firebase.data.RemoteConfigOverridePreferences;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class RemoteConfigModule_ProvideRemoteConfigOverridePreferencesFactory implements Factory<RemoteConfigOverridePreferences> {
  private final RemoteConfigModule module;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private RemoteConfigModule_ProvideRemoteConfigOverridePreferencesFactory(
      RemoteConfigModule module, Provider<LogManager> logManagerProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.logManagerProvider = logManagerProvider;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RemoteConfigOverridePreferences get() {
    // Every provider is asked again on each call, so this factory does not reuse a preferences
    // object from an earlier call. A provider that throws stops construction before the module
    // method runs.
    return provideRemoteConfigOverridePreferences(module, logManagerProvider.get(), contextProvider.get(), scopeProvider.get(), ioDispatcherProvider.get());
  }

  public static RemoteConfigModule_ProvideRemoteConfigOverridePreferencesFactory create(
      RemoteConfigModule module, Provider<LogManager> logManagerProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Performs no lookups; it only stores the module and providers for later get() calls.
    return new RemoteConfigModule_ProvideRemoteConfigOverridePreferencesFactory(module, logManagerProvider, contextProvider, scopeProvider, ioDispatcherProvider);
  }

  public static RemoteConfigOverridePreferences provideRemoteConfigOverridePreferences(
      RemoteConfigModule instance, LogManager logManager, Context context, CoroutineScope scope,
      CoroutineDispatcher ioDispatcher) {
    // Usable directly by callers with the instances at hand. The null check throws rather than let
    // a null preferences object reach injection targets.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigOverridePreferences(logManager, context, scope, ioDispatcher));
  }
}
