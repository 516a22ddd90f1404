/*
 * Supplies IconTalkListExecutor instances for dependency injection. create stores five providers.
 * Each get call pulls a fresh value from every provider and passes them to newInstance, which
 * calls the executor's constructor, so every get returns a new executor. newInstance can also be
 * called directly with ready-made arguments.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.store;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler;
import jp.co.dravenex.fanicon.core.data.privatechat.api.IconPrivateChatRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IconTalkListExecutor_Factory implements Factory<IconTalkListExecutor> {
  private final Provider<LogManager> logManagerProvider;

  /**
   * The main and io dispatchers share the CoroutineDispatcher type, so swapping these two
   * providers would still compile. Their order in the constructor, create and get must match.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IconPrivateChatRepository> repositoryProvider;

  private IconTalkListExecutor_Factory(Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<IconPrivateChatRepository> repositoryProvider) {
    this.logManagerProvider = logManagerProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IconTalkListExecutor get() {
    // Argument order follows the executor constructor: log manager first, then the main and io
    // dispatchers, the error handler and the repository.
    return newInstance(logManagerProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get(), errorHandlerProvider.get(), repositoryProvider.get());
  }

  /**
   * This is the static entry point; the constructor is private, so instances come only from here.
   */
  public static IconTalkListExecutor_Factory create(Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<IconPrivateChatRepository> repositoryProvider) {
    return new IconTalkListExecutor_Factory(logManagerProvider, mainDispatcherProvider, ioDispatcherProvider, errorHandlerProvider, repositoryProvider);
  }

  public static IconTalkListExecutor newInstance(LogManager logManager,
      CoroutineDispatcher mainDispatcher, CoroutineDispatcher ioDispatcher,
      ErrorHandler errorHandler, IconPrivateChatRepository repository) {
    return new IconTalkListExecutor(logManager, mainDispatcher, ioDispatcher, errorHandler, repository);
  }
}
