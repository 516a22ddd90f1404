/*
 * Supplies DefaultIconPrivateChatRepository to Dagger from providers of a CoroutineDispatcher and
 * a PrivateChatService. create wraps the two providers in a new factory. get takes a value from
 * each and passes them to newInstance, which calls the repository constructor with the dispatcher
 * first and the service second.
 */
package jp.co.dravenex.fanicon.core.data.privatechat.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.privatechat.impl.retrofit.PrivateChatService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultIconPrivateChatRepository_Factory implements Factory<DefaultIconPrivateChatRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * PrivateChatService is looked up only when get runs, not when the factory is created.
   */
  private final Provider<PrivateChatService> privateChatServiceProvider;

  private DefaultIconPrivateChatRepository_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PrivateChatService> privateChatServiceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.privateChatServiceProvider = privateChatServiceProvider;
  }

  @Override
  public DefaultIconPrivateChatRepository get() {
    return newInstance(ioDispatcherProvider.get(), privateChatServiceProvider.get());
  }

  public static DefaultIconPrivateChatRepository_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PrivateChatService> privateChatServiceProvider) {
    return new DefaultIconPrivateChatRepository_Factory(ioDispatcherProvider, privateChatServiceProvider);
  }

  public static DefaultIconPrivateChatRepository newInstance(CoroutineDispatcher ioDispatcher,
      PrivateChatService privateChatService) {
    return new DefaultIconPrivateChatRepository(ioDispatcher, privateChatService);
  }
}
