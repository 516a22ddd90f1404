/*
 * Creates DefaultInformationRepository by constructor injection. get() resolves a
 * CoroutineDispatcher and an InformationService from their providers and passes them, in that
 * order, to the constructor through newInstance. No module is involved, and no null check is
 * applied to the result.
 */
package jp.co.dravenex.fanicon.core.data.information.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.information.impl.retrofit.InformationService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultInformationRepository_Factory implements Factory<DefaultInformationRepository> {
  /**
   * Dispatcher handed to the repository as its first constructor argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<InformationService> informationServiceProvider;

  private DefaultInformationRepository_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InformationService> informationServiceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.informationServiceProvider = informationServiceProvider;
  }

  @Override
  public DefaultInformationRepository get() {
    // Both providers are queried on every call, and each get() builds a new repository.
    return newInstance(ioDispatcherProvider.get(), informationServiceProvider.get());
  }

  public static DefaultInformationRepository_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InformationService> informationServiceProvider) {
    return new DefaultInformationRepository_Factory(ioDispatcherProvider, informationServiceProvider);
  }

  /**
   * Argument order must match the repository constructor: dispatcher first, then service.
   */
  public static DefaultInformationRepository newInstance(CoroutineDispatcher ioDispatcher,
      InformationService informationService) {
    return new DefaultInformationRepository(ioDispatcher, informationService);
  }
}
