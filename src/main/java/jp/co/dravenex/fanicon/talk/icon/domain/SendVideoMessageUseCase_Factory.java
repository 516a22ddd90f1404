/*
 * Produces SendVideoMessageUseCase objects wired with an Android Context, a VideoUploadUseCase, a
 * MessageService, a LogManager and a coroutine dispatcher. The providers given to create are held
 * unresolved. Each get asks every provider for a value and forwards the values through newInstance
 * to the constructor. No result is kept, so repeated get calls return distinct use cases.
 */
package jp.co.dravenex.fanicon.talk.icon.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.domain.media.VideoUploadUseCase;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.talk.api.service.MessageService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SendVideoMessageUseCase_Factory implements Factory<SendVideoMessageUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<VideoUploadUseCase> videoUploadUseCaseProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so the factory can only be obtained from create; the constructor just keeps the five
   * providers.
   */
  private SendVideoMessageUseCase_Factory(Provider<Context> contextProvider,
      Provider<VideoUploadUseCase> videoUploadUseCaseProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.videoUploadUseCaseProvider = videoUploadUseCaseProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.logManagerProvider = logManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SendVideoMessageUseCase get() {
    // Values are fetched in the same order the constructor takes them; a provider that throws
    // stops construction before newInstance runs.
    return newInstance(contextProvider.get(), videoUploadUseCaseProvider.get(), messageServiceProvider.get(), logManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static SendVideoMessageUseCase_Factory create(Provider<Context> contextProvider,
      Provider<VideoUploadUseCase> videoUploadUseCaseProvider,
      Provider<MessageService> messageServiceProvider, Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SendVideoMessageUseCase_Factory(contextProvider, videoUploadUseCaseProvider, messageServiceProvider, logManagerProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case straight from ready values, skipping the providers entirely.
   */
  public static SendVideoMessageUseCase newInstance(Context context,
      VideoUploadUseCase videoUploadUseCase, MessageService messageService, LogManager logManager,
      CoroutineDispatcher ioDispatcher) {
    return new SendVideoMessageUseCase(context, videoUploadUseCase, messageService, logManager, ioDispatcher);
  }
}
