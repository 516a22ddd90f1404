/*
 * Produces IsUserEmailConfirmedUseCaseImpl objects, wiring in a LogManager and a
 * CoroutineDispatcher. create() wraps the two providers; get() then reads each one and calls
 * newInstance, which invokes the constructor directly.
 */
package jp.co.dravenex.fanicon.android.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IsUserEmailConfirmedUseCaseImpl_Factory implements Factory<IsUserEmailConfirmedUseCaseImpl> {
  private final Provider<LogManager> logManagerProvider;

  /**
   * Provider of the dispatcher passed to the use case as ioContext.
   */
  private final Provider<CoroutineDispatcher> ioContextProvider;

  private IsUserEmailConfirmedUseCaseImpl_Factory(Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> ioContextProvider) {
    this.logManagerProvider = logManagerProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public IsUserEmailConfirmedUseCaseImpl get() {
    // Reads both providers on every call, in constructor argument order, and returns a new
    // instance each time.
    return newInstance(logManagerProvider.get(), ioContextProvider.get());
  }

  public static IsUserEmailConfirmedUseCaseImpl_Factory create(
      Provider<LogManager> logManagerProvider, Provider<CoroutineDispatcher> ioContextProvider) {
    return new IsUserEmailConfirmedUseCaseImpl_Factory(logManagerProvider, ioContextProvider);
  }

  /**
   * Usable without a factory when the logger and dispatcher are already in hand.
   */
  public static IsUserEmailConfirmedUseCaseImpl newInstance(LogManager logManager,
      CoroutineDispatcher ioContext) {
    return new IsUserEmailConfirmedUseCaseImpl(logManager, ioContext);
  }
}
