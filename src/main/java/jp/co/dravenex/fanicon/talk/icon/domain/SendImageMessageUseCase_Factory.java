/*
 * Builds SendImageMessageUseCase objects from five dependencies: an Android Context, an
 * ImageUploadUseCase, a MessageService, a LogManager and a coroutine dispatcher. create only
 * stores the providers. get resolves one value from each and passes them to newInstance, which
 * runs the use case's constructor. Nothing is cached here, so each get produces a new use case.
 */
package jp.co.dravenex.fanicon.talk.icon.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.talk.api.service.MessageService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SendImageMessageUseCase_Factory implements Factory<SendImageMessageUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageUploadUseCase> mediaUploadUseCaseProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private; create is the only way to build the factory, and it leaves every provider unresolved
   * until get.
   */
  private SendImageMessageUseCase_Factory(Provider<Context> contextProvider,
      Provider<ImageUploadUseCase> mediaUploadUseCaseProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.mediaUploadUseCaseProvider = mediaUploadUseCaseProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.logManagerProvider = logManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SendImageMessageUseCase get() {
    // Providers are read in constructor-parameter order; if any get throws, no use case is built
    // and the exception reaches the caller.
    return newInstance(contextProvider.get(), mediaUploadUseCaseProvider.get(), messageServiceProvider.get(), logManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static SendImageMessageUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ImageUploadUseCase> mediaUploadUseCaseProvider,
      Provider<MessageService> messageServiceProvider, Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SendImageMessageUseCase_Factory(contextProvider, mediaUploadUseCaseProvider, messageServiceProvider, logManagerProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller that already holds the five values build the use case without going through any
   * provider.
   */
  public static SendImageMessageUseCase newInstance(Context context,
      ImageUploadUseCase mediaUploadUseCase, MessageService messageService, LogManager logManager,
      CoroutineDispatcher ioDispatcher) {
    return new SendImageMessageUseCase(context, mediaUploadUseCase, messageService, logManager, ioDispatcher);
  }
}
