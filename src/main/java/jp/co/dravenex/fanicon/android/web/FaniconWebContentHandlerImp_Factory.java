/*
 * Dagger factory that creates a FaniconWebContentHandlerImp from a FaniconUrlManager, a LogManager
 * and a CoroutineScope, each read from its own provider.
 */
package jp.co.dravenex.fanicon.android.web;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.web.FaniconUrlManager;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineScope;

public final class FaniconWebContentHandlerImp_Factory implements Factory<FaniconWebContentHandlerImp> {
  private final Provider<FaniconUrlManager> faniconUrlManagerProvider;

  private final Provider<LogManager> logManagerProvider;

  /**
   * Supplies the CoroutineScope that is passed as the handler's applicationScope argument.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private FaniconWebContentHandlerImp_Factory(
      Provider<FaniconUrlManager> faniconUrlManagerProvider,
      Provider<LogManager> logManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.faniconUrlManagerProvider = faniconUrlManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public FaniconWebContentHandlerImp get() {
    // Asks all three providers on each call and returns a new handler, so whether the scope or the
    // managers are shared depends on how those providers are bound.
    return newInstance(faniconUrlManagerProvider.get(), logManagerProvider.get(), applicationScopeProvider.get());
  }

  public static FaniconWebContentHandlerImp_Factory create(
      Provider<FaniconUrlManager> faniconUrlManagerProvider,
      Provider<LogManager> logManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    // The constructor is private, so this is the only way to obtain the factory; the providers are
    // stored without checks.
    return new FaniconWebContentHandlerImp_Factory(faniconUrlManagerProvider, logManagerProvider, applicationScopeProvider);
  }

  /**
   * Builds the handler directly from values already in hand.
   */
  public static FaniconWebContentHandlerImp newInstance(FaniconUrlManager faniconUrlManager,
      LogManager logManager, CoroutineScope applicationScope) {
    return new FaniconWebContentHandlerImp(faniconUrlManager, logManager, applicationScope);
  }
}
