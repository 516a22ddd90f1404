/*
 * Supplies FaniconApplicationEventProvider to Dagger from a CoroutineScope and a LogManager.
 * create() keeps both providers, and get() resolves them on each call and passes them to
 * newInstance(), which calls the constructor.
 */
package jp.co.dravenex.fanicon.core.common.android.application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineScope;

public final class FaniconApplicationEventProvider_Factory implements Factory<FaniconApplicationEventProvider> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<LogManager> logManagerProvider;

  private FaniconApplicationEventProvider_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<LogManager> logManagerProvider) {
    this.scopeProvider = scopeProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public FaniconApplicationEventProvider get() {
    // The scope is resolved before the LogManager. A new FaniconApplicationEventProvider is built
    // on every call, even when both providers return the same objects.
    return newInstance(scopeProvider.get(), logManagerProvider.get());
  }

  public static FaniconApplicationEventProvider_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<LogManager> logManagerProvider) {
    return new FaniconApplicationEventProvider_Factory(scopeProvider, logManagerProvider);
  }

  public static FaniconApplicationEventProvider newInstance(CoroutineScope scope,
      LogManager logManager) {
    return new FaniconApplicationEventProvider(scope, logManager);
  }
}
