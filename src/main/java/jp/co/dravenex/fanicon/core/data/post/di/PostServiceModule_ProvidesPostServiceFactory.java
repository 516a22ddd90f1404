/*
 * Supplies PostService by passing a Retrofit, resolved from the provider on every get(), to
 * PostServiceModule.providesPostService.
 */
package jp.co.dravenex.fanicon.core.data.post.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.post.post.service.PostService;

import retrofit2.Retrofit;

public final class PostServiceModule_ProvidesPostServiceFactory implements Factory<PostService> {
  /**
   * Module whose instance method builds the service.
   */
  private final PostServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private PostServiceModule_ProvidesPostServiceFactory(PostServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostService get() {
    // Each call repeats the provider lookup and the module call; this factory keeps no result.
    return providesPostService(module, retrofitProvider.get());
  }

  public static PostServiceModule_ProvidesPostServiceFactory create(PostServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Just stores both arguments; nothing is resolved yet.
    return new PostServiceModule_ProvidesPostServiceFactory(module, retrofitProvider);
  }

  public static PostService providesPostService(PostServiceModule instance, Retrofit retrofit) {
    // A null from providesPostService becomes a NullPointerException, so the binding is non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesPostService(retrofit));
  }
}
