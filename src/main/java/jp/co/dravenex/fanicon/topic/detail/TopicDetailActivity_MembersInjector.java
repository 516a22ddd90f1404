/*
 * Sets the mediaUploadUseCase field of a TopicDetailActivity from a Provider kept since
 * construction. create builds the injector, and injectMembers takes one value from the provider
 * and passes it to the static setter, which callers can also use on their own.
 */
package jp.co.dravenex.fanicon.topic.detail;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase;

public final class TopicDetailActivity_MembersInjector implements MembersInjector<TopicDetailActivity> {
  private final Provider<ImageUploadUseCase> mediaUploadUseCaseProvider;

  private TopicDetailActivity_MembersInjector(
      Provider<ImageUploadUseCase> mediaUploadUseCaseProvider) {
    this.mediaUploadUseCaseProvider = mediaUploadUseCaseProvider;
  }

  @Override
  public void injectMembers(TopicDetailActivity instance) {
    // get is called on each injection, so whether activities share one use case depends on what
    // the provider returns.
    injectMediaUploadUseCase(instance, mediaUploadUseCaseProvider.get());
  }

  public static MembersInjector<TopicDetailActivity> create(
      Provider<ImageUploadUseCase> mediaUploadUseCaseProvider) {
    return new TopicDetailActivity_MembersInjector(mediaUploadUseCaseProvider);
  }

  public static void injectMediaUploadUseCase(TopicDetailActivity instance,
      ImageUploadUseCase mediaUploadUseCase) {
    instance.mediaUploadUseCase = mediaUploadUseCase;
  }
}
