/*
 * Makes SendVoiceMessageUseCase objects from an Android Context, an AudioUploadUseCase, a
 * MessageService, a LogManager and a coroutine dispatcher. create wraps the five providers without
 * asking them for anything. Each get resolves all five and passes them through newInstance into
 * the use case constructor. The factory holds no instance of its own, so each get call yields a
 * fresh use case.
 */
package jp.co.dravenex.fanicon.talk.icon.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.domain.media.AudioUploadUseCase;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.talk.api.service.MessageService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SendVoiceMessageUseCase_Factory implements Factory<SendVoiceMessageUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<AudioUploadUseCase> mediaUploadUseCaseProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, leaving create as the single entry point; the providers are only stored here.
   */
  private SendVoiceMessageUseCase_Factory(Provider<Context> contextProvider,
      Provider<AudioUploadUseCase> mediaUploadUseCaseProvider,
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
  public SendVoiceMessageUseCase get() {
    // Each provider is resolved once per call, in constructor order; an exception from any of them
    // means no use case is returned.
    return newInstance(contextProvider.get(), mediaUploadUseCaseProvider.get(), messageServiceProvider.get(), logManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static SendVoiceMessageUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AudioUploadUseCase> mediaUploadUseCaseProvider,
      Provider<MessageService> messageServiceProvider, Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SendVoiceMessageUseCase_Factory(contextProvider, mediaUploadUseCaseProvider, messageServiceProvider, logManagerProvider, ioDispatcherProvider);
  }

  /**
   * Constructs the use case directly from values the caller already has, with no provider
   * involved.
   */
  public static SendVoiceMessageUseCase newInstance(Context context,
      AudioUploadUseCase mediaUploadUseCase, MessageService messageService, LogManager logManager,
      CoroutineDispatcher ioDispatcher) {
    return new SendVoiceMessageUseCase(context, mediaUploadUseCase, messageService, logManager, ioDispatcher);
  }
}
