/*
 * Dagger factory that builds a SendVideoMessageUseCase from five providers: a Context, a
 * VideoUploadUseCase, a LogManager, a PrivateChatService and a CoroutineDispatcher. create stores
 * the providers. Each get call takes one value from every provider and hands them to newInstance,
 * which invokes the constructor, so no instance is reused between calls.
 */
package jp.co.dravenex.fanicon.privatechat.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.domain.media.VideoUploadUseCase;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.privatechat.api.service.PrivateChatService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SendVideoMessageUseCase_Factory implements Factory<SendVideoMessageUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<VideoUploadUseCase> videoUploadUseCaseProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<PrivateChatService> privateChatServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private SendVideoMessageUseCase_Factory(Provider<Context> contextProvider,
      Provider<VideoUploadUseCase> videoUploadUseCaseProvider,
      Provider<LogManager> logManagerProvider,
      Provider<PrivateChatService> privateChatServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.videoUploadUseCaseProvider = videoUploadUseCaseProvider;
    this.logManagerProvider = logManagerProvider;
    this.privateChatServiceProvider = privateChatServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SendVideoMessageUseCase get() {
    // Values are pulled in the constructor's argument order. That order differs from the image use
    // case factory: the logger is third and the dispatcher is last.
    return newInstance(contextProvider.get(), videoUploadUseCaseProvider.get(), logManagerProvider.get(), privateChatServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static SendVideoMessageUseCase_Factory create(Provider<Context> contextProvider,
      Provider<VideoUploadUseCase> videoUploadUseCaseProvider,
      Provider<LogManager> logManagerProvider,
      Provider<PrivateChatService> privateChatServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SendVideoMessageUseCase_Factory(contextProvider, videoUploadUseCaseProvider, logManagerProvider, privateChatServiceProvider, ioDispatcherProvider);
  }

  /**
   * This method is static so a caller holding the five dependencies can build the use case
   * directly. Its parameters map one-to-one onto the SendVideoMessageUseCase constructor, so
   * reordering that constructor needs the same change here and in get.
   */
  public static SendVideoMessageUseCase newInstance(Context context,
      VideoUploadUseCase videoUploadUseCase, LogManager logManager,
      PrivateChatService privateChatService, CoroutineDispatcher ioDispatcher) {
    return new SendVideoMessageUseCase(context, videoUploadUseCase, logManager, privateChatService, ioDispatcher);
  }
}
