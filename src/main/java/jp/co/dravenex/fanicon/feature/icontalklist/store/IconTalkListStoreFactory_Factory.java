/*
 * Supplies IconTalkListStoreFactory instances for dependency injection. create keeps five
 * providers. Each get reads one value from every provider and passes them to newInstance, which
 * constructs a new store factory on every call. The store factory takes the same five dependency
 * types as IconTalkListExecutor but in a different order, with the dispatchers first and the log
 * manager fourth.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.store;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler;
import jp.co.dravenex.fanicon.core.data.privatechat.api.IconPrivateChatRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IconTalkListStoreFactory_Factory implements Factory<IconTalkListStoreFactory> {
  /**
   * The main and io dispatchers have the same type, so the compiler cannot catch a swap between
   * these two providers. Keep their order consistent through the constructor, create and get.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<IconPrivateChatRepository> repositoryProvider;

  private IconTalkListStoreFactory_Factory(Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<LogManager> logManagerProvider,
      Provider<IconPrivateChatRepository> repositoryProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.logManagerProvider = logManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IconTalkListStoreFactory get() {
    // The order matches the store factory constructor: main dispatcher, io dispatcher, error
    // handler, log manager, repository.
    return newInstance(mainDispatcherProvider.get(), ioDispatcherProvider.get(), errorHandlerProvider.get(), logManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * This is the only way to build this class, since its constructor is private.
   */
  public static IconTalkListStoreFactory_Factory create(
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<LogManager> logManagerProvider,
      Provider<IconPrivateChatRepository> repositoryProvider) {
    return new IconTalkListStoreFactory_Factory(mainDispatcherProvider, ioDispatcherProvider, errorHandlerProvider, logManagerProvider, repositoryProvider);
  }

  public static IconTalkListStoreFactory newInstance(CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher ioDispatcher, ErrorHandler errorHandler, LogManager logManager,
      IconPrivateChatRepository repository) {
    return new IconTalkListStoreFactory(mainDispatcher, ioDispatcher, errorHandler, logManager, repository);
  }
}
