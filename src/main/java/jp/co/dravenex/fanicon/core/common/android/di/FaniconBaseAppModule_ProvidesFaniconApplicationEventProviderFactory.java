/*
 * Builds the FaniconApplicationEventProvider binding by calling FaniconBaseAppModule's provides
 * method with a CoroutineScope and a LogManager taken from providers on each get(). Its result is
 * the input type that the ApplicationEventProvider and ApplicationEventProducer factories in this
 * package take from their impProvider. Those bindings therefore see whatever the provider wrapping
 * this factory yields.
 */
package jp.co.dravenex.fanicon.core.common.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.application.FaniconApplicationEventProvider;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineScope;

public final class FaniconBaseAppModule_ProvidesFaniconApplicationEventProviderFactory implements Factory<FaniconApplicationEventProvider> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<LogManager> logManagerProvider;

  private FaniconBaseAppModule_ProvidesFaniconApplicationEventProviderFactory(
      Provider<CoroutineScope> scopeProvider, Provider<LogManager> logManagerProvider) {
    this.scopeProvider = scopeProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public FaniconApplicationEventProvider get() {
    // No caching happens here; every call invokes the module method again with freshly resolved
    // arguments.
    return providesFaniconApplicationEventProvider(scopeProvider.get(), logManagerProvider.get());
  }

  public static FaniconBaseAppModule_ProvidesFaniconApplicationEventProviderFactory create(
      Provider<CoroutineScope> scopeProvider, Provider<LogManager> logManagerProvider) {
    return new FaniconBaseAppModule_ProvidesFaniconApplicationEventProviderFactory(scopeProvider, logManagerProvider);
  }

  public static FaniconApplicationEventProvider providesFaniconApplicationEventProvider(
      CoroutineScope scope, LogManager logManager) {
    // A null returned by the module method is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(FaniconBaseAppModule.INSTANCE.providesFaniconApplicationEventProvider(scope, logManager));
  }
}
