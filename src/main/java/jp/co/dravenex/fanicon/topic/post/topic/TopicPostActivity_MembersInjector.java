/*
 * Sets the mediaUploadUseCase field of a TopicPostActivity from a Provider kept since
 * construction. create builds the injector, and injectMembers takes one value from the provider
 * and passes it to the static setter, which callers can also use on their own.
 */
package jp.co.dravenex.fanicon.topic.post.topic;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase;

public final class TopicPostActivity_MembersInjector implements MembersInjector<TopicPostActivity> {
  private final Provider<ImageUploadUseCase> mediaUploadUseCaseProvider;

  private TopicPostActivity_MembersInjector(
      Provider<ImageUploadUseCase> mediaUploadUseCaseProvider) {
    this.mediaUploadUseCaseProvider = mediaUploadUseCaseProvider;
  }

  @Override
  public void injectMembers(TopicPostActivity instance) {
    // get is called on each injection, so whether activities share one use case depends on what
    // the provider returns.
    injectMediaUploadUseCase(instance, mediaUploadUseCaseProvider.get());
  }

  public static MembersInjector<TopicPostActivity> create(
      Provider<ImageUploadUseCase> mediaUploadUseCaseProvider) {
    return new TopicPostActivity_MembersInjector(mediaUploadUseCaseProvider);
  }

  public static void injectMediaUploadUseCase(TopicPostActivity instance,
      ImageUploadUseCase mediaUploadUseCase) {
    instance.mediaUploadUseCase = mediaUploadUseCase;
  }
}
