/*
 * Creates IsUserAddressConfirmedUseCaseImpl objects for the injection graph. The factory stores
 * providers for a LogManager and a CoroutineDispatcher, and get() takes one value from each and
 * forwards them through newInstance to the constructor.
 */
package jp.co.dravenex.fanicon.android.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IsUserAddressConfirmedUseCaseImpl_Factory implements Factory<IsUserAddressConfirmedUseCaseImpl> {
  private final Provider<LogManager> logManagerProvider;

  /**
   * The resolved dispatcher becomes the use case's ioContext.
   */
  private final Provider<CoroutineDispatcher> ioContextProvider;

  private IsUserAddressConfirmedUseCaseImpl_Factory(Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> ioContextProvider) {
    this.logManagerProvider = logManagerProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public IsUserAddressConfirmedUseCaseImpl get() {
    // No instance is cached here: each call reads both providers and constructs a separate use
    // case.
    return newInstance(logManagerProvider.get(), ioContextProvider.get());
  }

  public static IsUserAddressConfirmedUseCaseImpl_Factory create(
      Provider<LogManager> logManagerProvider, Provider<CoroutineDispatcher> ioContextProvider) {
    return new IsUserAddressConfirmedUseCaseImpl_Factory(logManagerProvider, ioContextProvider);
  }

  /**
   * Static, so callers holding plain dependencies can build the use case without a factory.
   */
  public static IsUserAddressConfirmedUseCaseImpl newInstance(LogManager logManager,
      CoroutineDispatcher ioContext) {
    return new IsUserAddressConfirmedUseCaseImpl(logManager, ioContext);
  }
}
