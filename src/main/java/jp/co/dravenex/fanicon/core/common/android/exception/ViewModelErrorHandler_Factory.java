/*
 * Builds ViewModelErrorHandler for Dagger from two providers of the same ErrorHandler type, which
 * differ only by position. create fixes that order, and get resolves each and passes them to
 * newInstance.
 */
package jp.co.dravenex.fanicon.core.common.android.exception;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelErrorHandler_Factory implements Factory<ViewModelErrorHandler> {
  /**
   * Both fields share the type ErrorHandler, so swapping them still compiles but hands the handler
   * its two delegates in each other's places.
   */
  private final Provider<ErrorHandler> eventProducerErrorHandlerProvider;

  private final Provider<ErrorHandler> loggingErrorHandlerProvider;

  private ViewModelErrorHandler_Factory(
      Provider<ErrorHandler> eventProducerErrorHandlerProvider,
      Provider<ErrorHandler> loggingErrorHandlerProvider) {
    this.eventProducerErrorHandlerProvider = eventProducerErrorHandlerProvider;
    this.loggingErrorHandlerProvider = loggingErrorHandlerProvider;
  }

  @Override
  public ViewModelErrorHandler get() {
    // The event-producer handler is resolved first, then the logging one, matching the
    // constructor's parameter order.
    return newInstance(eventProducerErrorHandlerProvider.get(), loggingErrorHandlerProvider.get());
  }

  public static ViewModelErrorHandler_Factory create(
      Provider<ErrorHandler> eventProducerErrorHandlerProvider,
      Provider<ErrorHandler> loggingErrorHandlerProvider) {
    return new ViewModelErrorHandler_Factory(eventProducerErrorHandlerProvider, loggingErrorHandlerProvider);
  }

  public static ViewModelErrorHandler newInstance(ErrorHandler eventProducerErrorHandler,
      ErrorHandler loggingErrorHandler) {
    return new ViewModelErrorHandler(eventProducerErrorHandler, loggingErrorHandler);
  }
}
