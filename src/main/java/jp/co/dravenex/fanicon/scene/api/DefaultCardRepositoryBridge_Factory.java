/*
 * Builds DefaultCardRepositoryBridge objects for Dagger from four providers: an IO coroutine
 * dispatcher, a LogManager, a PostSearchHistoryRepository and a ValidateSceneEntityUseCase. create
 * stores the providers in a new factory. Each get() then asks every provider for a value and hands
 * the four values to newInstance, which calls the bridge's constructor. get() keeps no cache, so
 * every call constructs a fresh bridge.
 */
package jp.co.dravenex.fanicon.scene.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.post.api.PostSearchHistoryRepository;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.scene.usecase.ValidateSceneEntityUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultCardRepositoryBridge_Factory implements Factory<DefaultCardRepositoryBridge> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<PostSearchHistoryRepository> cardHistoryRepositoryProvider;

  private final Provider<ValidateSceneEntityUseCase> validateSceneEntityUseCaseProvider;

  // Private, so factories come only from create; each provider is kept as given and is queried
  // later, not here.
  private DefaultCardRepositoryBridge_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LogManager> logManagerProvider,
      Provider<PostSearchHistoryRepository> cardHistoryRepositoryProvider,
      Provider<ValidateSceneEntityUseCase> validateSceneEntityUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.logManagerProvider = logManagerProvider;
    this.cardHistoryRepositoryProvider = cardHistoryRepositoryProvider;
    this.validateSceneEntityUseCaseProvider = validateSceneEntityUseCaseProvider;
  }

  @Override
  public DefaultCardRepositoryBridge get() {
    // Providers are queried in constructor-parameter order on every call, and a provider that
    // throws stops the call before any bridge is constructed.
    return newInstance(ioDispatcherProvider.get(), logManagerProvider.get(), cardHistoryRepositoryProvider.get(), validateSceneEntityUseCaseProvider.get());
  }

  public static DefaultCardRepositoryBridge_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LogManager> logManagerProvider,
      Provider<PostSearchHistoryRepository> cardHistoryRepositoryProvider,
      Provider<ValidateSceneEntityUseCase> validateSceneEntityUseCaseProvider) {
    return new DefaultCardRepositoryBridge_Factory(ioDispatcherProvider, logManagerProvider, cardHistoryRepositoryProvider, validateSceneEntityUseCaseProvider);
  }

  // Lets callers that already hold the four values build the bridge without going through
  // providers.
  public static DefaultCardRepositoryBridge newInstance(CoroutineDispatcher ioDispatcher,
      LogManager logManager, PostSearchHistoryRepository cardHistoryRepository,
      ValidateSceneEntityUseCase validateSceneEntityUseCase) {
    return new DefaultCardRepositoryBridge(ioDispatcher, logManager, cardHistoryRepository, validateSceneEntityUseCase);
  }
}
