/*
 * Yields PostCommentService for injection: get() pulls a Retrofit from its provider and lets
 * PostServiceModule.providesPostCommentService build the service, and null results are rejected.
 */
package jp.co.dravenex.fanicon.core.data.post.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.post.postcomment.service.PostCommentService;

import retrofit2.Retrofit;

public final class PostServiceModule_ProvidesPostCommentServiceFactory implements Factory<PostCommentService> {
  private final PostServiceModule module;

  /**
   * Held unresolved, so Retrofit is obtained only when a service is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  private PostServiceModule_ProvidesPostCommentServiceFactory(PostServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostCommentService get() {
    return providesPostCommentService(module, retrofitProvider.get());
  }

  /**
   * This is the only entry point for building the factory, because the constructor is private.
   */
  public static PostServiceModule_ProvidesPostCommentServiceFactory create(PostServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PostServiceModule_ProvidesPostCommentServiceFactory(module, retrofitProvider);
  }

  public static PostCommentService providesPostCommentService(PostServiceModule instance,
      Retrofit retrofit) {
    // The static form lets the call run with an explicit module and Retrofit; a null result causes
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPostCommentService(retrofit));
  }
}
