/*
 * Builds IsFeatureOnboardingShownUseCaseImpl objects from two providers, a LogManager and a
 * CoroutineDispatcher. get() resolves both and passes them to newInstance, which calls the
 * constructor. Because the constructor is private, create() is the only way to get a factory.
 */
package jp.co.dravenex.fanicon.android.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IsFeatureOnboardingShownUseCaseImpl_Factory implements Factory<IsFeatureOnboardingShownUseCaseImpl> {
  private final Provider<LogManager> logManagerProvider;

  /**
   * This dispatcher is passed to the use case as its ioContext argument.
   */
  private final Provider<CoroutineDispatcher> ioContextProvider;

  private IsFeatureOnboardingShownUseCaseImpl_Factory(Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> ioContextProvider) {
    this.logManagerProvider = logManagerProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public IsFeatureOnboardingShownUseCaseImpl get() {
    // Both providers are queried on every call, logger first, and each call returns a new use
    // case.
    return newInstance(logManagerProvider.get(), ioContextProvider.get());
  }

  public static IsFeatureOnboardingShownUseCaseImpl_Factory create(
      Provider<LogManager> logManagerProvider, Provider<CoroutineDispatcher> ioContextProvider) {
    return new IsFeatureOnboardingShownUseCaseImpl_Factory(logManagerProvider, ioContextProvider);
  }

  public static IsFeatureOnboardingShownUseCaseImpl newInstance(LogManager logManager,
      CoroutineDispatcher ioContext) {
    return new IsFeatureOnboardingShownUseCaseImpl(logManager, ioContext);
  }
}
