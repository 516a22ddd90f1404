/*
 * Builds LotSubItemViewModel instances from a LogManager and an ErrorHandler taken from their
 * providers. create only stores the two providers. Each get() call reads both providers again and
 * returns a new view model. The static newInstance performs the construction for callers that
 * already hold both dependencies.
 */
package jp.co.dravenex.fanicon.lot.top;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LotSubItemViewModel_Factory implements Factory<LotSubItemViewModel> {
  private final Provider<LogManager> logManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private LotSubItemViewModel_Factory(Provider<LogManager> logManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.logManagerProvider = logManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LotSubItemViewModel get() {
    // Java evaluates arguments left to right, so the LogManager provider is queried before the
    // ErrorHandler provider, and a failure in the first means the second is never called.
    return newInstance(logManagerProvider.get(), errorHandlerProvider.get());
  }

  public static LotSubItemViewModel_Factory create(Provider<LogManager> logManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new LotSubItemViewModel_Factory(logManagerProvider, errorHandlerProvider);
  }

  public static LotSubItemViewModel newInstance(LogManager logManager, ErrorHandler errorHandler) {
    return new LotSubItemViewModel(logManager, errorHandler);
  }
}
