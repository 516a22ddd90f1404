/*
 * Builds SendImageMessageUseCase objects for Dagger from two providers, one for a Context and one
 * for an ImageUploadUseCase. create only stores the providers. get resolves both and passes them
 * to newInstance. newInstance can also be called with ready values, without any provider.
 */
package jp.co.dravenex.fanicon.groupchat.usecase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase;

public final class SendImageMessageUseCase_Factory implements Factory<SendImageMessageUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageUploadUseCase> mediaUploadUseCaseProvider;

  private SendImageMessageUseCase_Factory(Provider<Context> contextProvider,
      Provider<ImageUploadUseCase> mediaUploadUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.mediaUploadUseCaseProvider = mediaUploadUseCaseProvider;
  }

  @Override
  public SendImageMessageUseCase get() {
    // Each call asks both providers anew and constructs a new use case, context first.
    return newInstance(contextProvider.get(), mediaUploadUseCaseProvider.get());
  }

  public static SendImageMessageUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ImageUploadUseCase> mediaUploadUseCaseProvider) {
    return new SendImageMessageUseCase_Factory(contextProvider, mediaUploadUseCaseProvider);
  }

  public static SendImageMessageUseCase newInstance(Context context, ImageUploadUseCase mediaUploadUseCase) {
    return new SendImageMessageUseCase(context, mediaUploadUseCase);
  }
}
