/*
 * Sets the mediaUploadUseCase field of a QuizPostActivity from a Provider kept since construction.
 * create builds the injector, and injectMembers takes one value from the provider and passes it to
 * the static setter, which callers can also use on their own.
 */
package jp.co.dravenex.fanicon.topic.post.quiz;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase;

public final class QuizPostActivity_MembersInjector implements MembersInjector<QuizPostActivity> {
  private final Provider<ImageUploadUseCase> mediaUploadUseCaseProvider;

  private QuizPostActivity_MembersInjector(Provider<ImageUploadUseCase> mediaUploadUseCaseProvider) {
    this.mediaUploadUseCaseProvider = mediaUploadUseCaseProvider;
  }

  @Override
  public void injectMembers(QuizPostActivity instance) {
    // get runs on each injection, so whether activities share one use case depends on what the
    // provider returns.
    injectMediaUploadUseCase(instance, mediaUploadUseCaseProvider.get());
  }

  public static MembersInjector<QuizPostActivity> create(
      Provider<ImageUploadUseCase> mediaUploadUseCaseProvider) {
    return new QuizPostActivity_MembersInjector(mediaUploadUseCaseProvider);
  }

  public static void injectMediaUploadUseCase(QuizPostActivity instance,
      ImageUploadUseCase mediaUploadUseCase) {
    instance.mediaUploadUseCase = mediaUploadUseCase;
  }
}
