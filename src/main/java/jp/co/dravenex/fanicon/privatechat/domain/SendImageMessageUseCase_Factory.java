/*
 * Dagger factory that builds a SendImageMessageUseCase from five providers: a Context, a
 * CoroutineDispatcher, an ImageUploadUseCase, a PrivateChatService and a LogManager. create stores
 * the providers. Each get call asks every provider for a value and passes the values to
 * newInstance, which calls the constructor, so every call returns a new use case object.
 */
package jp.co.dravenex.fanicon.privatechat.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.privatechat.api.service.PrivateChatService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SendImageMessageUseCase_Factory implements Factory<SendImageMessageUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ImageUploadUseCase> mediaUploadUseCaseProvider;

  private final Provider<PrivateChatService> privateChatServiceProvider;

  private final Provider<LogManager> logManagerProvider;

  private SendImageMessageUseCase_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ImageUploadUseCase> mediaUploadUseCaseProvider,
      Provider<PrivateChatService> privateChatServiceProvider,
      Provider<LogManager> logManagerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mediaUploadUseCaseProvider = mediaUploadUseCaseProvider;
    this.privateChatServiceProvider = privateChatServiceProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public SendImageMessageUseCase get() {
    // The providers are read left to right in constructor-argument order. If a provider builds a
    // new object per call, this use case also gets fresh dependencies.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), mediaUploadUseCaseProvider.get(), privateChatServiceProvider.get(), logManagerProvider.get());
  }

  public static SendImageMessageUseCase_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ImageUploadUseCase> mediaUploadUseCaseProvider,
      Provider<PrivateChatService> privateChatServiceProvider,
      Provider<LogManager> logManagerProvider) {
    return new SendImageMessageUseCase_Factory(contextProvider, ioDispatcherProvider, mediaUploadUseCaseProvider, privateChatServiceProvider, logManagerProvider);
  }

  /**
   * This method is static so code that already holds the dependencies can build the use case
   * without providers. The parameter order passes straight through to the SendImageMessageUseCase
   * constructor (context, dispatcher, upload use case, service, logger), so a change to that
   * constructor must be matched here and in get.
   */
  public static SendImageMessageUseCase newInstance(Context context,
      CoroutineDispatcher ioDispatcher, ImageUploadUseCase mediaUploadUseCase,
      PrivateChatService privateChatService, LogManager logManager) {
    return new SendImageMessageUseCase(context, ioDispatcher, mediaUploadUseCase, privateChatService, logManager);
  }
}
