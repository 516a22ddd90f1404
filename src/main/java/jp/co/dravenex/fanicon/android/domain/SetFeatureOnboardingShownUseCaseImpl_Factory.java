/*
 * Produces SetFeatureOnboardingShownUseCaseImpl objects for dependency injection. The factory
 * holds providers for a LogManager and a CoroutineDispatcher; get() resolves each and hands them
 * to newInstance, which runs the constructor. Callers obtain the factory only through create().
 */
package jp.co.dravenex.fanicon.android.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SetFeatureOnboardingShownUseCaseImpl_Factory implements Factory<SetFeatureOnboardingShownUseCaseImpl> {
  private final Provider<LogManager> logManagerProvider;

  /**
   * Supplies the dispatcher given to the use case as ioContext.
   */
  private final Provider<CoroutineDispatcher> ioContextProvider;

  private SetFeatureOnboardingShownUseCaseImpl_Factory(Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> ioContextProvider) {
    this.logManagerProvider = logManagerProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public SetFeatureOnboardingShownUseCaseImpl get() {
    // Each call reads both providers afresh and returns a new use case, so any sharing of the
    // logger or dispatcher comes from their own scopes.
    return newInstance(logManagerProvider.get(), ioContextProvider.get());
  }

  public static SetFeatureOnboardingShownUseCaseImpl_Factory create(
      Provider<LogManager> logManagerProvider, Provider<CoroutineDispatcher> ioContextProvider) {
    return new SetFeatureOnboardingShownUseCaseImpl_Factory(logManagerProvider, ioContextProvider);
  }

  public static SetFeatureOnboardingShownUseCaseImpl newInstance(LogManager logManager,
      CoroutineDispatcher ioContext) {
    return new SetFeatureOnboardingShownUseCaseImpl(logManager, ioContext);
  }
}
