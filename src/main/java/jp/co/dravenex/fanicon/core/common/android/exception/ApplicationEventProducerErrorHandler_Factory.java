/*
 * Builds ApplicationEventProducerErrorHandler instances for Dagger: create stores the provider for
 * ApplicationEventProducer, and each get call pulls a producer from it and passes it to
 * newInstance. No instance is cached here, so any scoping comes from the provider or the
 * component.
 */
package jp.co.dravenex.fanicon.core.common.android.exception;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.application.ApplicationEventProducer;

public final class ApplicationEventProducerErrorHandler_Factory implements Factory<ApplicationEventProducerErrorHandler> {
  private final Provider<ApplicationEventProducer> applicationEventProducerProvider;

  private ApplicationEventProducerErrorHandler_Factory(
      Provider<ApplicationEventProducer> applicationEventProducerProvider) {
    this.applicationEventProducerProvider = applicationEventProducerProvider;
  }

  @Override
  public ApplicationEventProducerErrorHandler get() {
    // The provider is resolved on every call, so each handler gets whatever producer the provider
    // supplies at that moment.
    return newInstance(applicationEventProducerProvider.get());
  }

  public static ApplicationEventProducerErrorHandler_Factory create(
      Provider<ApplicationEventProducer> applicationEventProducerProvider) {
    return new ApplicationEventProducerErrorHandler_Factory(applicationEventProducerProvider);
  }

  public static ApplicationEventProducerErrorHandler newInstance(
      ApplicationEventProducer applicationEventProducer) {
    return new ApplicationEventProducerErrorHandler(applicationEventProducer);
  }
}
