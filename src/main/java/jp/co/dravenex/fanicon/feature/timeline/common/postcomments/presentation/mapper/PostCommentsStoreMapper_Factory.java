/*
 * Supplies PostCommentsStoreMapper objects whose only dependency is a StringResourceProvider.
 * create() stores the Provider, and each get() fetches the resource provider and constructs a new
 * mapper through newInstance().
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.resources.StringResourceProvider;

public final class PostCommentsStoreMapper_Factory implements Factory<PostCommentsStoreMapper> {
  private final Provider<StringResourceProvider> resourceProvider;

  private PostCommentsStoreMapper_Factory(Provider<StringResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PostCommentsStoreMapper get() {
    // The StringResourceProvider is requested from the Provider on every call rather than cached
    // in this factory.
    return newInstance(resourceProvider.get());
  }

  public static PostCommentsStoreMapper_Factory create(
      Provider<StringResourceProvider> resourceProvider) {
    return new PostCommentsStoreMapper_Factory(resourceProvider);
  }

  public static PostCommentsStoreMapper newInstance(StringResourceProvider resourceProvider) {
    return new PostCommentsStoreMapper(resourceProvider);
  }
}
